/*
 * Gson model grouping the dark-mode and light-mode header color pairs; the light-mode key fills
 * the field liteMode.
 */
package de.dradatec.miasanmia.article.helper

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HeaderColorCodes(
    @SerializedName("dark-mode")
    val darkMode: HeaderColor,
    @SerializedName("light-mode")
    val liteMode: HeaderColor

) : Serializable
