/*
 * Renders an HTML string as Compose content: MarkdownText unpacks its state and actions and
 * forwards them to HtmlText, which parses the string in a coroutine and then hands the parsed
 * elements to an internal overload that stacks them in a column. Parsing runs inside produceState,
 * so nothing is drawn until the first parse finishes. The two previews show the HTML and Markdown
 * entry points inside AppTheme in light and dark modes.
 */
package de.dradatec.miasanmia.ui.contentblocks.markdowntext

import java.util.UUID
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import de.dradatec.miasanmia.ui.contentblocks.shared.html.HtmlDefaults
import de.dradatec.miasanmia.ui.contentblocks.shared.html.HtmlElement
import de.dradatec.miasanmia.ui.contentblocks.shared.html.HtmlParser
import de.dradatec.miasanmia.ui.contentblocks.shared.html.HtmlTextStyles
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

/**
 * Exercises headings, paragraphs, images and centering by inline style or class, with maxLines
 * null.
 */
@PreviewLightDark
@Composable
private fun PreviewHtml() {
    AppTheme {
        HtmlText(
            text = """
                <div>
                    <div style="text-align: center">
                        <img src="" style="width: 100%;" />
                    </div>
                    <h2 style="text-align: center">Summary</h2>
                    <p>
                        Rem sit nulla dolores beatae tempore. Dicta libero itaque aut autem recusandae. Totam eligendi iusto quasi ipsam
                        esse minus sed quia. Veritatis sed cupiditate omnis dolore fuga. Voluptas quisquam culpa rem laborum. Soluta
                        iste impedit voluptatibus dicta dolore est vel.
                    </p>
                    <div style="text-align: center">
                        <img src="" style="width: 100%;" />
                    </div>
                    <h3 class="has-text-align-center">Goals</h3>
                    <p>
                        Dolorem culpa culpa dignissimos amet numquam laborum et mollitia commodi. Aut ratione minima hic saepe dolor
                        consequatur et error. Maiores nihil explicabo. Culpa cupiditate quae soluta nisi et quo eligendi.
                    </p>
                </div>
            """.trimIndent(),
            maxLines = null,
            onLinkClick = {},
        )
    }
}

@PreviewLightDark
@Composable
private fun Preview() {
    AppTheme {
        MarkdownText(
            MarkdownTextState(
                id = UUID.randomUUID(),
                html = "<strong>html</strong> text",
            ),
            maxLines = null,
            actions = MarkdownTextActions(
                onLinkClick = {},
            ),
        )
    }
}

/**
 * Only unpacks state.html and actions.onLinkClick. All layout and parsing happen in HtmlText.
 */
@Composable
fun MarkdownText(
    state: MarkdownTextState,
    maxLines: Int?,
    actions: MarkdownTextActions,
    modifier: Modifier = Modifier,
    styles: HtmlTextStyles = HtmlDefaults.htmlTextStyles(),
) {
    HtmlText(
        text = state.html,
        maxLines = maxLines,
        onLinkClick = actions.onLinkClick,
        modifier = modifier,
        styles = styles,
    )
}

/**
 * Parses [text] as HTML and renders the resulting elements once parsing is done.
 */
@Composable
fun HtmlText(
    text: String,
    maxLines: Int?,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    styles: HtmlTextStyles = HtmlDefaults.htmlTextStyles(),
) {
    Box(modifier) {
        // The producer restarts whenever text changes. The held state is not keyed, so the last
        // parsed list stays visible until the new parse assigns its result.
        val elements = produceState<ImmutableList<HtmlElement>?>(initialValue = null, key1 = text) {
            value = HtmlParser.parse(text).toPersistentList()
        }

        // Before the first parse completes the value is null, and the Box renders empty.
        elements.value?.let {
            // The modifier is not passed again here, because the outer Box already applies it.
            HtmlText(it, maxLines, onLinkClick, styles = styles)
        }
    }
}

@Composable
internal fun HtmlText(
    elements: ImmutableList<HtmlElement>,
    maxLines: Int?,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    styles: HtmlTextStyles = HtmlDefaults.htmlTextStyles(),
) {
    // Elements are laid out top to bottom in source order and aligned to the start edge.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        elements.forEach {
            // maxLines goes through unchanged as the placeholder argument. Every element shares
            // the same styles and link callback.
            HtmlElement(
                element = it,
                placeholder = maxLines,
                textStyles = styles,
                onLinkClick = onLinkClick,
                showUnsupported = false,
            )
        }
    }
}
