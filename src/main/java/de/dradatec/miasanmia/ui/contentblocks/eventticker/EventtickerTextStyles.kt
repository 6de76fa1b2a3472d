package de.dradatec.miasanmia.ui.contentblocks.eventticker

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

@Immutable
class EventtickerTextStyles(
    val title: TextStyle,
    val introduction: TextStyle,
    val entryTimestamp: TextStyle,
    val entryTitle: TextStyle,
    val entryText: TextStyle,
    val quote: TextStyle,
    val source: TextStyle,
    val caption: TextStyle
) {
    /**
     * Returns a copy of this with the given text styles merged into the existing ones.
     * Use this function to create a customized copy from an already existing instance
     * (e.g. one provided by default from another function).
     */
    @Suppress("NAME_SHADOWING")
    fun copy(
        title: TextStyle = this.title,
        introduction: TextStyle = this.introduction,
        entryTimestamp: TextStyle = this.entryTimestamp,
        entryTitle: TextStyle = this.entryTitle,
        entryText: TextStyle = this.entryText,
        quote: TextStyle = this.quote,
        source: TextStyle = this.source,
        caption: TextStyle = this.caption
    ) = EventtickerTextStyles(
        title = this.title.merge(title),
        introduction = this.introduction.merge(introduction),
        entryTimestamp = this.entryTimestamp.merge(entryTimestamp),
        entryTitle = this.entryTitle.merge(entryTitle),
        entryText = this.entryText.merge(entryText),
        quote = this.quote.merge(quote),
        source = this.source.merge(source),
        caption = this.caption.merge(caption),
    )
}
