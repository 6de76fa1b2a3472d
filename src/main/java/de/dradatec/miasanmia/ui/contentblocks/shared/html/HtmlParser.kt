package de.dradatec.miasanmia.ui.contentblocks.shared.html

import org.jsoup.Jsoup

/**
 * HTML parser for the [parseElement] function.
 * It needs the [org.jsoup] library to parse the html string.
 */
internal object HtmlParser {

    /**
     * Parses the given html string into a list of [HtmlElement]s.
     *
     * @param html The html string to parse.
     * @return A list of [HtmlElement]s.
     */
    fun parse(html: String): List<HtmlElement> {
        val elements = mutableListOf<HtmlElement>()
        // Jsoup wraps a fragment in a full document, so the content always sits under body.
        val doc = Jsoup.parse(html)
        val body = doc.body()
        // Only element children, in document order. Bare text directly inside body is not visited,
        // and an empty string gives an empty list.
        val children = body.children()
        children.forEach { element ->
            elements.addAll(parseElement(element = element))
        }
        return elements
    }
}
