/*
 * Carries logo strings for mobile-order screens, which Gson reads from hyphenated JSON keys.
 */
package de.dradatec.miasanmia.appinit.arenaapp.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so a JSON object that lacks one of these keys leaves that logo as
 * an empty string.
 */
data class MobileOrderLogos(
    @SerializedName(value = "mobile-order-details-logo")
    val mobileOrderDetailsLogo: String = "",
    @SerializedName(value = "mobile-order-logo")
    val mobileOrderLogo: String = "",
    @SerializedName(value = "start-logo")
    val startLogo: String = "",
    @SerializedName(value = "details-logo-top")
    val mobileOrderDetailsLogoTop: String = "",
    @SerializedName(value = "details-logo-down")
    val mobileOrderDetailsLogoDown: String = ""
): Serializable
