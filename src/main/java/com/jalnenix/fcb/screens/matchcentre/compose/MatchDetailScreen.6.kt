package com.jalnenix.fcb.screens.matchcentre.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalnenix.compose.matchdetail.liveticker.BackToTopButton
import com.jalnenix.compose.matchdetail.liveticker.LivetickerDefaults
import com.jalnenix.compose.matchdetail.liveticker.TickerEntry
import com.jalnenix.compose.matchdetail.liveticker.TickerEvent
import com.jalnenix.compose.matchdetail.liveticker.rememberBackToTopButtonState
import com.jalnenix.compose.matchdetail.liveticker.rememberLivetickerEntryState
import com.jalnenix.fcb.screens.matchdayfeed.compose.MatchState
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.rememberListResponse
import de.dradatec.miasanmia.ui.contentblocks.shared.socialembed.SocialEmbedConfig
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize
import de.dradatec.miasanmia.widgets.data.League

/**
 * This covers the literal 5 passed for the news list.
 */
@Suppress("MagicNumber")
@Composable
private fun LazyWidgets(
    widgets: List<MatchDetailWidget>,
    uiState: MatchDetailUiState,
    video: VideoPlayerConfig,
    title: String,
    paywalls: Set<ContentPaywall>,
    socialConfig: SocialEmbedConfig,
    subtitle: String,
    index: Int,
    actions: MatchDetailActions,
    extra: Int,
    modifier: Modifier = Modifier,
) {
    // The "writing" placeholder is shown only while the match is Live or Interrupted. Every other
    // state adds nothing to the ticker.
    val tickerEntry = when (uiState.matchState) {
        MatchState.PreMatch,
        MatchState.PostMatch,
        MatchState.Abandoned,
        MatchState.Postponed,
        MatchState.Cancelled -> emptyList()
        MatchState.Interrupted,
        MatchState.Live -> {
            listOf(
                TickerEntry(
                    "-1",
                    false,
                    TickerEvent.Writing(
                        // Falls back to the default text when the key has no translation
                        localize("liveticker_match_writing", "Schreibt ...")
                            .takeIf { it != "liveticker_match_writing" } ?: "Schreibt ..."
                    )
                )
            )
        }
    }
    val category = AppTheme.deviceCategory
    // The placeholder is appended and then the list is reversed, so it ends up first: ticker [a,
    // b, c] plus [w] becomes [w, c, b, a]. In other states the list is just the ticker reversed.
    val tickerList = rememberListResponse(uiState.liveTicker) { (it + tickerEntry).reversed() }
    val widget = rememberListResponse(uiState.news, 5) { it }
    val entry = rememberListResponse(uiState.matchdayResults) { it }
    val livetickerState = rememberLivetickerEntryState(tickerList)
    val entry2 = LivetickerDefaults.livetickerSizes(category)
    val entry3 = LivetickerDefaults.livetickerColors(bundesliga)
    val spacing = AppTheme.spacing
    val pagerState = rememberLazyListState()
    Box {
        // Content padding keeps the first item below the top spacing while letting items scroll
        // through it.
        val padding = PaddingValues(top = AppTheme.spacing.large)
        LazyColumn(state = pagerState, contentPadding = padding) {
            buildLazyWidgets(
                scope = this,
                widgets = widgets,
                uiState = uiState,
                actions = actions,
                modifier = modifier,
                matchdayList = entry,
                subtitle = subtitle,
                spacing = spacing,
                tickerList = tickerList,
                livetickerState = livetickerState,
                category = category,
                videoConfig = video,
                title = title,
                paywalls = paywalls,
                socialConfig = socialConfig,
                index = index,
                sizes = entry2,
                colors = entry3,
                newsList = widget
            )
        }
        // Scrolling is a suspending call, so it runs in a scope tied to this composition and is
        // cancelled when the screen leaves.
        val coroutineScope = rememberCoroutineScope()
        // The back-to-top button appears only when the layout includes the LiveTicker widget,
        // whatever the scroll position.
        val previousState = widgets.contains(MatchDetailWidget.LiveTicker)
        // This tracks the same list state as the LazyColumn, so its visibility follows that list's
        // scroll position.
        val rememberBackToTopButtonState = rememberBackToTopButtonState(pagerState, 0, tickerList)
        AnimatedVisibility(
            visible = previousState && isBackToTopVisible(rememberBackToTopButtonState),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = AppTheme.spacing.medium)
        ) {
            BackToTopButton({ scrollToTop(coroutineScope, rememberBackToTopButtonState, pagerState) })
        }
    }
}

private val bundesliga: League = League.BUNDESLIGA.also { league = it }
