/*
 * Holds a base URL and an active flag; the JSON keys "base-url", "agb-de" and "agb-en" map onto
 * fields, and the last two default to empty strings.
 */
package de.dradatec.miasanmia.appinit.arenaapp.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BaseUrl(
    @SerializedName("base-url") val baseUrl: String,
    val active: Boolean,
    @SerializedName("agb-de") val agbUrlDE: String = "",
    @SerializedName("agb-en") val agbUrlEN: String = ""
) : Serializable
