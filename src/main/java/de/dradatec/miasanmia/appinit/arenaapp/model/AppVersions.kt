/*
 * Pairs minimum-supported and recommended version data; the JSON key "minimum-supported" maps onto
 * minimumSupported.
 */
package de.dradatec.miasanmia.appinit.arenaapp.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppVersions(
    @SerializedName("minimum-supported")
    val minimumSupported: MinimumSupported,
    val recommended: Recommended
) : Serializable
