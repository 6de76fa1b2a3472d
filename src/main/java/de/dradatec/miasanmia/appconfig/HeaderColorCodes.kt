/*
 * Pairs the dark-mode and light-mode header colours, which Gson maps from the hyphenated JSON
 * keys.
 */
package de.dradatec.miasanmia.appconfig

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HeaderColorCodes(
    @SerializedName("dark-mode")
    val darkMode: HeaderColor,
    @SerializedName("light-mode")
    val liteMode: HeaderColor
) : Serializable
