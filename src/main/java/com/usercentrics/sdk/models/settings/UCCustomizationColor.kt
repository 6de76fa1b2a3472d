/*
 * Holds serializable color strings: a primary color and text/background pairs for four buttons;
 * when decoding, only the accept, deny and save buttons are required.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
data class UCCustomizationColor(
    val primary: String = "#0045A5",

    val acceptAllButton: UCCustomizationColorButton,

    val denyAllButton: UCCustomizationColorButton,

    val saveButton: UCCustomizationColorButton,

    val manageButton: UCCustomizationColorButton =
       UCCustomizationColorButton(text = "#595959", background = "#F5F5F5")
)
