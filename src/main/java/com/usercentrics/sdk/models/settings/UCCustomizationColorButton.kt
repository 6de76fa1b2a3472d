/*
 * Pairs a button's text and background color strings, both required when deserialized.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
data class UCCustomizationColorButton(
    val text: String,

    val background: String
)
