/*
 * Maps lowercase HTML tag names to heading levels or links.
 */
package de.dradatec.miasanmia.ui.contentblocks.shared.html

enum class HtmlTag {
    H1,
    H2,
    H3,
    H4,
    H5,
    H6,
    Link,
    ;

    companion object {
        /**
         * Exact, case-sensitive match: "H1" returns null, like any unlisted tag.
         */
        fun parse(tag: String): HtmlTag? = when (tag) {
            "h1" -> H1
            "h2" -> H2
            "h3" -> H3
            "h4" -> H4
            "h5" -> H5
            "h6" -> H6
            "a" -> Link
            else -> null
        }
    }
}
