/*
 * Holds two tracking ids that Gson reads from the keys "ga-id" and "android-ga-id".
 */
package de.dradatec.miasanmia.article.helper

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Tracking(
    @SerializedName("ga-id") val gaId: String,
    @SerializedName("android-ga-id") val androidGaId: String
) : Serializable
