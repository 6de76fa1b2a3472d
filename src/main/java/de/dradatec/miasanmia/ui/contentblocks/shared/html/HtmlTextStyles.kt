/*
 * Holds the text settings for body text, six heading levels and links, and looks up the settings
 * for a tag. Both copy and merge build a new instance by merging onto the current settings rather
 * than replacing them, so nothing is mutated.
 */
package de.dradatec.miasanmia.ui.contentblocks.shared.html

class HtmlTextStyles(
    val base: TextSettings,
    val h1: TextSettings,
    val h2: TextSettings,
    val h3: TextSettings,
    val h4: TextSettings,
    val h5: TextSettings,
    val h6: TextSettings,
    val link: TextSettings,
) {
    /**
     * Each given value is merged onto the current field, not swapped in. For example, copy(h1 = x)
     * yields this.h1.merge(x), where x's set style values and non-null isUppercased win. A default
     * argument merges a field with itself.
     */
    fun copy(
        base: TextSettings = this.base,
        h1: TextSettings = this.h1,
        h2: TextSettings = this.h2,
        h3: TextSettings = this.h3,
        h4: TextSettings = this.h4,
        h5: TextSettings = this.h5,
        h6: TextSettings = this.h6,
        link: TextSettings = this.link,
    ) = HtmlTextStyles(
        base = this.base.merge(base),
        h1 = this.h1.merge(h1),
        h2 = this.h2.merge(h2),
        h3 = this.h3.merge(h3),
        h4 = this.h4.merge(h4),
        h5 = this.h5.merge(h5),
        h6 = this.h6.merge(h6),
        link = this.link.merge(link),
    )

    /**
     * Has no branch for base, so base is read only through its property.
     */
    fun get(tag: HtmlTag): TextSettings =
        when (tag) {
            HtmlTag.H1 -> h1
            HtmlTag.H2 -> h2
            HtmlTag.H3 -> h3
            HtmlTag.H4 -> h4
            HtmlTag.H5 -> h5
            HtmlTag.H6 -> h6
            HtmlTag.Link -> link
        }

    /**
     * Layers one TextSettings over every field, with the values it sets winning everywhere.
     */
    fun merge(other: TextSettings) =
        HtmlTextStyles(
            base = base.merge(other),
            h1 = h1.merge(other),
            h2 = h2.merge(other),
            h3 = h3.merge(other),
            h4 = h4.merge(other),
            h5 = h5.merge(other),
            h6 = h6.merge(other),
            link = link.merge(other),
        )
}
