/*
 * Decodes a JSON object's minimum-supported and recommended version entries, each of which may be
 * null.
 */
package com.jalnenix.fcb.model.bootstrap

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppVersionsWallet(
    @SerialName("minimum-supported")
    val minimumSupported: MinimumSupported?,
    val recommended: Recommended?,
)
