package de.dradatec.miasanmia.payment.modelpayment

import java.io.Serializable

/**
 * Class to define BrowserInfo for the payment.
 *
 * @property colorDepth color depth
 * @property ip IP address
 * @property javaEnabled whether Java is enabled
 * @property language language
 * @property screenHeight screen height
 * @property screenWidth screen width
 * @property timezone timezone
 * @property userAgent user agent
 * @property windowSize window size
 */
data class BrowserInfo(
    val acceptHeader: String,
    val colorDepth: Int,
    val ip: String,
    val javaEnabled: Boolean,
    val language: String,
    val screenHeight: Int,
    val screenWidth: Int,
    val timezone: Int,
    val userAgent: String,
    val windowSize: String
) : Serializable
