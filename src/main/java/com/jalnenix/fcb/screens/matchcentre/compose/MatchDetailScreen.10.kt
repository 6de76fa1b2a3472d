package com.jalnenix.fcb.screens.matchcentre.compose

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalnenix.compose.matchdetail.lineup.LineupWidget
import com.jalnenix.compose.matchdetail.liveticker.LivetickerColors
import com.jalnenix.compose.matchdetail.liveticker.LivetickerEntryState
import com.jalnenix.compose.matchdetail.liveticker.LivetickerSizes
import com.jalnenix.compose.matchdetail.liveticker.tickerWidget
import com.jalnenix.compose.matchdetail.newswidget.NewsWidget
import com.jalnenix.compose.matchdetail.statisticswidget.StatisticsWidget
import com.jalnenix.compose.matchdetail.table.FlashTableWidget
import com.jalnenix.compose.matchdetail.webradio.WebRadioState
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.ui.contentblocks.shared.socialembed.SocialEmbedConfig
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.Spacing
import de.dradatec.miasanmia.widgets.data.League
import kotlinx.collections.immutable.PersistentList

/**
 * These file-level vars are shared by every caller and are not Compose state, so changing one does
 * not trigger recomposition by itself. resetGarbageStageValues puts them back to these same
 * values.
 */
private var newsGridCells: GridCells.Fixed = GridCells.Fixed(1)
private var tabletPadding: Dp = 0.dp
private var isTiny: Boolean = false
private var isTablet: Boolean = false

/**
 * Each annotation renders the same content at a different device size and font scale.
 */
@Preview(name = "SMALL PHONE", showBackground = true, uiMode = UI_MODE_NIGHT_NO, device = "spec:width=320dp,height=640dp,dpi=320,orientation=portrait")
@Preview(name = "PHONE", showBackground = true, uiMode = UI_MODE_NIGHT_NO, device = "spec:width=400dp,height=720dp,dpi=440,orientation=portrait")
@Preview(name = "PHONE PIXEL 5", showBackground = true, uiMode = UI_MODE_NIGHT_NO, device = "spec:width=400dp,height=851dp,dpi=413,orientation=portrait")
@Preview(
    name = "TABLET PORTRAIT",
    showBackground = true,
    device = "spec:width=1920dp,height=1024dp,dpi=440,orientation=portrait",
)
@Preview(
    name = "TABLET LANDSCAPE",
    showBackground = true,
    device = "spec:width=1920dp,height=1200dp,dpi=320,orientation=landscape",
)
@Preview(
    name = "Samsung Galaxy Tab S5e (Landscape)",
    showBackground = true,
    device = "spec:width=2560dp,height=1600dp,dpi=420,orientation=landscape",
    fontScale = 1.5f,
)
@Composable
fun Preview() {
    // Only the theme wrapper is drawn, so every preview shows an empty background.
    AppTheme {
    }
}

// Restores the stage layout values to their defaults.
private fun resetGarbageStageValues() {
    toolbarHeightDp = 0.dp
    screenHeightDp = 0.dp
    maxHeroHeight = 0.dp
    highlightsPresent = false
    webRadioEndPosition = 390.dp
    webRadioPresent = false
    prematchButtonPresent = false
    scaleFactor = 1.0f
    tabTextScaleFactor = 1.0f
    isTablet = false
    isTiny = false
    tabletHighlightOverlapHeight = 80.dp
    expandOnTabletY = 0.dp
    tabletPadding = 0.dp
    tabletScalingEmblems = 1.0f
    tabletScalingCountdown = 1.0f
    tabletScalingGoalHistory = 1.0f
    emblemsMinHeight = 50.dp
    emblemsMinLogoHeight = 40.dp
    emblemsStartPadding = 25.dp
    tabletPaddingWebRadio = 80.dp
    tabletPaddingCountdown = 0.dp
    tabletPaddingGoalHistory = 80.dp
    scrollStopValue = 0.18f
    countDownTopPadding = 320.dp
    fCountdownStartPadding = 30.0f
    fCountdownStopPadding = 0.0f
    aspectRatio = 0.5625f
    tabHeight = 40.dp
    maxHeight = 0.dp
    maxHeightPx = 0.0f
    minHeightPx = 0.0f
    deltaHeight = 0.0f
    minStageHeight = 120.dp
    emblemsTopPadding = 40.dp
    goalHistoryTopPadding = 0.dp
    // This is one fixed column, the same value the News widget receives as newsLayout.
    newsGridCells = GridCells.Fixed(
        count = 1
    )
    matchInfoExtraTopPadding = 0.dp
}

/**
 * Unlike the plain vars in this file, reads of this state are tracked, so assigning it recomposes
 * whatever read it. resetGarbageStageValues does not touch it.
 */
var webRadioState: WebRadioState by mutableStateOf(WebRadioState())

private var matchInfoExtraTopPadding: Dp = 0.dp

private var highlightsPresent: Boolean = false

private var fCountdownStartPadding: Float = 30f

private var fCountdownStopPadding: Float = 0f

private var webRadioPresent: Boolean = false

private var countDownTopPadding: Dp = 320.dp

private var emblemsTopPadding: Dp = 40.dp

private var emblemsMinHeight: Dp = 50.0.dp

private var emblemsMinLogoHeight: Dp = 40.0.dp

private var goalHistoryTopPadding: Dp = 0.dp

/**
 * This takes the value emblemsMinLogoHeight has at initialisation, which is 40.dp because that
 * property is declared above. It does not follow later changes, so the reset assigns 40.dp
 * directly.
 */
private var tabHeight: Dp = emblemsMinLogoHeight

private var minStageHeight: Dp = 120.dp

private var toolbarHeightDp: Dp = 0.dp

private var screenHeightDp: Dp = 0.dp

private var maxHeroHeight: Dp = 0.dp

private var tabletPaddingWebRadio: Dp = 80.dp

private var tabletPaddingCountdown: Dp = 0.dp

private var tabletPaddingGoalHistory: Dp = 80.dp

private var scaleFactor: Float = 1f

private var tabTextScaleFactor: Float = 1f

private var tabletHighlightOverlapHeight: Dp = 80.dp

private var expandOnTabletY: Dp = 0.dp

private var tabletScalingEmblems: Float = 1f

private var tabletScalingCountdown: Float = 1f

private var tabletScalingGoalHistory: Float = 1f

private var emblemsStartPadding: Dp = 25.dp

private var prematchButtonPresent: Boolean = false

private var aspectRatio: Float = 0.5625f

private var maxHeightPx: Float = 0.0f

private var minHeightPx: Float = 0.0f

private var deltaHeight: Float = 0.0f

private var maxHeight: Dp = 0.0.dp

private var scrollStopValue: Float = 0.18f

private var webRadioEndPosition: Dp = 390.dp

/**
 * Initialising this value also assigns it to league as a side effect, which happens once, when
 * this file's top-level properties are first initialised rather than when a screen is shown.
 */
private val bundesliga = League.BUNDESLIGA.also { league = it }

/**
 * Each MatchDetailWidget in the list becomes one section of the lazy column. An empty list adds
 * nothing.
 */
private fun LazyListScope.lazyColumnContent(
    widgets: List<MatchDetailWidget>,
    uiState: MatchDetailUiState,
    actions: MatchDetailActions,
    modifier: Modifier,
    results: PersistentList<MatchtodayMatchResultWidget>,
    title: String,
    horizontalPadding: Spacing,
    liveTickerEntries: PersistentList<LivetickerEntry>,
    itemState: LivetickerEntryState,
    category: DeviceCategory,
    playerConfig: VideoPlayerConfig,
    keyPrefix: String,
    hasVideoLicence: Set<String>,
    embedConfig: SocialEmbedConfig,
    pageSize: Int,
    contentPadding: LivetickerSizes,
    customTab: LivetickerColors,
    newsItems: PersistentList<NewsItem>,
) {
    // The index drives both matchdayItem and the trailing-spacer check. Widgets are emitted in
    // list order, and a repeated entry is emitted again.
    widgets.forEachIndexed { index, widget ->
        when (widget) {
            MatchDetailWidget.FlashTable -> matchdayItem(widgets, index) {
                FlashTableWidget(
                    state = uiState.flashTable,
                    actions = actions.flashTable,
                    league = bundesliga,
                    modifier = Modifier.padding(horizontal = AppTheme.spacing.side),
                    DeviceCategory.Phone,
                )
            }
            MatchDetailWidget.Lineup -> matchdayItem(widgets, index) {
                LineupWidget(
                    state = uiState.lineup,
                    league = bundesliga,
                    actions = actions.lineup,
                    modifier = modifier.padding(horizontal = AppTheme.spacing.side)
                )
            }
            MatchDetailWidget.Statistics -> matchdayItem(widgets, index) {
                StatisticsWidget(
                    state = uiState.statistics,
                    league = bundesliga,
                    actions = actions.statistics,
                    modifier = modifier.padding(horizontal = AppTheme.spacing.side)
                )
            }
            MatchDetailWidget.MatchdayResults -> matchdayItem(widgets, index) {
                MatchdayResultsWidget(
                    results = results,
                    sectionTitle = title,
                    modifier = modifier,
                )
            }
            MatchDetailWidget.News -> matchdayItem(widgets, index) {
                NewsWidget(
                    newsItems = newsItems,
                    subtitle = keyPrefix,
                    newsLayout = newsGridCells,
                    playerConfig = playerConfig,
                    hasVideoLicence = hasVideoLicence,
                    actions = actions.news,
                    modifier = modifier.padding(horizontal = AppTheme.spacing.side),
                )
            }
            // This branch is not wrapped in matchdayItem. tickerWidget is called outside any
            // composable lambda, so it cannot be composable and must add its own list items to
            // this scope.
            MatchDetailWidget.LiveTicker -> {
                // The logo is null while the stage is not a Response.Success, or when that side
                // has no logo. The ticker then receives null for it.
                val liveHomeLogo = (uiState.stage as? Response.Success)?.value?.home?.logo
                val liveAwayLogo = (uiState.stage as? Response.Success)?.value?.away?.logo

                tickerWidget(
                    liveTickerEntries,
                    itemState,
                    liveHomeLogo,
                    liveAwayLogo,
                    bundesliga,
                    category,
                    playerConfig,
                    keyPrefix,
                    hasVideoLicence,
                    embedConfig,
                    pageSize,
                    actions.liveTicker,
                    Modifier
                        .padding(
                            start = horizontalPadding.small,
                            end = horizontalPadding.side
                        )
                        .fillMaxWidth(),
                    contentPadding,
                    customTab,
                )

                // This item is added in every case. Only its content is empty when the ticker is
                // the last widget.
                item {
                    // spacing below the ticker unless it is the last widget
                    if (index < widgets.lastIndex) {
                        Spacer(modifier = Modifier.height(AppTheme.spacing.side))
                    }
                }
            }
        }
    }
}
