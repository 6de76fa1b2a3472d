/*
 * Renders a parsed HTML element tree as Compose UI and turns its inline text nodes into styled,
 * clickable AnnotatedStrings. The HtmlElement composable chooses a layout for each kind of
 * element. Container kinds call it again for each child and pass placeholder, textStyles,
 * onLinkClick and showUnsupported along unchanged. Text content goes through toAnnotatedString
 * into the recursive append, which merges styles from the outer span to the inner one, wraps links
 * in URL annotations that report to onLinkClick, and uses the private withStyle so a paragraph
 * style can be skipped when it is null.
 */
package de.dradatec.miasanmia.ui.contentblocks.shared.html

import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.ui.contentblocks.shared.Image
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toPersistentSet

/**
 * Draws one element and, through recursion, its whole subtree, so the nesting of composables
 * matches the nesting of the tree. Images use placeholder as their available width, and every
 * nested call passes it on. showUnsupported decides whether raw HTML is shown in a WebView or left
 * out.
 */
@Composable
fun HtmlElement(
    element: HtmlElement,
    placeholder: Int?,
    textStyles: HtmlTextStyles,
    onLinkClick: (String) -> Unit,
    showUnsupported: Boolean = true,
) {
    // Each branch lays out one element kind; nested elements reach this same function again, so
    // new kinds only need a branch here.
    when (element) {
        is HtmlElement.Div -> Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Children are stacked top to bottom at full width in document order, each drawn by
            // the recursive call.
            element.children.forEach { child ->
                HtmlElement(
                    element = child,
                    placeholder = placeholder,
                    textStyles = textStyles,
                    onLinkClick = onLinkClick,
                    showUnsupported = showUnsupported
                )
            }
        }

        is HtmlElement.Image -> {
            // An image with a null src draws nothing at all; otherwise alt is copied onto the
            // source, and the image is cropped to full width with 10dp rounded corners.
            element.src?.let { src ->
                Image(
                    image = ImageSource.of(src).copy(alt = element.alt),
                    transformationPreset = TransformationPreset.Original,
                    availableWidth = placeholder,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(10.dp))
                )
            }
        }

        is HtmlElement.InlineCode -> Text(
            modifier = Modifier
                .background(
                    color = when (AppTheme.colorTheme) {
                        // The inline code background follows the theme; dark mode and the custom
                        // transparent theme share the same dark shade.
                        ColorTheme.LightMode -> Color(0xFFF1F1F1)
                        ColorTheme.DarkMode, ColorTheme.CustomTransparent -> Color(0xFF1A1A1A)
                    },
                    shape = RoundedCornerShape(4.dp)
                ).padding(4.dp),
            text = element.text,
            fontFamily = FontFamily.Monospace,
        )

        // A line break becomes a fixed 4dp vertical gap, not a newline character in the text.
        HtmlElement.LineBreak -> Spacer(Modifier.height(4.dp))

        is HtmlElement.ListItem -> when (val nodes = element.nodes) {
            is Err -> Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Err carries a list of elements, and each one is drawn by the recursive call in a
                // column; an Ok value is a node list joined into a single full-width Text.
                nodes.error.forEach { child ->
                    HtmlElement(
                        element = child,
                        placeholder = placeholder,
                        textStyles = textStyles,
                        onLinkClick = onLinkClick,
                        showUnsupported = showUnsupported
                    )
                }
            }

            is Ok -> Text(
                text = nodes.value.toAnnotatedString(textStyles, onLinkClick),
                modifier = Modifier.fillMaxWidth()
            )
        }

        is HtmlElement.OrderedList -> Column(
            modifier = Modifier
                .padding(start = 16.dp)
                .padding(vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The marker is the index plus one, so items are numbered 1., 2., 3. and so on,
            // whatever start value the list had.
            element.items.forEachIndexed { index, child ->
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The number uses the base text style so that it matches the body text next to
                    // it.
                    Text(
                        text = "${index + 1}.",
                        style = textStyles.base.textStyle,
                    )

                    // An 8dp gap separates the marker from the item content in the Row.
                    Spacer(Modifier.width(8.dp))

                    // The item content sits to the right of its marker and is drawn by the
                    // recursive call, so it can itself be a list or a paragraph.
                    HtmlElement(
                        element = child,
                        placeholder = placeholder,
                        textStyles = textStyles,
                        onLinkClick = onLinkClick,
                        showUnsupported = showUnsupported
                    )
                }
            }
        }

        is HtmlElement.Paragraph -> Column(
            modifier = Modifier.padding(vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This uses the same Err/Ok split as list items: Err draws each element in turn, Ok
            // draws one annotated Text, all inside 8dp of vertical padding.
            when (val nodes = element.nodes) {
                is Err -> nodes.error.forEach { child ->
                    HtmlElement(
                        element = child,
                        placeholder = placeholder,
                        textStyles = textStyles,
                        onLinkClick = onLinkClick,
                        showUnsupported = showUnsupported
                    )
                }

                is Ok -> Text(
                    text = nodes.value.toAnnotatedString(textStyles, onLinkClick),
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }

        is HtmlElement.Table -> {
            // Captions and rows are stacked in their given order; each row gets its corner
            // rounding from its position in element.elements.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // When a caption comes first, the first row is at index 1. For example, [Caption,
                // Row, Row] gives topStartIndex 1 and lastIndex 2.
                val topStartIndex =
                    if (element.elements.firstOrNull() is HtmlElement.Table.Element.Caption) 1
                    else 0
                // The index counts captions as well as rows, because it is compared with
                // topStartIndex and with element.elements.lastIndex.
                element.elements.forEachIndexed { index, table ->
                    when (table) {
                        is HtmlElement.Table.Element.Caption -> Text(
                            text = table.span.toAnnotatedString(textStyles, onLinkClick),
                            modifier = Modifier
                                .padding(bottom = 16.dp)
                                .fillMaxWidth()
                        )

                        is HtmlElement.Table.Element.Row -> Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(IntrinsicSize.Max),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Corners of the table that this row touches and therefore rounds
                            val positions = when {
                                // A row that is both the first and the last row touches all four
                                // corners of the table.
                                index == topStartIndex && index == element.elements.lastIndex -> TableRowPosition.entries.toPersistentSet()
                                // The first row rounds only its two top corners. With [Caption,
                                // Row], index 1 is both topStartIndex and lastIndex, so the branch
                                // above catches it first.
                                index == topStartIndex -> persistentSetOf(
                                    TableRowPosition.TopStart,
                                    TableRowPosition.TopEnd,
                                )
                                // The last row rounds only its two bottom corners; any row between
                                // the first and the last rounds none.
                                index == element.elements.lastIndex -> persistentSetOf(
                                    TableRowPosition.BottomStart,
                                    TableRowPosition.BottomEnd,
                                )
                                else -> persistentSetOf()
                            }
                            // End corners belong to the last cell in the row, so the row's last
                            // cell index is kept for the shape checks below.
                            val lastTableCellIndex = table.cells.lastIndex
                            // This index is the cell's position in its row and hides the row index
                            // outside it. Start corners go to cell 0 and end corners to the last
                            // cell, so a single-cell row that is both first and last gets all four
                            // 4dp corners.
                            table.cells.forEachIndexed { index, cell ->
                                val shape = RoundedCornerShape(
                                    topStart =
                                        if (positions.contains(TableRowPosition.TopStart) && index == 0) 4.dp
                                        else 0.dp,
                                    topEnd =
                                        if (positions.contains(TableRowPosition.TopEnd) && index == lastTableCellIndex) 4.dp
                                        else 0.dp,
                                    bottomEnd =
                                        if (positions.contains(TableRowPosition.BottomEnd) && index == lastTableCellIndex) 4.dp
                                        else 0.dp,
                                    bottomStart =
                                        if (positions.contains(TableRowPosition.BottomStart) && index == 0) 4.dp
                                        else 0.dp
                                )

                                // With weight(1f) every cell in a row is equally wide whatever its
                                // content. fillMaxHeight together with the row's IntrinsicSize.Max
                                // height makes every cell as tall as the tallest one, so the
                                // borders line up.
                                Box(
                                    modifier = Modifier
                                        .weight(1f)
                                        .fillMaxHeight()
                                        .border(
                                            width = Dp.Hairline,
                                            color = when (AppTheme.colorTheme) {
                                                // The hairline border color changes with the theme;
                                                // dark mode and custom transparent share the light
                                                // gray.
                                                ColorTheme.LightMode -> Color(0xFFA1A1A1)
                                                ColorTheme.DarkMode, ColorTheme.CustomTransparent -> Color(0xFFF1F1F1)
                                            },
                                            shape = shape,
                                        ),
                                    contentAlignment = Alignment.TopStart,
                                ) {
                                    // Content is padded 8dp inside the border and starts at the
                                    // top-left corner of the cell.
                                    Column(
                                        modifier = Modifier.padding(8.dp),
                                        verticalArrangement = Arrangement.Top,
                                        horizontalAlignment = Alignment.Start,
                                    ) {
                                        when (cell) {
                                            // A null cell draws only its empty bordered box, so it
                                            // still takes up its column.
                                            null -> Unit

                                            is HtmlElement.Table.Cell.Text -> Text(
                                                text = cell.node.toAnnotatedString(textStyles, onLinkClick),
                                                modifier = Modifier.fillMaxWidth()
                                            )

                                            is HtmlElement.Table.Cell.Element -> cell.children.forEach { child ->
                                                HtmlElement(
                                                    element = child,
                                                    placeholder = placeholder,
                                                    textStyles = textStyles,
                                                    onLinkClick = onLinkClick,
                                                    showUnsupported = showUnsupported
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        is HtmlElement.Text -> Text(
            text = element.span.toAnnotatedString(textStyles, onLinkClick),
            modifier = when {
                // Only spans tagged H1 are marked as headings for accessibility services; every
                // other tag gets a plain Modifier.
                element.span.htmlTag == HtmlTag.H1 -> Modifier.semantics { heading() }
                else -> Modifier
            }
        )

        is HtmlElement.UnorderedList -> Column(
            modifier = Modifier
                .padding(start = 16.dp)
                .padding(vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each item gets a bullet marker, then an 8dp gap, then its content, in the same Row
            // layout as the ordered list.
            element.items.forEach { child ->
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The bullet uses the base text style at SemiBold weight so that it matches
                    // the item text.
                    Text(
                        text = "\u2022",
                        fontWeight = FontWeight.SemiBold,
                        style = textStyles.base.textStyle
                    )

                    Spacer(Modifier.width(8.dp))

                    HtmlElement(
                        element = child,
                        placeholder = placeholder,
                        textStyles = textStyles,
                        onLinkClick = onLinkClick,
                        showUnsupported = showUnsupported
                    )
                }
            }
        }

        is HtmlElement.UnsupportedHtml -> if (showUnsupported) Surface(
            modifier = Modifier
        ) {
            // The WebView is built in the factory with no update block, and rawHtml is loaded
            // there only when the view is first created.
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        // Setting a WebViewClient keeps link navigation inside this WebView
                        // instead of handing URLs to another app.
                        webViewClient = WebViewClient()
                        settings.apply {
                            // JavaScript is turned on and media may play without a user gesture,
                            // so embedded players in the raw HTML can run.
                            javaScriptEnabled = true
                            mediaPlaybackRequiresUserGesture = false
                            // LOAD_DEFAULT applies the normal HTTP cache rules to resources the
                            // snippet loads.
                            cacheMode = WebSettings.LOAD_DEFAULT
                        }
                        // The HTML is loaded with a null base URL and a null history URL, as
                        // text/html decoded as UTF-8.
                        loadDataWithBaseURL(null, element.rawHtml, "text/html", "UTF-8", null)
                    }
                },
                modifier = Modifier.fillMaxWidth()
            )
        }

        is HtmlElement.Blockquote -> Row(
            modifier = Modifier
                .height(IntrinsicSize.Max)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A 2dp bar on the left; the Row's IntrinsicSize.Max height lets fillMaxHeight stretch
            // it to the height of the quote text. Its color does not change with the theme.
            Spacer(
                modifier = Modifier
                    .width(2.dp)
                    .fillMaxHeight()
                    .background(Color(0xFFF1F1F1))
            )
            // The quote is drawn from element.text as plain italic text at Medium weight, with no
            // link or span styling.
            Text(
                text = element.text,
                modifier = Modifier
                    .padding(start = 8.dp),
                fontStyle = FontStyle.Italic,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

/**
 * Builds a single AnnotatedString from a node list, using textStyles.base as the starting style
 * for the top-level nodes.
 */
private fun List<HtmlElement.Text.Node>.toAnnotatedString(
    textStyles: HtmlTextStyles,
    onLinkClick: (link: String) -> Unit,
): AnnotatedString = buildAnnotatedString {
    append(this@toAnnotatedString, textStyles, onLinkClick, textStyles.base)
}

/**
 * Wraps the single span in a list so that captions, table cells and text elements go through the
 * same append path as node lists.
 */
private fun HtmlElement.Text.Node.Span.toAnnotatedString(
    textStyles: HtmlTextStyles,
    onLinkClick: (link: String) -> Unit,
): AnnotatedString = buildAnnotatedString {
    append(listOf(this@toAnnotatedString), textStyles, onLinkClick, textStyles.base)
}

/**
 * Appends nodes in order and recurses into span children. Nested calls leave out base, so it falls
 * back to TextSettings.Default, and the inherited styling reaches them through the merged
 * textStyles argument instead.
 */
private fun AnnotatedString.Builder.append(
    nodes: List<HtmlElement.Text.Node>,
    textStyles: HtmlTextStyles,
    onLinkClick: (link: String) -> Unit,
    base: TextSettings = TextSettings.Default,
) {
    // Leaves add text to the builder; spans push styles, append their children, and pop the styles
    // again before the next sibling.
    for (node in nodes) {
        when (node) {
            is HtmlElement.Text.Node.Leaf -> {
                val text = when {
                    // Uppercasing depends only on the isUppercased flag of the current
                    // textStyles.base; a null flag counts as not uppercased.
                    textStyles.base.isUppercased == true -> node.text.uppercase()
                    else -> node.text
                }
                append(text)
            }

            is HtmlElement.Text.Node.Span -> when (val href = node.href) {
                // Spans without an href take their style from their HTML tag, if there is one.
                null -> {
                    // A span with no htmlTag gets a null nodeSpan, which is still passed to merge.
                    val nodeSpan = node.htmlTag?.let { textStyles.get(it) }
                    // Styles are merged in this order: base, then the tag style, then the node's
                    // own style.
                    val newStyle = base.merge(nodeSpan).merge(node.style)
                    // A paragraph is only pushed when the resulting line height differs
                    val spanwideLineHeightParagraph = ParagraphStyle(
                        lineHeight = newStyle.textStyle.lineHeight,
                        lineHeightStyle = LineHeightStyle.Default.copy(
                            alignment = LineHeightStyle.Alignment.Center,
                            trim = LineHeightStyle.Trim.None
                        )
                    ).takeIf { node.style.lineHeight != newStyle.textStyle.lineHeight }

                    // The optional paragraph style is pushed on the outside and the span style on
                    // the inside. Both stay active only while this span's children are appended.
                    // The paragraph centers text within its line height and does not trim it.
                    withStyle(spanwideLineHeightParagraph) {
                        withStyle(newStyle.textStyle.toSpanStyle()) {
                            // The children receive newStyle merged into textStyles as their style
                            // set, so nested spans and the leaf uppercasing check build on this
                            // span's styling.
                            append(node.children, newStyle.merge(textStyles), onLinkClick)
                        }
                    }
                }

                else -> withLink(
                    LinkAnnotation.Url(
                        url = href,
                        styles = TextLinkStyles(
                            SpanStyle(
                                textDecoration = TextDecoration.None
                            )
                        ),
                        linkInteractionListener = { link ->
                            onLinkClick((link as LinkAnnotation.Url).url)
                        }
                    )
                ) {
                    // This runs inside a URL link annotation that has no underline and passes its
                    // URL to onLinkClick when tapped. The style merges base, the link style, then
                    // the node style, and the node's htmlTag is not consulted.
                    val newStyle = base.merge(textStyles.link).merge(node.style)
                    // This paragraph is built only when the merged line height differs from the
                    // link style's own line height, not from the node style's line height as in
                    // the branch above.
                    val spanwideLineHeightParagraph = ParagraphStyle(
                        lineHeight = newStyle.textStyle.lineHeight,
                        lineHeightStyle = LineHeightStyle.Default.copy(
                            alignment = LineHeightStyle.Alignment.Center,
                            trim = LineHeightStyle.Trim.None
                        )
                    ).takeIf { textStyles.link.textStyle.lineHeight != newStyle.textStyle.lineHeight }

                    // The nesting order is the same as for plain spans: paragraph outside, span
                    // style inside, then the children with the merged styles.
                    withStyle(spanwideLineHeightParagraph) {
                        withStyle(newStyle.textStyle.toSpanStyle()) {
                            append(node.children, newStyle.merge(textStyles), onLinkClick)
                        }
                    }
                }
            }
        }
    }
}

/**
 * An overload that accepts a nullable ParagraphStyle. Null just runs the block. Otherwise it
 * pushes the style, runs the block, and pops back to the pushed index in finally, so the builder's
 * style stack stays balanced even if the block throws. It returns whatever the block returns.
 */
private inline fun <R : Any> AnnotatedString.Builder.withStyle(
    style: ParagraphStyle?,
    block: AnnotatedString.Builder.() -> R,
): R = when {
    style == null -> block()
    else -> {
        val index = pushStyle(style)
        try {
            block()
        } finally {
            pop(index)
        }
    }
}
