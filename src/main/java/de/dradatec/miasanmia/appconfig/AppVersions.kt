/*
 * Pairs two version entries, which Gson maps from the JSON keys minimum-supported and recommended.
 */
package de.dradatec.miasanmia.appconfig

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppVersions (
    @SerializedName("minimum-supported")
    val minimumSupported: MinimumSupported,
    val recommended: Recommended
) : Serializable
