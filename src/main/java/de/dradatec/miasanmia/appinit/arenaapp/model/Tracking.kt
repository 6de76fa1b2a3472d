/*
 * Holds two tracking ID strings, which Gson reads from the JSON keys "ga-id" and "android-ga-id".
 */
package de.dradatec.miasanmia.appinit.arenaapp.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Tracking(
        @SerializedName("ga-id") val gaId: String,
        @SerializedName("android-ga-id") val androidGaId: String
) : Serializable
