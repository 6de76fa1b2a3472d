/*
 * Holds logo strings that Gson fills from hyphenated JSON keys, and implements Serializable so the
 * whole object can be stored or passed on.
 */
package de.dradatec.miasanmia.appconfig

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and Gson leaves any key
 * missing from the JSON as an empty string.
 */
data class MobileOrderLogos(
    @SerializedName("mobile-order-details-logo") val mobileOrderDetailsLogo: String = "",
    @SerializedName("mobile-order-logo") val mobileOrderLogo: String = "",
    @SerializedName("start-logo") val startLogo: String = "",
    @SerializedName("details-logo-top") val mobileOrderDetailsLogoTop: String = "",
    @SerializedName("details-logo-down") val mobileOrderDetailsLogoDown: String = ""
): Serializable
