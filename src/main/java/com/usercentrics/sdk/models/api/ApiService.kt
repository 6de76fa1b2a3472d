/*
 * Deserializable service record implementing the shared base interface; fields without defaults
 * are required, so decoding fails when any of their keys is missing.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiService(
    override val description: String?,
    override val templateId: String,
    override val version: String,
    val categorySlug: String,
    val defaultConsentStatus: Boolean,
    val isDeactivated: Boolean,
    val isHidden: Boolean,
    val subConsents: List<ApiBaseService>,
) : ApiBaseServiceInterface
