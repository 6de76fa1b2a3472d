/*
 * Gson model for one two-color header pair, read from the JSON keys color-1 and color-2.
 */
package de.dradatec.miasanmia.article.helper

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HeaderColor(
    @SerializedName("color-1")
    val color1: String,
    @SerializedName("color-2")
    val color2: String
) : Serializable
