/*
 * Pairs HeaderColor values for dark and light mode, read from the JSON keys "dark-mode" and
 * "light-mode".
 */
package de.dradatec.miasanmia.appinit.arenaapp.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HeaderColorCodes
(
    @SerializedName("dark-mode") val darkMode : HeaderColor,
    @SerializedName("light-mode") val liteMode : HeaderColor
): Serializable
