/*
 * Serializable URL entry with an active flag, where Gson maps the hyphenated keys base-url, agb-de
 * and agb-en onto the camel-case fields.
 */
package de.dradatec.miasanmia.appconfig

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BaseUrl(
    @SerializedName("base-url")
    val baseUrl: String,
    val active: Boolean,
    @SerializedName("agb-de")
    val agbUrlDE: String = "",
    @SerializedName("agb-en")
    val agbUrlEN: String = ""
) : Serializable
