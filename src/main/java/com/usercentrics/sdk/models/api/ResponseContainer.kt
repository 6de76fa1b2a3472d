/*
 * Generic serializable wrapper whose data field holds a response payload.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
internal class ResponseContainer<T>(
    val data: T
)
