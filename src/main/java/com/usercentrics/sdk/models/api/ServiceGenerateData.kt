/*
 * Serializable payload carrying a single file name.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ServiceGenerateData(val fileName: String)
