/*
 * Pairs a HeaderColor for dark mode with one for light mode, both read from hyphenated JSON keys.
 */
package de.dradatec.miasanmia.payment.appconfig

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HeaderColorCodes(
    @SerializedName("dark-mode")
    val darkMode: HeaderColor,
    @SerializedName("light-mode")
    val liteMode: HeaderColor
) : Serializable
