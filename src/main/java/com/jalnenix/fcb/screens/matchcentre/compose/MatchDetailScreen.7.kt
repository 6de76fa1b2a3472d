package com.jalnenix.fcb.screens.matchcentre.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalnenix.compose.matchdetail.lineup.LineupWidget
import com.jalnenix.compose.matchdetail.liveticker.BackToTopButton
import com.jalnenix.compose.matchdetail.liveticker.LivetickerDefaults
import com.jalnenix.compose.matchdetail.liveticker.TickerEntry
import com.jalnenix.compose.matchdetail.liveticker.TickerEvent
import com.jalnenix.compose.matchdetail.liveticker.rememberBackToTopButtonState
import com.jalnenix.compose.matchdetail.liveticker.rememberLivetickerEntryState
import com.jalnenix.compose.matchdetail.liveticker.tickerWidget
import com.jalnenix.compose.matchdetail.matchday.MatchdayWidget
import com.jalnenix.compose.matchdetail.newswidget.NewsWidget
import com.jalnenix.compose.matchdetail.statisticswidget.StatisticsWidget
import com.jalnenix.compose.matchdetail.table.FlashTableWidget
import com.jalnenix.fcb.screens.matchdayfeed.compose.MatchState
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.rememberListResponse
import de.dradatec.miasanmia.ui.contentblocks.shared.socialembed.SocialEmbedConfig
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize
import de.dradatec.miasanmia.widgets.data.League
import kotlinx.coroutines.launch

private val bundesliga: League = league

/**
 * The news grid always gets two fixed columns.
 */
private var newsGridCells: GridCells.Fixed = GridCells.Fixed(2)

/**
 * Renders the one widget selected by `widget`. All three list responses are remembered on every
 * call, whichever widget is shown.
 */
@Composable
private fun Widgets(
    widget: MatchDetailWidget,
    state: MatchDetailUiState,
    videoConfig: VideoPlayerConfig,
    contentKey: String,
    paywalls: Set<ContentPaywall>,
    socialConfig: SocialEmbedConfig,
    matchdayKey: String,
    tickerSetting: Int,
    actions: MatchDetailActions,
    index: Int,
    modifier: Modifier = Modifier,
) {
    // While the match is running, a "writing" placeholder entry is shown in the ticker
    val writingEntries = when (state.matchState) {
        // This `when` has no else branch, so a new MatchState value fails to compile here until it
        // is given a writing behaviour.
        MatchState.PreMatch,
        MatchState.PostMatch,
        MatchState.Abandoned,
        MatchState.Postponed,
        MatchState.Cancelled -> emptyList()

        MatchState.Interrupted,
        MatchState.Live -> {
            // If localize hands back the key itself, there is no translation, so the German
            // default text is used instead.
            val writingText = localize("liveticker_match_writing", "Schreibt ...")
                .takeIf { it != "liveticker_match_writing" } ?: "Schreibt ..."
            listOf(TickerEntry("-1", false, TickerEvent.Writing(writingText)))
        }
    }

    // The writing placeholder is appended after the real entries, so reversing puts it at index 0,
    // the top of the ticker.
    val liveTicker = rememberListResponse(state.liveTicker) { (it + writingEntries).reversed() }
    val news = rememberListResponse(state.news, 5) { it }
    val matchdayResults = rememberListResponse(state.matchdayResults) { it }

    val medium = AppTheme.spacing.medium
    val small = AppTheme.spacing.small

    when (widget) {
        MatchDetailWidget.FlashTable -> {
            // Unlike the other widgets, this one starts from a fresh Modifier, so the caller's
            // modifier is not applied.
            FlashTableWidget(
                state.flashTable,
                actions.flashTable,
                bundesliga,
                Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = AppTheme.spacing.side)
                    .padding(top = medium, bottom = small),
            )
        }

        MatchDetailWidget.Lineup -> {
            LineupWidget(
                state.lineup,
                bundesliga,
                actions.lineup,
                modifier
                    .verticalScroll(rememberScrollState())
                    .padding(top = medium, bottom = small),
            )
        }

        MatchDetailWidget.MatchdayResults -> {
            // verticalScroll comes before padding, so the padding sits inside the scrolled content
            // and scrolls away with it.
            MatchdayWidget(
                matchdayResults,
                matchdayKey,
                bundesliga,
                modifier
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = AppTheme.spacing.side)
                    .padding(top = medium, bottom = small),
            )
        }

        MatchDetailWidget.LiveTicker -> {
            Box(modifier = modifier) {
                val deviceCategory = AppTheme.deviceCategory
                val entryState = rememberLivetickerEntryState(liveTicker)
                val sizes = LivetickerDefaults.livetickerSizes(deviceCategory)
                val colors = LivetickerDefaults.livetickerColors(bundesliga)
                val spacing = AppTheme.spacing
                val scope = rememberCoroutineScope()
                val listState = rememberLazyListState()
                var showBackToTop by rememberBackToTopButtonState(listState, 0, liveTicker)

                // Top and bottom space is content padding, so it scrolls with the entries rather
                // than clipping them.
                LazyColumn(
                    Modifier.padding(start = spacing.small, end = spacing.side),
                    listState,
                    PaddingValues(top = medium, bottom = small),
                ) {
                    // The logos stay null until the stage response has loaded successfully.
                    val homeLogo = state.stage.let { if (it is Response.Success) it.value.home.logo else null }
                    val awayLogo = state.stage.let { if (it is Response.Success) it.value.away.logo else null }
                    val tickerActions = actions.liveTicker
                    tickerWidget(
                        liveTicker,
                        entryState,
                        homeLogo,
                        awayLogo,
                        bundesliga,
                        deviceCategory,
                        videoConfig,
                        contentKey,
                        paywalls,
                        socialConfig,
                        tickerSetting,
                        tickerActions,
                        sizes = sizes,
                        colors = colors,
                    )
                }

                // It is declared after the LazyColumn, so the Box draws it on top of the list.
                AnimatedVisibility(
                    showBackToTop,
                    Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = AppTheme.spacing.medium),
                ) {
                    BackToTopButton({
                        // The button is hidden at once, without waiting for the scroll animation
                        // to finish.
                        showBackToTop = false
                        // animateScrollToItem suspends, so it runs in the remembered scope, which
                        // is cancelled when this widget leaves composition.
                        scope.launch { listState.animateScrollToItem(0) }
                    })
                }
            }
        }

        MatchDetailWidget.News -> {
            NewsWidget(
                news,
                contentKey,
                newsGridCells,
                videoConfig,
                paywalls,
                actions.news,
                modifier.padding(horizontal = AppTheme.spacing.medium),
                PaddingValues(top = medium, bottom = small),
            )
        }

        MatchDetailWidget.Statistics -> {
            StatisticsWidget(
                state.statistics,
                bundesliga,
                actions.statistics,
                modifier
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = AppTheme.spacing.side)
                    .padding(top = medium, bottom = small),
            )
        }
    }
}
