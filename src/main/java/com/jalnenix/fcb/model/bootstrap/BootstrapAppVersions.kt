/*
 * Pairs two required Version values, decoded from the JSON keys minimum-supported and recommended.
 */
package com.jalnenix.fcb.model.bootstrap

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BootstrapAppVersions(
    @SerialName("minimum-supported")
    val minimumVersion: Version,
    @SerialName("recommended")
    val recommendedVersion: Version
)
