package com.jalnenix.fcb.screens.matchcentre.compose

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.R
import com.jalnenix.fcb.screens.matchdayfeed.compose.MatchState
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.Team
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf

// Widgets that have no content to show
private val MatchDetailUiState.removedWidgets: Set<MatchDetailWidget>
	get() = buildSet {
		// Any non-success response, not just an empty one, hides the widget.
		if (news !is Response.Success || news.value.isEmpty()) {
			add(MatchDetailWidget.News)
		}

		// All results involving FCB means nothing is left to list, so the widget is removed. An
		// empty list also counts, since all() is true on empty.
		if (matchdayResults !is Response.Success || matchdayResults.value.all { it.home.team == Team.FCB || it.away.team == Team.FCB }) {
			add(MatchDetailWidget.MatchdayResults)
		}

		// Only the total standings are checked; other standings are not looked at here.
		if (flashTable.standings !is Response.Success || flashTable.standings.value.total.isEmpty()) {
			add(MatchDetailWidget.FlashTable)
		}

		// Both teams need a non-empty current field, or the whole lineup widget is dropped.
		if (lineup.teamLineups !is Response.Success ||
			lineup.teamLineups.value.home.current.field.isEmpty() ||
			lineup.teamLineups.value.away.current.field.isEmpty()
		) {
			add(MatchDetailWidget.Lineup)
		}
		if (liveTicker !is Response.Success || liveTicker.value.isEmpty()) {
			add(MatchDetailWidget.LiveTicker)
		}

		// A successful response can still carry null, which also hides statistics.
		if (statistics.entries !is Response.Success || statistics.entries.value == null) {
			add(MatchDetailWidget.Statistics)
		}
	}

/**
 * The result holds at most one widget.
 */
private val MatchDetailUiState.rightSideWidget: List<MatchDetailWidget>
	get() {
		val rightside = when (matchState) {
			MatchState.Abandoned,
			MatchState.Cancelled,
			MatchState.Postponed,
			MatchState.PreMatch -> {
				// The pre-match side shows LiveTicker once it has at least 3 entries, and
				// FlashTable otherwise. Example: 2 entries gives FlashTable.
				arrayOf(
					if (liveTicker is Response.Success && liveTicker.value.size >= 3) {
						MatchDetailWidget.LiveTicker
					} else {
						null
					} ?: MatchDetailWidget.FlashTable
				)
			}

			MatchState.Interrupted,
			MatchState.Live -> {
				arrayOf(
					MatchDetailWidget.LiveTicker
				)
			}

			MatchState.PostMatch -> {
				arrayOf(
					MatchDetailWidget.LiveTicker
				)
			}
		}

		val removed = removedWidgets

		// Filtering can leave the list empty, for example when the chosen widget has no content.
		return rightside.filter { it !in removed }
	}

/**
 * The result is the tab order for the device and match state, with empty widgets removed.
 */
fun MatchDetailUiState.getTabsOrder(deviceCategory: DeviceCategory): List<MatchDetailWidget> {
	// Use the phone layout unless the resources mark the device as a tablet
	val actualDeviceCategory =
		if (deviceCategory == DeviceCategory.Phone || FcbApplication.getInstance().resources.getBoolean(R.bool.isTablet)) {
			deviceCategory
		} else {
			DeviceCategory.Phone
		}
	val orderList = when (actualDeviceCategory) {
		DeviceCategory.Phone,
		DeviceCategory.TabletPortrait -> {
			when (matchState) {
				MatchState.PreMatch,
				MatchState.Abandoned,
				MatchState.Postponed,
				MatchState.Cancelled -> {
					arrayOf(
						MatchDetailWidget.Lineup,
						MatchDetailWidget.LiveTicker,
						MatchDetailWidget.Statistics,
						MatchDetailWidget.News,
						MatchDetailWidget.MatchdayResults,
						MatchDetailWidget.FlashTable
					)
				}

				MatchState.Interrupted,
				MatchState.Live -> {
					arrayOf(
						MatchDetailWidget.LiveTicker,
						MatchDetailWidget.Lineup,
						MatchDetailWidget.Statistics,
						MatchDetailWidget.MatchdayResults,
						MatchDetailWidget.FlashTable,
						MatchDetailWidget.News
					)
				}

				MatchState.PostMatch -> {
					arrayOf(
						MatchDetailWidget.News,
						MatchDetailWidget.MatchdayResults,
						MatchDetailWidget.FlashTable,
						MatchDetailWidget.LiveTicker,
						MatchDetailWidget.Lineup,
						MatchDetailWidget.Statistics
					)
				}
			}
		}

		DeviceCategory.TabletLandscape ->
			when (matchState) {
				MatchState.PreMatch,
				MatchState.Abandoned,
				MatchState.Postponed,
				MatchState.Cancelled -> {
					arrayOf(
						MatchDetailWidget.Lineup,
						MatchDetailWidget.Statistics,
						MatchDetailWidget.News,
						MatchDetailWidget.MatchdayResults,
						// The last tab holds whichever widget is not shown on the right side
						if (liveTicker is Response.Success && liveTicker.value.size >= 3) {
							null
						} else {
							MatchDetailWidget.LiveTicker
						} ?: MatchDetailWidget.FlashTable
					)
				}

				// LiveTicker is absent from landscape Live and PostMatch tabs; rightSideWidget
				// lists it for these states.
				MatchState.Interrupted,
				MatchState.Live -> {
					arrayOf(
						MatchDetailWidget.Lineup,
						MatchDetailWidget.Statistics,
						MatchDetailWidget.MatchdayResults,
						MatchDetailWidget.FlashTable,
						MatchDetailWidget.News
					)
				}

				MatchState.PostMatch -> {
					arrayOf(
						MatchDetailWidget.News,
						MatchDetailWidget.MatchdayResults,
						MatchDetailWidget.FlashTable,
						MatchDetailWidget.Lineup,
						MatchDetailWidget.Statistics
					)
				}
			}
	}

	val removed = removedWidgets

	// Removal runs after ordering, so tabs keep their relative order and the result may be shorter
	// than the array or empty.
	return orderList.filter { it !in removed }
}

@Suppress("TestFunctionName", "CyclomaticComplexMethod", "LongMethod", "MagicNumber")
@Preview(
	name = "TABLET PORTRAIT COLLAPSED",
	heightDp = 300,
	showBackground = true,
	device = "spec:width=1920dp,height=1024dp,dpi=440,orientation=portrait"
)
@Composable
fun PreviewCollapsed() = AppTheme {
	val data = MatchFixtureCache.matchByAbbr
	MatchDetailScreen(
		matchId = "",
		matches = data,
		screenSizeProvider = LocalScreenSizeProvider.current as RealScreenSizeProvider,
		state = MatchDetailUiState(matchState = MatchState.Live),
		showTeams = { _, _ -> },
		onWatchHighlightClick = {},
		loadSonicCmsStory = { _ -> },
		onSonicCmsStoryClick = {},
		onNewsPushMoreClick = {},
		onLiveTickerPushMoreClick = {},
		onFlashTablePushMoreClick = {},
		onStatisticsPushMoreClick = {},
		onWatchHighlightsClick = {},
		onScheduledMatchWatchReplayClick = {},
		onPrematchNotificationButtonClick = {},
		onH2hStatsClick = {},
		onMatchSelect = {},
		segmentCommentaryItem = null,
		matchday = Matchday(1, MIN_VALUE, MAX_VALUE),
		onCenterContentVisibleChanged = {},
		onRequestFullscreenChanged = {},
		onPostMatchLineUpReloadClicked = {},
		onPostMatchTopContentUpdated = {},
		statisticsValues = persistentSetOf(),
		statisticsSelectedItem = null,
		onNewsClick = {},
		mainTabIssuesInToolbar = false,
		statisticsContent = {},
		liveTickerSegmentSwitchController = SegmentSwitchController(
			id = "liveTicker",
			idsList = persistentListOf()
		),
		liveTickerGroupsState = LazyGridState(),
		reloadStatisticsWidget = {},
		mainTabSelect = {}
	)
}

/**
 * These are file-level mutable values shared by all callers. They start at zero or false.
 */
internal var toolbarHeightDp: Dp = 0.dp
internal var screenHeightDp: Dp = 0.dp
internal var maxHeroHeight: Dp = 0.dp
internal var highlightsPresent: Boolean = false

internal var webRadioEndPosition: Dp = 0.dp

internal var webRadioPresent: Boolean = false
internal var prematchButtonPresent: Boolean = false
internal var isTablet: Boolean = false
internal var tabTextScaleFactor: Float = 0f
internal var scaleFactor: Float = 0f
internal var isTiny: Boolean = false

internal val tabletMaxStageContentWidth = 1508.dp
internal var tabletHighlightOverlapHeight: Dp = 0.dp

internal val tabletEmblemsHolderMinHeight = 224.dp
internal val tabletEmblemsLogoMinHeight: Dp = 192.dp

//heroes
internal var expandOnTabletY: Dp = 0.dp

internal var tabletPadding: Dp = 0.dp
internal var tabletScalingEmblems: Float = 0f
internal var tabletScalingCountdown: Float = 0f
internal var tabletScalingGoalHistory: Float = 0f

// Phone heroes
internal var emblemsMinHeight: Dp = 0.dp
internal var emblemsMinLogoHeight: Dp = 0.dp
internal var emblemsStartPadding: Dp = 0.dp
internal var countDownTopPadding: Dp = 0.dp
internal var tabletPaddingWebRadio: Dp = 0.dp
internal var tabletPaddingCountdown: Dp = 0.dp
internal var tabletPaddingGoalHistory: Dp = 0.dp
internal var scrollStopValue: Float = 0f
