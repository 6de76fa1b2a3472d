/*
 * Turns an inline CSS declaration string into one TextStyle. parse splits it into property and
 * value pairs, property maps each known pair to a partial style or null, and color reads the
 * colour forms. The partial styles are merged in order, so a later declaration of the same
 * property overrides an earlier one.
 */
package de.dradatec.miasanmia.ui.contentblocks.shared.html

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

/**
 * Reads the inline style of an HTML element into a [TextStyle]. Only the properties a text style
 * can carry are read; unknown properties and values are skipped, so an empty or unreadable style
 * gives an empty TextStyle.
 */
internal object CssParser {

    /**
     * For example, "font-weight: bold; font-style: italic;" gives a bold italic style. The
     * trailing semicolon leaves an empty piece with no colon, which is dropped.
     */
    fun parse(css: String): TextStyle =
        css.split(';')
            .mapNotNull { declaration ->
                val parts = declaration.split(':', limit = 2)
                // With limit = 2, any further colons stay inside the value. Property names are
                // lowercased, but values keep their case.
                if (parts.size == 2) parts[0].trim().lowercase() to parts[1].trim() else null
            }
            .fold(TextStyle()) { style, (property, value) -> style.merge(property(property, value)) }

    private fun property(property: String, value: String): TextStyle? = when (property) {
        "color" -> color(value)?.let { TextStyle(color = it) }
        "background-color" -> color(value)?.let { TextStyle(background = it) }
        "font-weight" -> when (value.lowercase()) {
            "bold", "bolder" -> FontWeight.Bold
            "normal" -> FontWeight.Normal
            "lighter" -> FontWeight.Light
            else -> value.toIntOrNull()?.takeIf { it in 1..1000 }?.let { FontWeight(it) }
        }?.let { TextStyle(fontWeight = it) }
        "font-style" -> when (value.lowercase()) {
            "italic", "oblique" -> TextStyle(fontStyle = FontStyle.Italic)
            "normal" -> TextStyle(fontStyle = FontStyle.Normal)
            else -> null
        }
        "text-decoration", "text-decoration-line" -> when {
            // These checks do not lowercase the value, so only lowercase keywords match. When both
            // lines are named, they are combined into one decoration.
            value.contains("underline") && value.contains("line-through") ->
                TextDecoration.combine(listOf(TextDecoration.Underline, TextDecoration.LineThrough))
            value.contains("underline") -> TextDecoration.Underline
            value.contains("line-through") -> TextDecoration.LineThrough
            value.contains("none") -> TextDecoration.None
            else -> null
        }?.let { TextStyle(textDecoration = it) }
        "text-align" -> when (value.lowercase()) {
            "left", "start" -> TextAlign.Start
            "right", "end" -> TextAlign.End
            "center" -> TextAlign.Center
            "justify" -> TextAlign.Justify
            else -> null
        }?.let { TextStyle(textAlign = it) }
        "font-size" -> value.lowercase().removeSuffix("px").trim().toFloatOrNull()?.let { TextStyle(fontSize = it.sp) }
        else -> null
    }

    // #rgb, #rrggbb and rgb(r, g, b)
    private fun color(value: String): Color? {
        val v = value.trim().lowercase()
        return when {
            // The three hex digits are each doubled, so #abc becomes aabbcc before the alpha is
            // set to opaque.
            v.startsWith("#") && v.length == 4 ->
                v.drop(1).map { "$it$it" }.joinToString("").toLongOrNull(16)?.let { Color(0xFF000000 or it) }
            v.startsWith("#") && v.length == 7 ->
                v.drop(1).toLongOrNull(16)?.let { Color(0xFF000000 or it) }
            // Exactly three integer parts are needed. Parts that don't parse are dropped first, so
            // rgb(1, x, 3) keeps only two and gives null.
            v.startsWith("rgb(") && v.endsWith(")") ->
                v.removePrefix("rgb(").removeSuffix(")").split(',').mapNotNull { it.trim().toIntOrNull() }
                    .takeIf { it.size == 3 }?.let { (r, g, b) -> Color(r, g, b) }
            else -> null
        }
    }
}
