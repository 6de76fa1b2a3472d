/*
 * Carries mobile-ticketing settings parsed from JSON, with @SerializedName mapping the hyphenated
 * keys onto camel-case properties.
 */
package de.dradatec.miasanmia.appconfig

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Without an annotation, webshop is read from a key of the same name.
 */
data class MobileTicketing(
    @SerializedName("base-url") val baseUrl: String = "",
    @SerializedName("market-add") val marketAdd: String,
    @SerializedName("market-remove") val marketRemove: String,
    val webshop: String,
    @SerializedName("image-version-parameter") val imageVersionParameter: String = "",
    @SerializedName("sync-logging-active") val syncLoggingActive: Boolean = false,
    @SerializedName("ticketing-private-key") val ticketingPrivateKey: String
): Serializable
