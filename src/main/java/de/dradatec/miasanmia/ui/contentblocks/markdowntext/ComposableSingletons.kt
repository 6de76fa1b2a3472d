/*
 * Compose previews that render the sample markdown content. htmlTextPreview runs
 * MarkdownTextState.dummy's HTML through HtmlParser and hands the parsed elements directly to
 * HtmlText. markdownTextPreview passes the same dummy state to MarkdownText with no-op actions.
 */
package de.dradatec.miasanmia.ui.contentblocks.markdowntext

import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.dradatec.miasanmia.ui.contentblocks.shared.html.HtmlParser
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import kotlinx.collections.immutable.toPersistentList

/**
 * Modifier order matters here: scrolling wraps everything, the background is drawn before the
 * padding, so it also fills the side margins.
 */
internal val htmlTextPreview: @Composable () -> Unit = {
    HtmlText(
        elements = HtmlParser.parse(MarkdownTextState.dummy.html).toPersistentList(),
        maxLines = null,
        onLinkClick = {},
        modifier = Modifier
            .verticalScroll(
                rememberScrollState(),
            )
            .background(AppTheme.appColors.appBackground)
            .padding(horizontal = AppTheme.spacing.side),
    )
}

/**
 * Unlike the HtmlText preview, this one adds no scroll modifier.
 */
internal val markdownTextPreview: @Composable () -> Unit = {
    MarkdownText(
        state = MarkdownTextState.dummy,
        maxLines = null,
        actions = MarkdownTextActions.empty,
        modifier = Modifier.background(AppTheme.appColors.appBackground),
    )
}
