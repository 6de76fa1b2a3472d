package com.jalnenix.fcb.screens.matchcentre.compose

import androidx.activity.compose.LocalActivity
import androidx.annotation.OptIn
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.lerp
import androidx.compose.ui.zIndex
import androidx.media3.common.util.UnstableApi
import com.composables.core.SheetDetent
import com.composables.core.rememberModalBottomSheetState
import com.jalnenix.compose.matchdetail.highlightstories.Highlights
import com.jalnenix.compose.matchdetail.highlightstories.HighlightsTickerEntry
import com.jalnenix.compose.matchdetail.webradio.StartBehavior
import com.jalnenix.compose.matchdetail.webradio.WebRadioController
import com.jalnenix.compose.matchdetail.webradio.WebRadioType
import com.jalnenix.compose.matchdetail.webradio.WebradioData
import com.jalnenix.fcb.R
import com.jalnenix.fcb.screens.matchcentre.compose.components.Countdown
import com.jalnenix.fcb.screens.matchcentre.compose.components.GoalHistoryList
import com.jalnenix.fcb.screens.matchcentre.compose.components.ScrollableTabs
import com.jalnenix.fcb.screens.matchcentre.compose.components.interleave
import com.jalnenix.fcb.screens.matchdayfeed.compose.MatchState
import com.jalnenix.fcb.utils.tracking.UpscoreTracker
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.MatchTimestamp
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.lerp
import de.dradatec.miasanmia.tools.metronome
import de.dradatec.miasanmia.tools.unwrapOr
import de.dradatec.miasanmia.ui.contentblocks.shared.MatchDetailBottomSheet2
import de.dradatec.miasanmia.ui.contentblocks.shared.isActive
import de.dradatec.miasanmia.ui.contentblocks.shared.rememberOptimizedUrl
import de.dradatec.miasanmia.ui.stages.hero.dpToPx
import de.dradatec.miasanmia.ui.theme.components.WidgetViewAdapter
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.ui.theme.compositionlocal.colorResource
import de.dradatec.miasanmia.ui.theme.compositionlocal.fcSansFamily
import de.dradatec.miasanmia.ui.theme.compositionlocal.localize
import de.dradatec.miasanmia.widgets.data.League
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.collections.immutable.toPersistentList
import timber.log.Timber

private val bundesliga = League.BUNDESLIGA

@Suppress("LongMethod", "LongParameterList", "CyclomaticComplexMethod", "MagicNumber", "CognitiveComplexMethod")
@Composable
@OptIn(UnstableApi::class)
fun Stage(
    stage: Response<MatchDetailStage, Any>,
    highlights: Response<List<HighlightsTickerEntry>, Any>,
    webRadio: Response<WebradioData, Any>,
    priority: MatchPriority,
    startBehavior: StartBehavior,
    highlightsImage: ImageSource?,
    prematchMusicUrl: String?,
    prematchButtonUrl: String?,
    highlightVideoDashUrl: String?,
    selectedTab: MatchDetailWidget,
    tabs: List<MatchDetailWidget>,
    originPosition: Dp,
    switchTab: (MatchDetailWidget) -> Unit,
    progress: () -> Float,
    maxHeight: Dp,
    heroWidth: Int,
    isPlayerStats: Boolean,
    onPreMatchButtonClick: (String) -> Unit,
    upscoreTracker: UpscoreTracker? = null,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // progress() is read once here, so each offset below is recomputed from this single value
        // on every recomposition.
        val animatedProgress = progress()
        // A response that is not a success becomes null, and then the Box holds no stage content.
        val stage = stage.unwrapOr(default = null)
        val sheetState = rememberModalBottomSheetState(initialDetent = SheetDetent.Hidden)

        val goals = stage?.home?.goals.orEmpty()
        val awayGoals = stage?.away?.goals.orEmpty()
        val deviceCategory = AppTheme.deviceCategory

        val matchNoGoals = goals.interleave(awayGoals).isEmpty()
        val goalsCnt = goals.size + awayGoals.size
        val matchState = stage?.stageMatchState?.asMatchState
        val isHighlights = highlights.unwrapOr(null).isNullOrEmpty().not()
        // Outside preview mode, phones get 1.dp and tablets take the nested table. On a tablet,
        // pre-match with highlights gives 680.dp, any case without highlights gives 540.dp, and
        // any other state with highlights gives 615.dp.
        val maxHeroHeight = when {
            LocalInspectionMode.current && isTablet && deviceCategory == DeviceCategory.TabletLandscape -> {
                com.jalnenix.fcb.screens.matchcentre.compose.maxHeight
            }

            deviceCategory == DeviceCategory.Phone -> 1.dp

            else -> {
                when {
                    isHighlights && matchState == MatchState.PreMatch -> 680.dp

                    isTablet && !isHighlights && matchState == MatchState.PreMatch -> 540.dp

                    isTablet && !isHighlights && matchNoGoals -> 540.dp

                    !isHighlights -> 540.dp

                    else -> 615.dp
                }
            }
        }

        // Stored in the package-level maxHeroHeight so other code in this package reads the height
        // chosen for the current match state.
        com.jalnenix.fcb.screens.matchcentre.compose.maxHeroHeight = maxHeroHeight

        // isTablet is package-level state that is only set to true further down, inside the stage
        // content. Here it holds whatever an earlier composition left in it.
        val backgroundImageMod = if (isTablet) {
            // With 540.dp and progress 0.5 the target is 540 × 0.5 + 15 = 285.dp. heightIn keeps
            // the hero at least 80.dp.
            val animatedMaxHeroHeight by animateDpAsState(
                targetValue = maxHeroHeight * animatedProgress + 15.dp,
                label = "animatedMaxHeroHeight"
            )

            Modifier
                .heightIn(min = 80.dp)
                .height(animatedMaxHeroHeight)
        } else {
            Modifier.weight(1f).fillMaxHeight()
        }

        // Non-phone layouts with highlights leave 60.dp of the hero uncovered by the background.
        // At 615.dp and progress 1 the image is 555.dp high, and never less than minStageHeight +
        // 60.dp.
        val animatedBgModifier = when {
            deviceCategory != DeviceCategory.Phone && isHighlights -> {
                val animatedMaxBgHeight by animateDpAsState(
                    targetValue = (maxHeroHeight - 60.dp) * animatedProgress,
                    label = "animatedMaxBgHeight"
                )

                Modifier
                    .fillMaxWidth()
                    .heightIn(min = minStageHeight + 60.dp)
                    .height(animatedMaxBgHeight)
            }

            else -> Modifier.fillMaxWidth()
        }

        // Live matches push match info and countdown down by an extra 15, which is used below as
        // dp.
        val minHeight = if (matchState == MatchState.Live) 15f else 0f

        Box(
            modifier = backgroundImageMod,
            contentAlignment = Alignment.TopStart
        ) {
            if (stage != null) {
                BackgroundImage(
                    imageUrl = stage.heroImage.rememberOptimizedUrl(
                        transformationPreset = when (deviceCategory) {
                            DeviceCategory.TabletPortrait -> TransformationPreset.Ratio_1x1
                            DeviceCategory.TabletLandscape -> TransformationPreset.Ratio_4x3
                            DeviceCategory.Phone -> TransformationPreset.Ratio_9x12
                        },
                        width = heroWidth
                    ),
                    modifier = animatedBgModifier,
                )

                // Match info is not composed at all until progress exceeds 0.4.
                if (animatedProgress > 0.4f) {
                    val density = LocalDensity.current
                    // On a phone during a live match at progress 1, the target is 50.dp +
                    // matchInfoExtraTopPadding + 15.dp, converted to px.
                    val animatedPadding by animateFloatAsState(
                        targetValue = with(density) {
                            (50.dp.toPx() +
                                matchInfoExtraTopPadding.toPx() +
                                minHeight.dp.toPx()) *
                                animatedProgress
                        },
                        label = "fMatchInfoPadding"
                    )

                    MatchInfo(
                        stage = stage,
                        competitionName = stage.competitionName,
                        matchInfoAlpha = {
                            lerp(
                                start = 0f,
                                stop = 1f,
                                startLayoutIntrinsics = 0.5f,
                                stopLayoutIntrinsics = 0.7f,
                                fraction = animatedProgress
                            )
                        },
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .graphicsLayer {
                                // takeIf yields null on tablets, so tablets take the elvis branch.
                                // It subtracts 25 px and multiplies by progress a second time.
                                // With 200 px at progress 0.5 that gives (200 − 25) × 0.5 = 87.5
                                // px.
                                translationY = animatedPadding.takeIf { !isTablet }
                                    ?: ((animatedPadding - 25) * animatedProgress)
                            }
                    )
                }

                // On non-phone devices this writes package-level layout values during composition.
                // Nothing in this function sets them back, so they persist into later
                // compositions.
                if (deviceCategory != DeviceCategory.Phone) {
                    val context = LocalContext.current
                    val metrics = context.resources.displayMetrics
                    isTablet = true
                    tabletPadding = 15.dp
                    // Screens at 340 dpi or more get the smaller tablet scale: 1.1 for emblems and
                    // 1.25 for the countdown, otherwise 1.2 and 1.35.
                    tabletScalingEmblems = if (metrics.densityDpi >= 340 && metrics.densityDpi >= 340) {
                        1.1f
                    } else {
                        1.2f
                    }
                    tabletScalingCountdown = if (metrics.densityDpi >= 340 && metrics.densityDpi >= 340) {
                        1.25f
                    } else {
                        1.35f
                    }
                    tabletScalingGoalHistory = 1.1f

                    emblemsMinHeight = tabletEmblemsHolderMinHeight
                    emblemsMinLogoHeight = tabletEmblemsLogoMinHeight
                    emblemsStartPadding = -10.dp
                }
                // This runs after the tablet block, so on tiny screens these scales replace the
                // tablet values.
                if (isTiny) {
                    tabletScalingEmblems = 0.75f
                    tabletScalingGoalHistory = 0.85f
                }
                // Emblem height grows from emblemsMinHeight toward 560.dp as progress rises.
                val animEmblemsHeight by animateDpAsState(
                    targetValue = lerp(
                        start = emblemsMinHeight,
                        stop = 560.dp,
                        startLayoutIntrinsics = 0f,
                        stopLayoutIntrinsics = 8f,
                        fraction = animatedProgress
                    ),
                    label = "emblemsHeight"
                )

                // End offset shared by every layout: emblemsTopPadding plus tabletPadding, in px.
                val finalEmblemTransition = with(LocalDensity.current) {
                    emblemsTopPadding.toPx() + tabletPadding.toPx()
                }

                val startEmblemTransition = with(LocalDensity.current) { emblemsStartPadding.toPx() }

                // Distance the emblems travel, in px, picked by goal situation and device. Any
                // goal on either side gives 120.dp. With no goals it is 180.dp for an unfocused
                // phone, 150.dp for a focused phone, 160.dp on tablets and 180.dp otherwise.
                // matchInfoExtraTopPadding is always added.
                val initialMax = with(LocalDensity.current) {
                    when {
                        goals.isEmpty() && awayGoals.isEmpty() -> {
                            when {
                                matchNoGoals && !isTablet && priority != MatchPriority.Focused ->
                                    (180).dp.toPx() + matchInfoExtraTopPadding.toPx()
                                !isTablet && priority == MatchPriority.Focused ->
                                    (150).dp.toPx() + matchInfoExtraTopPadding.toPx()

                                matchNoGoals && isTablet ->
                                    (160).dp.toPx() + matchInfoExtraTopPadding.toPx()

                                else -> (180).dp.toPx() + matchInfoExtraTopPadding.toPx()
                            }
                        }

                        else -> {
                            (120).dp.toPx() + matchInfoExtraTopPadding.toPx()
                        }
                    }
                }
                // An unfocused pre-match on a phone moves the emblems further, to 200.dp +
                // matchInfoExtraTopPadding, and replaces initialMax.
                val initialMaxHighlights =
                    if (stage.stageMatchState.asMatchState == MatchState.PreMatch &&
                        priority != MatchPriority.Focused &&
                        !isTablet
                    ) {
                        dpToPx(200.dp) + dpToPx(matchInfoExtraTopPadding)
                    } else {
                        initialMax
                    }
                // Tiny screens stop 20 raw px higher. This offset is not scaled by density.
                val animatedTransitionInitial = if (isTiny) {
                    initialMaxHighlights - 20
                } else {
                    initialMaxHighlights
                }
                // The emblems move from emblemsStartPadding, which is −10.dp on tablets, to the
                // travel distance plus the final offset.
                val animEmblemTransition by animateFloatAsState(
                    targetValue = customLerp(
                        startEmblemTransition,
                        animatedTransitionInitial + finalEmblemTransition,
                        animatedProgress
                    ),
                    label = "emblemsTransition"
                )

                Emblems(
                    stage.stageMatchState,
                    stage.home,
                    stage.away,
                    emblemsMinLogoHeight = emblemsMinLogoHeight,
                    isTablet = isTablet,
                    animatedProgress = progress,
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .graphicsLayer {
                            translationY = animEmblemTransition
                            scaleX = tabletScalingEmblems
                            scaleY = tabletScalingEmblems
                        }
                        .height(animEmblemsHeight)
                )

                // The web radio and the prematch button share one vertical slot, and both read
                // webRadioEndPosition.
                if (webRadioPresent || prematchButtonPresent) {
                    // A focused pre-match on a tablet leaves 40.dp more room above the slot for
                    // the countdown.
                    val prematchTopPadding = if (stage.stageMatchState is StageMatchState.PreMatch && priority == MatchPriority.Focused && deviceCategory != DeviceCategory.Phone) {
                        80.dp + 40.dp
                    } else {
                        80.dp
                    }

                    // The result is stored in a package-level var. The countdown below reads it to
                    // sit halfway up. Example: a live phone match with 2 goals ends at 410.dp. The
                    // same match with 5 goals ends at 420.dp.
                    webRadioEndPosition = when {
                        matchState == MatchState.PreMatch -> 350.dp + prematchTopPadding
                        (matchState == MatchState.Live && matchNoGoals) ||
                            (matchState == MatchState.PostMatch && matchNoGoals) ||
                            (matchState == MatchState.Cancelled && matchNoGoals) -> 380.dp

                        (matchState == MatchState.Live && goalsCnt < 4) ||
                            (matchState == MatchState.PostMatch && goalsCnt < 4) ||
                            (matchState == MatchState.Cancelled && goalsCnt < 4) -> 410.dp

                        (matchState == MatchState.Live && goalsCnt > 3) ||
                            (matchState == MatchState.PostMatch && goalsCnt > 3) ||
                            (matchState == MatchState.Cancelled && goalsCnt > 3) -> 420.dp
                        else -> 380.dp
                    }

                    // Tablets replace the phone value: no goals gives 320.dp and any goals give
                    // 410.dp. Pre-match still gives 350.dp plus the top padding.
                    if (isTablet) {
                        webRadioEndPosition = when {
                            matchState == MatchState.PreMatch -> 350.dp + prematchTopPadding
                            (matchState == MatchState.Live && matchNoGoals) ||
                                (matchState == MatchState.PostMatch && matchNoGoals) ||
                                (matchState == MatchState.Cancelled && matchNoGoals) -> 320.dp

                            (matchState == MatchState.Live && !matchNoGoals) ||
                                (matchState == MatchState.PostMatch && !matchNoGoals) ||
                                (matchState == MatchState.Cancelled && !matchNoGoals) -> 410.dp

                            (matchState == MatchState.Live && !matchNoGoals) ||
                                (matchState == MatchState.PostMatch && goalsCnt > 3) ||
                                (matchState == MatchState.Cancelled && !matchNoGoals) -> 410.dp

                            else -> 380.dp
                        }
                    }

                    // On tiny screens the slot ends higher: 55.dp in pre-match and 85.dp when
                    // goals exist.
                    val webDpMax = if (isTiny && matchState == MatchState.PreMatch) {
                        55.dp
                    } else if (isTiny && !matchNoGoals) {
                        85.dp
                    } else {
                        0.dp
                    }

                    // A live match without goals ends at 330.dp on every device. This overrides
                    // both tables above.
                    if (stage.stageMatchState.asMatchState == MatchState.Live && matchNoGoals) {
                        webRadioEndPosition = 330.dp
                    } else if (isTablet && stage.stageMatchState.asMatchState == MatchState.Live && matchNoGoals) {
                        webRadioEndPosition = 420.dp
                    }

                    val webRadioAlpha by animateFloatAsState(
                        lerp(
                            start = 0f,
                            stop = 1f,
                            startLayoutIntrinsics = 0.7f,
                            stopLayoutIntrinsics = 0.9f,
                            fraction = animatedProgress
                        ),
                        label = "webRadioAlpha"
                    )

                    val density = LocalDensity.current
                    // The web radio starts 30.dp below the top before it slides to its end
                    // position.
                    val countDpAnim = with(density) { 30.dp.toPx() }

                    // Example: a 410.dp end on a non-tiny screen at progress 1 targets 410.dp in
                    // px. At progress 0 it targets 30.dp in px.
                    val animatedWebRadioPadding by animateFloatAsState(
                        targetValue = lerp(
                            start = countDpAnim,
                            stop = with(density) { webRadioEndPosition.toPx() - webDpMax.toPx() },
                            fraction = animatedProgress
                        ),
                        label = "animatedWebRadioPadding"
                    )

                    androidx.compose.animation.AnimatedVisibility(
                        visible = webRadioPresent,
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .then(
                                if (isTablet) {
                                    Modifier.widthIn(max = tabletMaxStageContentWidth)
                                } else {
                                    Modifier
                                }
                            )
                            .fillMaxWidth()
                            .padding(horizontal = AppTheme.spacing.side)
                            .graphicsLayer {
                                translationY = animatedWebRadioPadding
                                scaleX = tabletScalingGoalHistory
                                scaleY = tabletScalingGoalHistory
                                alpha = webRadioAlpha
                            }
                    ) {
                        val webRadioJson = webRadio.unwrapOr(null)
                        WidgetViewAdapter(webRadioJson, Unit) {
                            WebRadioController(
                                context = it,
                                type = WebRadioType.Button,
                                tintId = com.jalnenix.fcb.R.color.global_red,
                                startBehavior = startBehavior,
                                upscoreTracker = upscoreTracker
                            )
                        }
                    }
                }

                // Without a web radio or prematch button, the countdown stops at the fixed
                // fCountdownStopPadding.
                var countdownStopPadding = fCountdownStopPadding
                val activity = LocalActivity.current

                if (webRadioPresent || prematchButtonPresent) {
                    // Same formula as the match info padding, except the live extra is multiplied
                    // by the countdown scale.
                    val animateFloat by animateFloatAsState(
                        targetValue = with(LocalDensity.current) {
                            ((50).dp.toPx() +
                                matchInfoExtraTopPadding.toPx() +
                                minHeight.dp.toPx() * tabletScalingCountdown) * animatedProgress
                        },
                        label = "fMatchInfoPadding"
                    )

                    // The countdown settles halfway between the match info and the web radio / prematch button
                    countdownStopPadding = if (webRadioPresent || prematchButtonPresent) {
                        (animateFloat + with(LocalDensity.current) { webRadioEndPosition.toPx() }) / 2 + 4f
                    } else {
                        fCountdownStopPadding
                    }

                    // Tiny screens lift the countdown a further 40 raw px.
                    if (isTiny) {
                        countdownStopPadding -= 40f
                    }
                }

                // The prematch button is shown only when there is no web radio. It reuses the same
                // end position, shift table and fade window so it lands in the same slot.
                if (!webRadioPresent && prematchButtonPresent) {
                    val webDpMaxPreMatchButton = if (isTiny && matchState == MatchState.PreMatch) {
                        55.dp
                    } else if (isTiny && !matchNoGoals) {
                        85.dp
                    } else {
                        0.dp
                    }

                    val density = LocalDensity.current
                    val animatedWebRadioPadding by animateFloatAsState(
                        targetValue = lerp(
                            start = with(density) { 30.dp.toPx() },
                            stop = with(density) { webRadioEndPosition.toPx() - webDpMaxPreMatchButton.toPx() },
                            fraction = animatedProgress
                        ),
                        label = "animatedPrematchPaddingn"
                    )

                    val button2Alpha by animateFloatAsState(
                        lerp(
                            start = 0f,
                            stop = 1f,
                            startLayoutIntrinsics = 0.7f,
                            stopLayoutIntrinsics = 0.9f,
                            fraction = animatedProgress
                        ),
                        label = "prematchButtonAlpha"
                    )

                    androidx.compose.animation.AnimatedVisibility(
                        visible = true,
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .then(
                                if (isTablet) {
                                    Modifier.widthIn(max = tabletMaxStageContentWidth)
                                } else {
                                    Modifier
                                }
                            )
                            .fillMaxWidth()
                            .padding(horizontal = AppTheme.spacing.side)
                            .graphicsLayer {
                                translationY = animatedWebRadioPadding
                                scaleX = tabletScalingGoalHistory
                                scaleY = tabletScalingGoalHistory
                                alpha = button2Alpha
                            }
                    ) {
                        val shape = RoundedCornerShape(10)
                        val colors = ButtonDefaults.buttonColors(
                            containerColor = colorResource(com.jalnenix.fcb.R.color.global_red)
                        )
                        Button(
                            onClick = {
                                if (prematchButtonUrl != null) {
                                    Timber.d("prematchButtonUrl: $prematchButtonUrl")
                                    onPreMatchButtonClick(prematchButtonUrl)
                                }
                            },
                            shape = shape,
                            colors = colors
                        ) {
                            Text(text = localize("Prematch", "Prematch").uppercase())
                        }
                    }
                }

                // The countdown exists only for a focused match before kick-off, once progress is
                // past 0.79.
                if (stage.stageMatchState is StageMatchState.PreMatch && priority == MatchPriority.Focused &&
                    animatedProgress > 0.79f
                ) {
                    // Time left until kick-off, refreshed every second
                    val matchCountdown by produceState<Duration?>(null) {
                        // The value stays null until the first tick, so nothing is drawn until
                        // countdownDuration returns a duration.
                        metronome(1.seconds).collect {
                            value = countdownDuration(stage)
                        }
                    }

                    val countdown = matchCountdown
                    if (countdown != null) {
                        val anim by animateFloatAsState(
                            lerp(
                                start = 0f,
                                stop = 1f,
                                startLayoutIntrinsics = 0.8f,
                                stopLayoutIntrinsics = 0.95f,
                                fraction = animatedProgress
                            ),
                            label = "countdownAlpha"
                        )
                        // The countdown is not composed while its alpha is still zero.
                        if (anim > 0f) {
                            val countDpAnim = with(LocalDensity.current) {
                                40.dp.toPx() + emblemsTopPadding.toPx() + tabletPaddingCountdown.toPx()
                            }

                            // The countdown moves between fCountdownStartPadding and the stop
                            // padding, offset by 40.dp plus emblemsTopPadding and
                            // tabletPaddingCountdown.
                            val countDpAfter = customLerp(
                                fCountdownStartPadding,
                                countdownStopPadding,
                                animatedProgress
                            ) + countDpAnim

                            val animatedCountdownPadding by animateFloatAsState(
                                targetValue = countDpAfter,
                                label = "fCountdownTranslation"
                            )

                            Countdown(
                                targetTime = (countdown + 1.minutes).coerceAtLeast(Duration.ZERO),
                                modifier = Modifier
                                    .align(Alignment.TopCenter)
                                    .width(230.dp)
                                    .height(64.dp)
                                    .graphicsLayer {
                                        translationY = animatedCountdownPadding
                                        scaleX = tabletScalingCountdown
                                        scaleY = tabletScalingCountdown
                                        alpha = anim
                                    }
                            )
                        }
                    }
                }
                // The goal preview needs at least one goal, a match past pre-match, and progress
                // beyond 0.75.
                if (!goals.isEmpty() || !awayGoals.isEmpty()) {
                    if (stage.stageMatchState.asMatchState != MatchState.PreMatch && animatedProgress > 0.75f) {
                        // With more than 3 goals the preview becomes tappable and opens the full
                        // list in the sheet.
                        val isExpandable = goals.size + awayGoals.size > 3

                        val alpha by animateFloatAsState(
                            targetValue = lerp(
                                start = 0f,
                                stop = 1f,
                                startLayoutIntrinsics = 0.7f,
                                stopLayoutIntrinsics = 0.85f,
                                fraction = animatedProgress
                            )
                        )

                        val goalsTransitionHeightInitial = with(LocalDensity.current) { 30.dp.toPx() }

                        // Distance the goal list travels: 230.dp on phones, 190.dp on tiny phones
                        // and 180.dp on tablets.
                        val goalCountDpValue = with(LocalDensity.current) {
                            when {
                                !isTablet && !isTiny -> {
                                    230.dp.toPx()
                                }

                                !isTablet && isTiny -> {
                                    190.dp.toPx()
                                }

                                isTablet -> {
                                    180.dp.toPx()
                                }

                                else -> 230.dp.toPx()
                            }
                        }

                        // Example: a phone at progress 1 targets emblemsTopPadding +
                        // goalHistoryTopPadding + tabletPaddingGoalHistory + 230.dp, all in px.
                        val animatedGoalsTransition by animateFloatAsState(
                            targetValue = with(LocalDensity.current) {
                                emblemsTopPadding.toPx() +
                                    goalHistoryTopPadding.toPx() +
                                    tabletPaddingGoalHistory.toPx()
                            } + customLerp(
                                goalsTransitionHeightInitial,
                                goalCountDpValue,
                                animatedProgress
                            ),
                            label = "emblemsTransition"
                        )

                        // The preview shows at most the first three goals of the interleaved list.
                        val allGoals = goals.interleave(awayGoals).take(3).toPersistentList()

                        GoalHistoryList(
                            goals = allGoals,
                            limitGoalCount = true,
                            hideExpandableButton = false,
                            isExpandable = isExpandable,
                            modifier = Modifier
                                .align(Alignment.TopCenter)
                                .then(
                                    if (isTablet) {
                                        Modifier.widthIn(max = tabletMaxStageContentWidth)
                                    } else {
                                        Modifier
                                    }
                                )
                                .fillMaxWidth()
                                .padding(horizontal = AppTheme.spacing.side)
                                .graphicsLayer {
                                    translationY = animatedGoalsTransition
                                    this.alpha = alpha
                                    scaleX = tabletScalingGoalHistory
                                    scaleY = tabletScalingGoalHistory
                                }
                                .then(
                                    if (isExpandable) {
                                        // The sheet below is composed only while it is active, so
                                        // this tap is what brings it on screen.
                                        Modifier.clickable { sheetState.currentDetent = SheetDetent.FullyExpanded }
                                    } else {
                                        Modifier
                                    }
                                ),

                            textColor = Color.White,
                            backgroundColor = Color.DarkGray.copy(alpha = 0.75f)
                        )
                    }
                }

                val entries = highlights.unwrapOr(null)
                // Highlights appear only when the response holds at least one entry and progress
                // exceeds 0.5.
                if (entries != null && !entries.isEmpty() && animatedProgress > 0.5f) {
                    val highlightsAlpha by animateFloatAsState(
                        targetValue = lerp(
                            start = 0f,
                            stop = 1f,
                            fraction = animatedProgress,
                            startLayoutIntrinsics = 0.55f,
                            stopLayoutIntrinsics = 0.85f
                        ),
                        label = "highlightsAlpha"
                    )

                    // Live matches show the newest highlight first
                    val highlightsToDisplay = entries.filter { it.minute.isNotEmpty() }
                        .sortedBy { MatchTimestamp.from(it.minute) }
                        .let { list ->
                            when (stage.stageMatchState) {
                                is StageMatchState.Interrupted,
                                is StageMatchState.Postponed,
                                is StageMatchState.Abandoned,
                                is StageMatchState.Cancelled,
                                is StageMatchState.PostMatch,
                                is StageMatchState.PreMatch -> list
                                is StageMatchState.Live -> list.reversed()
                            }
                        }

                    // The highlights are anchored to the bottom of the hero, independent of the
                    // translated elements above. Tablets show them expanded.
                    Highlights(
                        entries = highlightsToDisplay,
                        highlightUrl = highlightsImage ?: ImageSource.Empty,
                        highlightHeaderImageUrl = highlightVideoDashUrl,
                        highlightsExpanded = isTablet,
                        contentPadding = PaddingValues(
                            horizontal = AppTheme.spacing.medium, vertical = 0.dp
                        ),
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .graphicsLayer {
                                alpha = highlightsAlpha
                            }
                    )
                }
            }
        }
        val textColor = when {
            // Tab labels are offBlack in light mode and white otherwise.
            bundesliga == League.BUNDESLIGA || bundesliga == League.FRIENDLY -> {
                if (AppTheme.colorTheme == ColorTheme.LightMode) {
                    colorResource(R.color.offBlack)
                } else Color.White
            }

            else -> {
                Color.White
            }
        }

        // Tablets use 20.sp labels and phones 14.sp, before tabTextScaleFactor is applied.
        val textSize = when (deviceCategory) {
            DeviceCategory.Phone -> 14.sp
            DeviceCategory.TabletPortrait,
            DeviceCategory.TabletLandscape -> 20.sp
        }
        val context = LocalContext.current

        ScrollableTabs(
            tabs = tabs,
            selectedTab = selectedTab,
            onSelected = switchTab,
            modifier = Modifier
                .fillMaxWidth()
                .height(originPosition)
                .heightIn(min = originPosition + 20.dp)
                .padding(top = 5.dp)
                .zIndex(0f),
            isTablet = isPlayerStats,
            tabTint = textColor,
            tabPadding = 4.dp
        ) {
            val translate = 0f

            Text(
                text = localize(
                    key = it.localizationKey,
                    defaultValue = "$it langer text"
                ).uppercase(),
                color = textColor,
                fontSize =
                textSize * tabTextScaleFactor,
                fontWeight = FontWeight.Bold,
                fontFamily = fcSansFamily,
                modifier = Modifier.graphicsLayer {
                    translationY = translate
                }
            )
        }

        // The goals sheet is composed only while its state is active. Closing it sets the state to
        // Hidden, which removes it.
        if (sheetState.isActive) {
            MatchDetailBottomSheet2(
                title = localize("Goals", "Goals").uppercase(),
                sheetState = sheetState,
                onClosedRequest = { sheetState.currentDetent = SheetDetent.Hidden },
                modifier = when (deviceCategory) {
                    DeviceCategory.Phone -> Modifier
                    // On tablets the sheet takes half the width in landscape and three quarters in
                    // portrait. Phones use the full width.
                    DeviceCategory.TabletLandscape -> Modifier.fillMaxWidth(0.5f)
                    DeviceCategory.TabletPortrait -> Modifier.fillMaxWidth(0.75f)
                },
                backgroundColor = AppColor.appBackground,
                upscoreWidgetSection = prematchMusicUrl
            ) {
                // Unlike the preview, the sheet lists every goal, with no limit and no expand
                // button.
                val allGoals = goals.interleave(awayGoals).toPersistentList()

                GoalHistoryList(
                    goals = allGoals,
                    limitGoalCount = false,
                    hideExpandableButton = true,
                    isExpandable = false,
                    modifier = Modifier
                        .padding(bottom = AppTheme.spacing.small)
                        .heightIn(min = 200.dp),
                    textColor = colorResource(R.color.text_high_contrast),
                    backgroundColor = Color.Transparent
                )
            }
        }
    }
}
