/*
 * Serializable record whose three fields all default to null, so decoding accepts input that omits
 * any of them.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiCustomization(
    val color: ApiCustomizationColor? = null,
    val font: ApiCustomizationFont? = null,
    val logoUrl: String? = null
)
