package com.jalnenix.fcb.screens.matchcentre.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.material.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalnenix.compose.matchdetail.webradio.StartBehavior
import com.jalnenix.fcb.R
import com.jalnenix.fcb.screens.matchdayfeed.compose.MatchState
import com.jalnenix.fcb.utils.tracking.UpscoreTracker
import de.dradatec.miasanmia.tools.MatchId
import de.dradatec.miasanmia.tools.OperationState
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.unwrapOr
import de.dradatec.miasanmia.ui.contentblocks.shared.socialembed.SocialEmbedConfig
import de.dradatec.miasanmia.ui.stages.hero.pxToDp
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.theme.components.CircularProgressScreen2
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.colorResource
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize
import de.dradatec.miasanmia.widgets.data.League
import timber.log.Timber

/**
 * These file-level values are plain variables, not Compose state. Writing them never triggers
 * recomposition, and they keep whatever the latest composition of this screen computed.
 */
private var isTablet: Boolean = false

private var isTiny: Boolean = false

private var countDownTopPadding: Dp = 250.dp

private var minStageHeight: Dp = 120.dp

private var maxHeight: Dp = 500.dp

private var scaleFactor: Float = 1.0f

private var tabTextScaleFactor: Float = 1.0f

private var emblemsTopPadding: Dp = 10.dp

private var aspectRatio: Float = 0.75f

private var deltaHeight: Float = 0f

private var maxHeightPx: Float = 0f

private var minHeightPx: Float = 0f

private var league: League = League.BUNDESLIGA

private val bundesliga: League = League.BUNDESLIGA

private var goalHistoryTopPadding: Dp = 20.dp

private var matchInfoExtraTopPadding: Dp = 10.dp

private var highlightsPresent: Boolean = false

private var tabHeight: Dp = 40.dp

private var newsGridCells: GridCells.Fixed = GridCells.Fixed(1)

private var toolbarHeightDp: Dp = 0.dp

private var screenHeightDp: Dp = 0.dp

private var prematchButtonPresent: Boolean = false

private var expandOnTabletY: Dp = 0.dp

private var webRadioPresent = false

private var tabletHighlightOverlapHeight: Dp = 200.dp

private var tabletPaddingCountdown: Dp = 0.dp

private var tabletPaddingGoalHistory: Dp = 20.dp

private var fCountdownStartPadding: Float = 0f

private var fCountdownStopPadding: Float = 0f

private var scrollStopValue: Float = 0.0f

@Composable
fun MatchDetailScreen(
	state: MatchDetailUiState,
	actions: MatchDetailActions,
	matchId: MatchId,
	leagueName: String?,
	goalsForHome: Float,
	cancellationReason: String?,
	focusedMatchId: String?,
	pageTitle: String?,
	videoPlayerConfig: VideoPlayerConfig,
	showWebRadioBanner: StartBehavior,
	displayWidgets: Set<Widget>,
	socialEmbedConfig: SocialEmbedConfig,
	upscoreTracker: UpscoreTracker,
) {
    // While loading, none of the layout values below are recomputed, so they keep the values from
    // the previous composition.
    if (state.operationState == OperationState.Loading) {
        CircularProgressScreen2()
        return
    }

    // Reset variables when the Composable is re-created
    resetGarbageStageValues()

    // The flag is remembered across recompositions and only ever set to true here. Once an
    // orientation change is seen, it stays set for DetailScreen.
    var requestMainDetailScreenReorganization by remember { mutableStateOf(false) }

    OrientationChangeListener {
        Timber.d("Matchdetailscreen -> Device orientation changed to $it")
        requestMainDetailScreenReorganization = true
    }

    screenHeightDp = (LocalContext.current.resources.displayMetrics.heightPixels).pxToDp()
	val screenWidth = LocalConfiguration.current.screenWidthDp

	// This branch only raises the tablet values. On other devices the stored values are left as
	// they are.
	if (AppTheme.deviceCategory.isTablet) {
		isTablet = true
		scaleFactor = 1.35f
		tabTextScaleFactor = 1.25f
	}

	// The comparison is inclusive, so a screen exactly 360 dp wide counts as tiny.
	isTiny = screenWidth <= 360

	highlightsPresent = state.matchState != MatchState.PreMatch && !state.highlights.unwrapOr(null).isNullOrEmpty()

	// Unlike highlightsPresent this does not depend on the match state
	val highlightsAvailable = !state.highlights.unwrapOr(null).isNullOrEmpty()

    // Web radio counts only when the response succeeded, the radio is online, it belongs to this
    // match and the match is focused. Any other response counts as absent.
    webRadioPresent = run {
        val webRadioConfig = state.webRadio
        if (webRadioConfig is Response.Success) {
            webRadioConfig.value.online
                && webRadioConfig.value.matchId == matchId
                && state.priority == MatchPriority.Focused
        } else
            false
    }

    // A null cancellation reason counts as false through the elvis operator, so the button needs a
    // non-empty reason.
    prematchButtonPresent = state.matchState == MatchState.PreMatch && !webRadioPresent
        && cancellationReason?.isNotEmpty() ?: false

	expandOnTabletY = if (isTablet && highlightsPresent) tabletHighlightOverlapHeight else 0.dp

	minStageHeight = if (!isTablet) 120.dp else 170.dp

	emblemsTopPadding =
		if (!webRadioPresent && state.matchState != MatchState.PreMatch) {
			40.dp
		} else if (state.matchState == MatchState.PreMatch && !isTablet) {
			40.dp
		} else if (isTablet && state.matchState == MatchState.PreMatch) {
			10.dp
		} else {
			10.dp
		}

	tabletPaddingGoalHistory = when (isTablet) {
		false -> 20.dp
		true -> 80.dp
	}

	goalHistoryTopPadding =
		if (!webRadioPresent && state.matchState != MatchState.PreMatch) 30.dp
		else if (webRadioPresent && state.matchState == MatchState.Live) 10.dp
		else if (webRadioPresent && state.matchState == MatchState.PostMatch) 10.dp
		else 0.dp

	matchInfoExtraTopPadding = when (state.matchState) {
		MatchState.PreMatch -> 30.dp
		else -> 15.dp
	}

	countDownTopPadding = when {
		!webRadioPresent && state.matchState == MatchState.PreMatch && !isTiny -> 280.dp
		// && binds tighter than ||, so this reads (!webRadioPresent && !prematchButtonPresent) ||
		// not pre-match || tiny.
		!webRadioPresent && !prematchButtonPresent || state.matchState != MatchState.PreMatch || isTiny ->
			if (!webRadioPresent && state.matchState == MatchState.PreMatch && isTiny) 230.dp else 250.dp
		else -> 250.dp
	}

	// This converts dp to px at the current density. For example, 30 dp at density 2.75 gives 82.5
	// px.
	fCountdownStartPadding = with(LocalDensity.current) { 30F.dp.toPx() }
	fCountdownStopPadding = with(LocalDensity.current) { countDownTopPadding.toPx() }

	tabletPaddingCountdown = when (isTablet) {
		false -> 0.dp
		true -> 30.dp
	}

	// This runs after the tablet block, so a tiny screen overrides the tablet scale factor of 1.35
	// with 0.75.
	if (isTiny) {
		scaleFactor = 0.75f
		goalHistoryTopPadding = 0.dp
	}

	newsGridCells = when (AppTheme.deviceCategory) {
		DeviceCategory.Tablet -> {
			GridCells.Fixed(2)
		}
		DeviceCategory.Phone -> {
			GridCells.Fixed(1)
		}
		else -> {
			GridCells.Fixed(2)
		}
	}

	val stage = state.stage
	// The ratio is width over height: 3:4 before or without play, 5:8 once play has started, and
	// 0.5625 while the stage is not yet loaded.
	aspectRatio = if (stage is Response.Success) {
		when (stage.value.stageMatchState) {
			is StageMatchState.PreMatch,
			is StageMatchState.Cancelled,
			is StageMatchState.Abandoned,
			is StageMatchState.Postponed,
			-> 3f / 4f
			is StageMatchState.Live,
			is StageMatchState.Interrupted,
			is StageMatchState.PostMatch,
			-> {
				5f / 8f
			}
		}
	} else {
		0.5625f
	}

	// Without highlights the stage always uses 3:4, whatever the stage state.
	if (!highlightsPresent)
		aspectRatio = 3f / 4f

	scrollStopValue = if (AppTheme.deviceCategory == DeviceCategory.Phone) 0.0f else scrollStopValue

	val deviceCategory = AppTheme.deviceCategory
	scrollStopValue = if (deviceCategory == DeviceCategory.Phone) 0.0f else scrollStopValue

	tabHeight = when (deviceCategory) {
        DeviceCategory.Phone -> 40.dp
        else -> 50.dp
    }

	val scrollableExtraHeight = when (deviceCategory) {
        DeviceCategory.Phone -> 0.dp
        else -> 70.dp
    }

	val height = when (deviceCategory) {
		// The stage height is the window width divided by the ratio. For example, 1080 / 0.625 =
		// 1728 px.
		DeviceCategory.Phone -> rememberWindowBounds()?.let { it.width / aspectRatio }
		else -> rememberWindowBounds()?.let { it.width / aspectRatio }
	}

	val density = LocalDensity.current
	// If the window bounds are unknown, the stage falls back to 565 dp, plus the tab height and
	// the extra scroll room.
	maxHeight = (height?.let { with(density) { it.toDp() } }
		?: 565.dp) + tabHeight + scrollableExtraHeight

	state.stage.unwrapOr(null)?.let {
		if (!isTablet && highlightsAvailable && it.stageMatchState is StageMatchState.PreMatch && state.priority == MatchPriority.Focused)
			maxHeight = maxHeight + 100.dp
	}

	minHeightPx = with(LocalDensity.current) { minStageHeight.roundToPx() }.toFloat()
	maxHeightPx = with(LocalDensity.current) { maxHeight.roundToPx() }.toFloat()
	if (isTablet) {
		// This subtraction is in raw pixels, not dp, so its visual size varies with density.
		maxHeightPx -= 180f
	}
	deltaHeight = maxHeightPx - minHeightPx

	// How far the stage has been collapsed by scrolling, in px
	var scrollState by rememberSaveable { mutableFloatStateOf(0.0f) }
	// The stage shrinks by the collapsed amount and is clamped to its range. For example, max
	// 1728, min 330 and scrollState 500 give 1228 px. coerceIn throws if maxHeightPx ends up below
	// minHeightPx.
	val toolbarHeightPx = (maxHeightPx - scrollState).coerceIn(minHeightPx, maxHeightPx)

	toolbarHeightDp = with(LocalDensity.current) { toolbarHeightPx.toDp() }

	// In a preview, goalsForHome stands in directly for the collapse progress.
	var progress = when (LocalInspectionMode.current) {
		// Preview override progress
		true -> goalsForHome
		// Progress is 1 when fully expanded and 0 when collapsed. For example, (1228 − 330) / 1398
		// ≈ 0.64. A deltaHeight of zero makes this 0/0, which is NaN.
		false -> (toolbarHeightPx - minHeightPx) / deltaHeight
	}
	if (isTablet) {
		progress = progress.coerceAtLeast(scrollStopValue)
	}

	// The connection is keyed on deltaHeight, so the clamp bound follows layout changes.
	val nestedScrollConnection = remember(deltaHeight) {
		object : NestedScrollConnection {
			override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
				// Scrolling up (negative y) collapses the stage, clamped to 0..deltaHeight.
				// Returning Offset.Zero consumes nothing, so the child list still scrolls by the
				// full amount.
				scrollState = (scrollState - available.y).coerceIn(0f, maxOf(deltaHeight, 0f))
				return Offset.Zero
			}
		}
	}

	league = state.league.unwrapOr(League.BUNDESLIGA)

	// League background
	val modifier =
		when (bundesliga) {
			League.CHAMPIONS_LEAGUE -> Modifier.background(colorResource(id = R.color.darkmode_champions_league))
			League.DFB_POKAL -> Modifier.background(Color(0xFF41B983))
			else -> {
				// Other leagues have no league background
				Modifier
			}
		}.fillMaxSize()
	Box(
		modifier = modifier,
		contentAlignment = Alignment.TopStart,
	) {
		if (bundesliga == League.CHAMPIONS_LEAGUE) {
			ChampionsLeagueBallBackground()
		}
		// For Side by side
		when (AppTheme.deviceCategory) {
			// Every Tablet device will be treated as side-by-side horizontal mode
			DeviceCategory.Tablet -> {
				//Side by side
				Row(
					modifier = Modifier.fillMaxSize(),
					horizontalArrangement = Arrangement.Start,
					verticalAlignment = Alignment.Top,
				) {
					val screenWidth = rememberWindowBounds()?.width ?: 2000
					// This matches the 0.66 width fraction of the left pane. The right pane's
					// widgets get a third of the width. 2000 is the fallback when the bounds are
					// unknown.
					val scaledToHalfWidth = (screenWidth * 0.66f).toInt()
					DetailScreen(
						Modifier
							.nestedScroll(connection = nestedScrollConnection)
							.fillMaxWidth(0.66f),
						state,
						actions,
						{ progress },
						1f,
						requestMainDetailScreenReorganization,
						leagueName,
						cancellationReason,
						pageTitle,
						focusedMatchId,
						videoPlayerConfig,
						showWebRadioBanner,
						displayWidgets,
						socialEmbedConfig,
						upscoreTracker,
						scaledToHalfWidth,
					)

					val rightOfLandscape = state.rightSideWidget

					if (rightOfLandscape.isEmpty()) {
						Column(
							modifier = Modifier,
							verticalArrangement = Arrangement.Top,
							horizontalAlignment = Alignment.Start,
						) {
                            Spacer(modifier = Modifier.height(100.dp))
							Text(
								modifier = Modifier
									.fillMaxWidth()
									.wrapContentWidth(),
								text = "matchdetail_no_data_landscape_right".localize("Keine Daten"),
								color = AppTheme.appColors.defaultText,
							)
						}
					} else {
						LazyWidgets(
							rightOfLandscape,
							state,
							videoPlayerConfig,
							focusedMatchId,
							displayWidgets,
							socialEmbedConfig,
							leagueName,
							(screenWidth / 3),
							actions,
							WindowWidthSizeClass.Compact,
							Modifier.fillMaxWidth(),
						)

						// This re-runs only when the right-side widget list changes, not on every
						// recomposition.
						LaunchedEffect(rightOfLandscape) {
							actions.syncRightSideWidgets(rightOfLandscape)
						}
					}
				}
			}
			else -> {
                val screenWidth = rememberWindowBounds()?.width ?: 1000
				DetailScreen(
					Modifier
						.fillMaxSize()
						.nestedScroll(connection = nestedScrollConnection),
					state,
					actions,
					{ progress },
					0f,
					requestMainDetailScreenReorganization,
					leagueName,
					cancellationReason,
					pageTitle,
					focusedMatchId,
					videoPlayerConfig,
					showWebRadioBanner,
					displayWidgets,
					socialEmbedConfig,
					upscoreTracker,
					screenWidth,
				)
			}
		}
	}
}
