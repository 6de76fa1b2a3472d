/*
 * Holds the mobile ticketing settings of the app config, with Gson reading the hyphenated JSON
 * keys into these camel-case properties.
 */
package de.dradatec.miasanmia.payment.appconfig

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MobileTicketing(
    @SerializedName("base-url")
    val baseUrl: String = "",
    @SerializedName("market-add")
    val marketAdd: String,
    @SerializedName("market-remove")
    val marketRemove: String,
    val webshop: String,
    @SerializedName("image-version-parameter")
    val imageVersionParameter: String = ""
) : Serializable
