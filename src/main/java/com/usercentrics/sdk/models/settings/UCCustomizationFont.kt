/*
 * Serializable font family and size; either may be omitted when decoding, taking its default.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
data class UCCustomizationFont(

    val family: String = "",

    val size: Int = 14
)
