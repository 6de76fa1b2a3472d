/*
 * Holds one version string, read and written under the serial name "android".
 */
package com.jalnenix.fcb.model.bootstrap

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Version(
    @SerialName("android")
    val value: String
)
