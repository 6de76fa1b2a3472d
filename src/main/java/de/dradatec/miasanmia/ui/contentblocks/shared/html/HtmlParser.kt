/*
 * Turns an HTML string into the app's HtmlElement tree using Jsoup. HtmlParser.parse hands each
 * top-level body element to parseElement, which dispatches on the tag name to paragraphs, lists,
 * tables, images and spans, and wraps any unknown tag as raw HTML. Inline content goes through
 * parseText, which builds nested spans, while mixed content goes through parseChildren, which
 * routes nested elements back into parseElement. Tables are split by parseTableRows and
 * parseTableRow. Styles come from merging tagStyle for a tag with CssParser's reading of its style
 * attribute.
 */
package de.dradatec.miasanmia.ui.contentblocks.shared.html

import org.jsoup.Jsoup
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.nonEmptyOf
import de.dradatec.miasanmia.tools.toNonEmptyOrNull
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode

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
        // body().children() lists only elements, so bare text sitting directly in the body, as in
        // parse("hello"), yields no HtmlElement.
        val elements = mutableListOf<HtmlElement>()
        val doc = Jsoup.parse(html)
        val body = doc.body()
        val children = body.children()
        children.forEach { element ->
            elements.addAll(parseElement(element = element))
        }
        return elements
    }
}

/**
 * Merge order is incoming style, then the tag's defaults, then inline CSS, so later set properties
 * win; for mark the yellow background from tagStyle stays unless the style attribute sets one.
 */
private fun parseElement(element: Element, style: TextStyle = TextStyle.Default): List<HtmlElement> {
    val style = style
        .merge(tagStyle(element.tagName()))
        .merge(CssParser.parse(element.attr("style")))

    return when (element.tagName()) {
        "p" -> {
            // Plain text becomes a single span, otherwise the parsed children are kept
            val text = element
                .parseText()
                .toNonEmptyOrNull()
                ?.let {
                    // Ok carries the inline spans when the paragraph has any text-level content,
                    // wrapped in one outer Span with the p tag and the merged style.
                    Ok(
                        nonEmptyOf(
                            HtmlElement.Text.Node.Span(
                                HtmlTag.parse(element.tagName()),
                                it,
                                null,
                                style,
                            ),
                        ),
                    )
                }

            // With no inline content the paragraph falls back to its parsed children wrapped in
            // Err; if those are empty too, the return leaves parseElement and the paragraph is
            // dropped.
            val paragraph = text
                ?: Err(
                    element
                        .parseChildren()
                        .toNonEmptyOrNull()
                        ?: return emptyList(),
                )

            listOf(HtmlElement.Paragraph(paragraph))
        }

        "br" -> listOf(HtmlElement.LineBreak)

        "div" -> listOf(
            HtmlElement.Div(
                element.parseChildren(style),
            ),
        )

        "blockquote" -> listOf(HtmlElement.Blockquote(element.text()))

        "ol" -> {
            // Every child, not only li, is parsed with the default style and the results are
            // flattened, so an ol holding only empty li elements gives an empty OrderedList.
            listOf(HtmlElement.OrderedList(element.children().flatMap { parseElement(it) }))
        }

        "ul" -> {
            listOf(HtmlElement.UnorderedList(element.children().flatMap { parseElement(it) }))
        }

        "li" -> {
            // Like p, an item prefers its inline spans (Ok) and falls back to parsed children
            // (Err), but with no outer span; an item with neither yields an empty list.
            val text = element
                .parseText()
                .toNonEmptyOrNull()
                ?.let { Ok(it) }

            val item = text
                ?: element
                    .parseChildren()
                    .toNonEmptyOrNull()
                    ?.let { Err(it) }

            listOfNotNull(
                item?.let {
                    HtmlElement.ListItem(
                        it,
                    )
                },
            )
        }

        "table" -> {
            // A table whose walk finds no rows or caption is dropped rather than emitted empty.
            listOfNotNull(
                element
                    .parseTableRows(style)
                    .toNonEmptyOrNull()
                    ?.let { HtmlElement.Table(it) },
            )
        }

        "code" -> listOf(HtmlElement.InlineCode(element.text()))

        "img" -> listOf(
            HtmlElement.Image(
                element.attr("src"),
                element.attr("alt"),
            ),
        )

        "u", "sub", "sup", "mark", "h1", "h2", "h3", "h4", "h5", "h6" -> {
            // These tags become one Span carrying their tag; with no inline text content the
            // return gives an empty list, so an empty h2 vanishes.
            listOf(
                HtmlElement.Text(
                    HtmlElement.Text.Node.Span(
                        HtmlTag.parse(element.tagName()),
                        element.parseText().toNonEmptyOrNull() ?: return emptyList(),
                        null,
                        style,
                    ),
                ),
            )
        }

        "a" -> listOf(
            HtmlElement.Text(
                HtmlElement.Text.Node.Span(
                    HtmlTag.parse(element.tagName()),
                    element.parseText().toNonEmptyOrNull() ?: return emptyList(),
                    element.attr("href"),
                    style,
                ),
            ),
        )

        else -> listOf(HtmlElement.UnsupportedHtml(element.outerHtml()))
    }
}

/**
 * Reads direct child nodes only: text becomes a Leaf and each listed inline tag recurses into a
 * nested Span. Any other element, such as br or img, and comments give nothing, so a p holding a,
 * br, b yields only the two text leaves.
 */
private fun Element.parseText(): List<HtmlElement.Text.Node> = childNodes().flatMap { node ->
    when (node) {
        is TextNode -> {
            // Whitespace-only text is skipped here unless it separates two inline elements, unlike
            // in parseChildren, which keeps every text node.
            listOfNotNull(
                node
                    .text()
                    .takeIf { it.isNotEmpty() }
                    ?.takeIf { !it.isBlank() || (node.previousSibling().isInlineTag() && node.nextSibling().isInlineTag()) }
                    ?.let { HtmlElement.Text.Node.Leaf(it) },
            )
        }

        is Element -> {
            // The span style comes only from this node's tag and style attribute; nothing from the
            // enclosing element is merged in here.
            val style = tagStyle(node.tagName()).merge(CssParser.parse(node.attr("style")))

            when (node.tagName()) {
                "strong", "b", "u", "em", "sub", "sup", "code", "mark", "span" -> {
                    // An inline element without text inside, such as an empty b, is skipped
                    // through return@flatMap rather than emitted as an empty Span.
                    listOf(
                        HtmlElement.Text.Node.Span(
                            HtmlTag.parse(node.tagName()),
                            node.parseText().toNonEmptyOrNull() ?: return@flatMap emptyList(),
                            null,
                            style,
                        ),
                    )
                }

                "a" -> {
                    listOf(
                        HtmlElement.Text.Node.Span(
                            HtmlTag.parse(node.tagName()),
                            node.parseText().toNonEmptyOrNull() ?: return@flatMap emptyList(),
                            node.attr("href"),
                            style,
                        ),
                    )
                }

                else -> emptyList()
            }
        }

        else -> emptyList()
    }
}

/**
 * A missing sibling (null) counts as not inline, so whitespace-only text at the start or end of a
 * block is dropped by parseText.
 */
private fun Node?.isInlineTag(): Boolean = this is Element &&
    tagName() in setOf("strong", "b", "u", "em", "sub", "sup", "code", "mark", "span", "a")

/**
 * Every text node, even whitespace-only, becomes its own Text span with no tag and the passed
 * style, while nested elements re-enter parseElement with the default style.
 */
private fun Element.parseChildren(style: TextStyle = TextStyle()): List<HtmlElement> {
    return childNodes().flatMap { child ->
        when (child) {
            is TextNode -> listOf(
                HtmlElement.Text(
                    HtmlElement.Text.Node.Span(
                        null,
                        nonEmptyOf(HtmlElement.Text.Node.Leaf(child.text())),
                        null,
                        style,
                    ),
                ),
            )

            is Element -> parseElement(child)

            else -> emptyList()
        }
    }
}

/**
 * tbody and thead recurse, tr becomes a Row, caption becomes a Caption span, and any other child,
 * such as tfoot or whitespace text, is ignored.
 */
private fun Element.parseTableRows(style: TextStyle = TextStyle()): List<HtmlElement.Table.Element> {
    return childNodes().flatMap { child ->
        when (child) {
            is Element -> {
                // Built from this child alone and handed down to the row group, row or caption.
                val style = tagStyle(child.tagName())
                    .merge(CssParser.parse(child.attr("style")))

                when (child.tagName()) {
                    "tbody", "thead" -> child.parseTableRows(style)

                    "tr" -> {
                        child
                            .parseTableRow(style)
                            .toNonEmptyOrNull()
                            ?.let {
                                listOf(
                                    HtmlElement.Table.Element.Row(it),
                                )
                            }
                            ?: emptyList()
                    }

                    "caption" -> {
                        // A caption without inline text leaves through return@flatMap, so no
                        // Caption is added.
                        listOf(
                            HtmlElement.Table.Element.Caption(
                                HtmlElement.Text.Node.Span(
                                    HtmlTag.parse(child.tagName()),
                                    child.parseText().toNonEmptyOrNull() ?: return@flatMap emptyList(),
                                    null,
                                    style,
                                ),
                            ),
                        )
                    }

                    else -> emptyList()
                }
            }

            else -> {
                emptyList()
            }
        }
    }
}

private fun Element.parseTableRow(style: TextStyle = TextStyle()): List<HtmlElement.Table.Cell> {
    return childNodes().flatMap { child ->
        when (child) {
            is Element -> {
                val style = tagStyle(child.tagName())
                    .merge(CssParser.parse(child.attr("style")))

                when (child.tagName()) {
                    "th", "td" -> {
                        // A cell prefers inline text (Cell.Text), then parsed children
                        // (Cell.Element); a cell with neither is dropped, so later cells in that
                        // row shift one position left.
                        listOfNotNull(
                            child
                                .parseText()
                                .toNonEmptyOrNull()
                                ?.let { HtmlElement.Table.Cell.Text(it) }
                                ?: child
                                    .parseChildren()
                                    .toNonEmptyOrNull()
                                    ?.let { HtmlElement.Table.Cell.Element(it) },
                        )
                    }

                    else -> emptyList()
                }
            }

            else -> {
                emptyList()
            }
        }
    }
}

/**
 * Every other tag, including a, code and span, gets an empty TextStyle, so only its CSS can style
 * it.
 */
private fun tagStyle(tag: String): TextStyle = when (tag) {
    "strong", "b" -> TextStyle(fontWeight = FontWeight.Bold)
    "em" -> TextStyle(fontStyle = FontStyle.Italic)
    "sup" -> TextStyle(baselineShift = BaselineShift.Superscript)
    "sub" -> TextStyle(baselineShift = BaselineShift.Subscript)
    "u" -> TextStyle(textDecoration = TextDecoration.Underline)
    "mark" -> TextStyle(background = Color.Yellow)
    else -> TextStyle()
}
