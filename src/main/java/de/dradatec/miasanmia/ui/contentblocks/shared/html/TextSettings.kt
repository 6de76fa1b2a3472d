/*
 * Pairs a Compose TextStyle with an uppercase flag whose null means unset, so layered settings can
 * leave it alone.
 */
package de.dradatec.miasanmia.ui.contentblocks.shared.html

import androidx.compose.ui.text.TextStyle

data class TextSettings(
    val textStyle: TextStyle,
    val isUppercased: Boolean?,
) {
    /**
     * Values set in other win. A null other or a null flag keeps this instance's values.
     */
    fun merge(other: TextSettings?) =
        TextSettings(
            textStyle = textStyle.merge(other?.textStyle),
            isUppercased = other?.isUppercased ?: isUppercased,
        )

    /**
     * Changes only the style and keeps isUppercased as it is.
     */
    fun merge(other: TextStyle?) =
        TextSettings(
            textStyle = textStyle.merge(other),
            isUppercased = isUppercased,
        )

    companion object {
        val Default = TextSettings(TextStyle.Default, null)
    }
}
