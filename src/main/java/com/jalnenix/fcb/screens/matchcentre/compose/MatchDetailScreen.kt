package com.jalnenix.fcb.screens.matchcentre.compose

import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalnenix.compose.matchdetail.webradio.WebRadioState
import de.dradatec.miasanmia.widgets.data.League

/**
 * File-level vars hold one copy per process, shared by every use of this screen.
 */
private var maxHeight = 0.dp

private var minHeightPx = 0f
private var maxHeightPx = 0f

private var tabHeight = 40.dp
private var toolbarHeightDp = 0.dp
private var screenHeightDp = 0.dp
private var maxHeroHeight = 0.dp

private val tabletMaxStageContentWidth = 520.dp
private var tabletHighlightOverlapHeight = 80.dp
private val tabletEmblemsHolderMinHeight = 80.dp
private val tabletEmblemsLogoMinHeight = 70.dp
private var expandOnTabletY = 0.dp
private var tabletPadding = 0.dp

private var tabletScalingEmblems = 1f
private var tabletScalingCountdown = 1f
private var tabletScalingGoalHistory = 1f

private var tabletPaddingWebRadio = 80.dp
private var tabletPaddingCountdown = 0.dp
private var tabletPaddingGoalHistory = 80.dp

private var deltaHeight = 0f

/**
 * Compose state: composables that read it recompose when it changes, while the plain vars here
 * trigger no recomposition.
 */
private var webRadioState by mutableStateOf(WebRadioState.Paused)
private var isTiny = false

/**
 * The 16f operand forces Float division, giving 0.5625; in Int, 9 / 16 is 0.
 */
private var aspectRatio: Float = 9 / 16f

/*
* Minimum height for a stage.
* */
private var minStageHeight: Dp = 120.dp

private var scaleFactor = 1f

var highlightsPresent = false
var webRadioPresent = false
private var emblemsMinHeight = 50.dp
private var emblemsMinLogoHeight = 40.dp
private var emblemsStartPadding = 25.dp

private var emblemsTopPadding = 40.dp
private var goalHistoryTopPadding = 0.dp

var webRadioEndPosition = 390.dp

private var newsGridCells: GridCells.Fixed = GridCells.Fixed(1)

private var isTablet: Boolean = false

private var league = League.BUNDESLIGA

/**
 * Read once at file initialisation, so this stays BUNDESLIGA even after league is reassigned.
 */
private val bundesliga = league

private var prematchButtonPresent = false

private var scrollStopValue = 0.18f

private var matchInfoExtraTopPadding: Dp = 0.dp

private var countDownTopPadding = 320.dp
private var fCountdownStartPadding = 30f
private var fCountdownStopPadding = 0f

private var tabTextScaleFactor = 1.0f
