/*
 * Serializable base service that implements the interface; every field has a default, so missing
 * keys decode without failing.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiBaseService(
    override val description: String? = "",
    override val templateId: String = "",
    override val version: String = "",
) : ApiBaseServiceInterface
