/*
 * Text color holder for markdown text, marked @Immutable so Compose may treat equal instances as
 * stable.
 */
package de.dradatec.miasanmia.ui.contentblocks.markdowntext

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

@Immutable
class MarkdownTextColors(
    val text: Color,
) {
    // An unspecified color keeps the current one
    fun copy(text: Color = this.text) = MarkdownTextColors(
        text = text.takeOrElse { this.text },
    )
}
