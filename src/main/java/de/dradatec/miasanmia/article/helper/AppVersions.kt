/*
 * Gson-mapped pair of minimum-supported and recommended app version entries.
 */
package de.dradatec.miasanmia.article.helper

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppVersions(
    @SerializedName("minimum-supported")
    val minimumSupported: MinimumSupported,
    val recommended: Recommended
) : Serializable
