package de.dradatec.miasanmia.ui.contentblocks.quote

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

/**
 * The text styles used by a quote card.
 *
 * For convenience in case you change a single or a few styles only you can use
 * the [copy] method, which merges the given styles into the current ones.
 */
@Immutable
class QuoteTextStyles(
    val title: TextStyle,
    val quote: TextStyle,
    val source: TextStyle,
    val copyright: TextStyle,
) {
    /**
     * Each argument is merged over the current style, so only its specified attributes override.
     * An omitted argument merges a style with itself and leaves it unchanged.
     */
    fun copy(
        title: TextStyle = this.title,
        quote: TextStyle = this.quote,
        source: TextStyle = this.source,
        copyright: TextStyle = this.copyright,
    ): QuoteTextStyles {
        return QuoteTextStyles(
            title = this.title.merge(title),
            quote = this.quote.merge(quote),
            source = this.source.merge(source),
            copyright = this.copyright.merge(copyright),
        )
    }
}
