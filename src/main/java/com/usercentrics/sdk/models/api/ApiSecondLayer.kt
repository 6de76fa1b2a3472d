/*
 * Deserializable second-layer settings; each field defaults to null, so an absent key decodes as
 * null rather than false.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiSecondLayer(
    val tabsCategoriesLabel: String? = null,
    val tabsServicesLabel: String? = null,
    val hideButtonDeny: Boolean? = null,
    val hideLanguageSwitch: Boolean? = null,
)
