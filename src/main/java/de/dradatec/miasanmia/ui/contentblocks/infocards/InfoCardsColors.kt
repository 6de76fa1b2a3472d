package de.dradatec.miasanmia.ui.contentblocks.infocards

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

/**
 * Built by InfoCardsDefaults and changed through copy; copy(title = Color.Unspecified) keeps the
 * current title.
 */
@Immutable
class InfoCardsColors internal constructor(
    val title: Color,
    val text: Color,
    val container: Color,
    val content: Color,
) {

    // Unspecified colors fall back to the current value.
    fun copy(
        title: Color = this.title,
        text: Color = this.text,
        container: Color = this.container,
        content: Color = this.content,
    ): InfoCardsColors = InfoCardsColors(
        title = title.takeOrElse { this.title },
        text = text.takeOrElse { this.text },
        container = container.takeOrElse { this.container },
        content = content.takeOrElse { this.content },
    )
}
