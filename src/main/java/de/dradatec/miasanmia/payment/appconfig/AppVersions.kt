/*
 * Pairs the minimum-supported and recommended version entries that Gson reads from the
 * app-versions object.
 */
package de.dradatec.miasanmia.payment.appconfig

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppVersions(
    @SerializedName("minimum-supported")
    val minimumSupported: MinimumSupported,
    val recommended: Recommended
) : Serializable
