/*
 * Deserializes the optional "swipe-up" flag, which stays null when the key is missing.
 */
package com.jalnenix.fcb.model.bootstrap

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BootstrapSpecialEvent(
    @SerialName("swipe-up") val swipeUp: Boolean? = null
)
