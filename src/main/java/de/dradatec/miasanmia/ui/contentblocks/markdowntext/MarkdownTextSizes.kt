/*
 * Holds a font size and a line height for text, with a copy that ignores unspecified values.
 */
package de.dradatec.miasanmia.ui.contentblocks.markdowntext

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified

@Immutable
class MarkdownTextSizes(
    val fontSize: TextUnit,
    val lineHeight: TextUnit,
) {

    /**
     * Unspecified arguments keep the current value, so copy(fontSize = TextUnit.Unspecified)
     * leaves fontSize unchanged.
     */
    fun copy(
        fontSize: TextUnit = this.fontSize,
        lineHeight: TextUnit = this.lineHeight,
    ): MarkdownTextSizes {
        return MarkdownTextSizes(
            fontSize = if (fontSize.isUnspecified) this.fontSize else fontSize,
            lineHeight = if (lineHeight.isUnspecified) this.lineHeight else lineHeight,
        )
    }
}
