/*
 * Renders one teaser block as a column. An optional title row comes first, then a landscape
 * teaser. The title appears only when both the title slot and the state's title are present, and a
 * medium spacer then separates it from the teaser. The title slot runs inside a LocalTextStyle
 * provider set to styles.title, so the default BaseHeadLineContent picks up that style without
 * receiving it directly.
 */
package de.dradatec.miasanmia.ui.contentblocks.singleteaser

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.heading
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.VisibilityState
import de.dradatec.miasanmia.ui.contentblocks.teasercollection.DisplayFormat
import de.dradatec.miasanmia.ui.teaser.LandscapeTeaser
import de.dradatec.miasanmia.ui.teaser.TeaserLayout
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

/**
 * maxChars is forwarded unchanged to LandscapeTeaser as leftBlockHeight. Of actions, only
 * teaserActions is used.
 */
@Composable
public fun SingleTeaser(
    state: SingleTeaserState,
    videoPlayerConfig: VideoPlayerConfig,
    activeVideoPlayer: VisibilityState,
    permissions: Set<ContentPaywall>,
    maxChars: Int?,
    actions: SingleTeaserActions,
    modifier: Modifier = Modifier,
    styles: SingleTeaserTextStyles = SingleTeaserDefaults.singleTeaserTextStyles(),
    titleContent: @Composable (RowScope.(title: String) -> Unit)? = {
        BaseHeadLineContent(
            text = it,
            style = LocalTextStyle.current,
        )
    },
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null titleContent hides the title even when state.title is set. When either is null,
        // neither the row nor the spacer is emitted, so the teaser sits at the top of the column.
        if (titleContent != null && state.title != null) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The default slot reads LocalTextStyle.current, so this provider is what styles
                // it. A custom slot that ignores the local does not get styles.title.
                CompositionLocalProvider(LocalTextStyle provides styles.title) {
                    titleContent(state.title)
                }
            }
            Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
        }
        // The caller's modifier applies only to the column. The teaser always gets the landscape
        // aspect ratio at full width, so its height follows from the available width.
        LandscapeTeaser(
            teaser = state.teaser,
            videoPlayerConfig = videoPlayerConfig,
            videoPlayer = activeVideoPlayer,
            permissions = permissions,
            actions = actions.teaserActions,
            layout = TeaserLayout.Article,
            leftBlockHeight = maxChars,
            modifier = Modifier
                .aspectRatio(DisplayFormat.Landscape.aspectRatio)
                .fillMaxWidth(),
        )
    }
}

/**
 * The teaser's title as an upper-cased heading, cut off after two lines.
 */
@Composable
internal fun BaseHeadLineContent(text: String, style: TextStyle, modifier: Modifier = Modifier) {
    // The heading semantics let accessibility services treat the title as a heading.
    Text(
        text = text.uppercase(),
        modifier = modifier.semantics { heading() },
        style = style,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
}
