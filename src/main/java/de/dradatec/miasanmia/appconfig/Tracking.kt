/*
 * Holds two tracking ids, which Gson reads from the hyphenated JSON keys "ga-id" and
 * "android-ga-id".
 */
package de.dradatec.miasanmia.appconfig

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Tracking(
    @SerializedName("ga-id") val gaId: String,
    @SerializedName("android-ga-id") val androidGaId: String
): Serializable
