/*
 * Holds two tracking IDs, read from the ga-id and android-ga-id JSON keys.
 */
package de.dradatec.miasanmia.payment.appconfig

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Tracking(
    @SerializedName("ga-id")
    val gaId: String,
    @SerializedName("android-ga-id")
    val androidGaId: String
) : Serializable
