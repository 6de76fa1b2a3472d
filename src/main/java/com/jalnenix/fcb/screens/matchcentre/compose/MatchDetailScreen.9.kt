package com.jalnenix.fcb.screens.matchcentre.compose

import android.content.res.Configuration
import androidx.annotation.DrawableRes
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalnenix.compose.matchdetail.webradio.WebRadioState
import com.jalnenix.fcb.R
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme
import de.dradatec.miasanmia.widgets.data.League

/**
 * Every league check in this file reads this value, so the header's league-specific branches all
 * follow from this one choice.
 */
private val bundesliga = League.BUNDESLIGA

@Composable
internal fun OrientationChangeListener(
    onOrientationChange: (String) -> Unit,
) {
    val configuration = LocalConfiguration.current
    // Seeded from the first composition, so the first run of the effect below finds no change and
    // does not call back.
    var currentOrientation by remember { mutableStateOf(configuration.orientation) }

    // The configuration changes on any configuration change, not only rotation, so the comparison
    // keeps the callback to real orientation changes.
    LaunchedEffect(configuration) {
        if (currentOrientation != configuration.orientation) {
            currentOrientation = configuration.orientation
            // MatchdayHeader compares against "Portrait" exactly, so these strings must stay in
            // step with it.
            val newOrientation = when (configuration.orientation) {
                Configuration.ORIENTATION_PORTRAIT -> "Portrait"
                Configuration.ORIENTATION_LANDSCAPE -> "Landscape"
                else -> "Undefined"
            }
            onOrientationChange(newOrientation)
        }
    }
}

@Composable
fun getTextColor(): Color {
    val defaultTextColor = Color.White
    val currentLeague = bundesliga
    // Only Bundesliga and friendly matches in light mode follow the theme's content colour; every
    // other case uses white.
    val isLightModeForLeague = (currentLeague == League.BUNDESLIGA || currentLeague == League.FRIENDLY) &&
            AppTheme.colorTheme == ColorTheme.LightMode

    return if (isLightModeForLeague) {
        LocalContentColor.current
    } else {
        defaultTextColor
    }
}


val webRadioState: WebRadioState by mutableStateOf(WebRadioState())

@Composable
fun ChampionsLeagueBallBackground() {
    // Decorative only, so it has no content description; it is drawn at a fixed 550dp width and
    // half opacity.
    val matchdayBackgroundImgDrawable: Painter = painterResource(R.drawable.matchday_background_img_cl)

    Image(
        painter = matchdayBackgroundImgDrawable,
        contentDescription = null,
        modifier = Modifier
            .padding(
                top = AppTheme.spacing.extraLarge,
                end = AppTheme.spacing.large
            )
            .width(550.dp)
            .fillMaxHeight(),
        alpha = 0.5f
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MatchdayHeader() {
    val navController = LocalNavController.current
    val configuration = LocalConfiguration.current
    // Not keyed on the configuration, so after the first composition this flag changes only
    // through the listener below.
    val isPortrait = remember {
        mutableStateOf(configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
    }

    // Observe orientation changes
    OrientationChangeListener { newOrientation ->
        isPortrait.value = newOrientation == "Portrait"
    }

    // A null nav controller counts as neither tab and falls through to the last gradient branch.
    val isFirstTab = navController?.isFirstTab == true
    val isSecondTab = navController?.isSecondTab == true

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                if (isFirstTab) {
                    // On the first tab, portrait and landscape use the same gradient.
                    if (isPortrait.value) {
                        Brush.verticalGradient(
                            colors = listOf(
                                LocalColors.current.matchDetailScreenBackgroundTop,
                                Color(0xFF000B1A)
                            )
                        )
                    } else {
                        Brush.verticalGradient(
                            colors = listOf(
                                LocalColors.current.matchDetailScreenBackgroundTop,
                                Color(0xFF000B1A)
                            )
                        )
                    }
                } else if (isSecondTab) {
                    if (isPortrait.value) {
                        // linearGradient with no offsets runs from the top-left corner to the
                        // bottom-right. The first 10% stays at the start colour.
                        Brush.linearGradient(
                            colorStops = arrayOf(
                                0.0f to LocalColors.current.matchDetailScreenBackgroundBottomStart,
                                0.1f to LocalColors.current.matchDetailScreenBackgroundBottomStart,
                                0.7f to LocalColors.current.matchDetailScreenBackgroundBottomMiddle,
                                1.0f to LocalColors.current.matchDetailScreenBackgroundBottomEnd
                            )
                        )
                    } else {
                        // Landscape holds the start colour for the first 20% and reaches the
                        // middle colour at 80%, not 70%.
                        Brush.linearGradient(
                            colorStops = arrayOf(
                                0.0f to LocalColors.current.matchDetailScreenBackgroundBottomStart,
                                0.2f to LocalColors.current.matchDetailScreenBackgroundBottomStart,
                                0.8f to LocalColors.current.matchDetailScreenBackgroundBottomMiddle,
                                1.0f to LocalColors.current.matchDetailScreenBackgroundBottomEnd
                            )
                        )
                    }
                } else {
                    if (isPortrait.value) {
                        Brush.verticalGradient(
                            colorStops = arrayOf(
                                0.0f to LocalColors.current.matchDetailScreenBackgroundTop,
                                0.3f to LocalColors.current.matchDetailScreenBackgroundTopEnd,
                                0.8f to LocalColors.current.matchDetailScreenBackgroundBottomMiddle,
                                1.0f to LocalColors.current.matchDetailScreenBackgroundBottomEnd
                            )
                        )
                    } else {
                        // Landscape on other tabs uses the same stops as portrait on the second
                        // tab.
                        Brush.linearGradient(
                            colorStops = arrayOf(
                                0.0f to LocalColors.current.matchDetailScreenBackgroundBottomStart,
                                0.1f to LocalColors.current.matchDetailScreenBackgroundBottomStart,
                                0.7f to LocalColors.current.matchDetailScreenBackgroundBottomMiddle,
                                1.0f to LocalColors.current.matchDetailScreenBackgroundBottomEnd
                            )
                        )
                    }
                }
            )
    ) {
        Row(
            modifier = Modifier
                .wrapContentWidth(Alignment.Start)
                .wrapContentHeight(Alignment.Top),
        ) {
            // In landscape the back arrow sits beside the header and shows on every tab. In
            // portrait it is drawn inside the box below, and only when not on the first tab.
            if (!isPortrait.value) {
                Image(
                    modifier = Modifier
                        .wrapContentSize()
                        .paddingTop(AppTheme.spacing.extraLarge)
                        .paddingHorizontal(AppTheme.spacing.large)
                        .clickable {
                            navController?.popBackStack()
                        },
                    contentDescription = null,
                    painter = painterResource(R.drawable.back_arrow)
                )
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = if (isPortrait.value) AppTheme.spacing.large else 0.dp),
            ) {
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .paddingTop(AppTheme.spacing.large)
                ) {
                    if (!isFirstTab && isPortrait.value)
                        Image(
                            modifier = Modifier
                                .wrapContentSize()
                                .clickable {
                                    navController?.popBackStack()
                                },
                            contentDescription = null,
                            painter = painterResource(R.drawable.back_arrow)
                        )

                    if (bundesliga == League.CHAMPIONSLEAGUE) {
                        ChampionsLeagueBallBackground()
                    }

                    Box(
                        modifier = if (bundesliga == League.CHAMPIONSLEAGUE) {
                            Modifier
                        } else {
                            Modifier
                                .fillMaxWidth(1f)
                                .padding(horizontal = AppTheme.spacing.large)
                        },
                    ) {
                        // Filling the width and then wrapping it centres the fixed 70dp box. With
                        // width alone the box would sit at the start edge.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentWidth(Alignment.CenterHorizontally)
                                .wrapContentHeight(Alignment.CenterVertically)
                                .width(70.dp),
                        ) {
                            // If no league matches this id, no illustration is drawn and the box
                            // stays empty.
                            League.fromIdOrNull(League.BUNDESLIGA.leagueCloudinaryId)?.let { league ->
                                LeagueIllustration(league, Modifier.height(70.dp))
                            }
                        }
                    }
                }
                // A strip in the secondary background colour closes off the portrait header.
                if (isPortrait.value)
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(AppTheme.spacing.large)
                            .background(AppTheme.appColors.backgroundSecondary)
                    )
            }
        }
        // Landscape ends with a 2dp gradient divider at 60% of the width, centred.
        if (!isPortrait.value)
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.6F)
                    .height(2.dp)
                    .background(
                        brush = Brush.linearGradient(
                            colors = listOf(
                                LocalColors.current.editorialCardBackgroundGradientStart,
                                LocalColors.current.editorialCardBackgroundGradientEnd
                            ), tileMode = TileMode.Clamp
                        )
                    ).align(Alignment.CenterHorizontally)
            )
    }

    // This border is emitted after the Column rather than inside it, so where it lands depends on
    // the caller's layout. Inside matchdayItem it stacks below the header.
    if (isPortrait.value)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(AppTheme.appColors.rankingHeaderTopBorder)
        )

}

@Composable
@OptIn(ExperimentalSharedTransitionApi::class)
private fun SharedTransitionScope.LazyWidgets(
    modifier: Modifier,
    listState: LazyListState,
    uiState: MatchDetailUiState,
    listener: MatchDetailWidgetsActionListener,
    betweenWidgetMarginProvider: (widget: MatchDetailWidget, index: Int) -> Dp,
) {
    // Reads the widget list for one screen. The callbacks in listener handle all user actions, and
    // betweenWidgetMarginProvider gives the gap after each widget.
    val widgets = uiState.widgetsState.widgets

    // Spacing placed below the item at the given index
    @Composable
    fun BetweenSpacer(index: Int) {
        // No gap after the last widget. With 3 widgets, lastIndex is 2, so indices 0 and 1 get a
        // spacer. The header passes index 0, so it gets no gap when there are fewer than 2
        // widgets.
        if (index < widgets.lastIndex) {
            Spacer(Modifier.height(AppTheme.spacing.large))
        }
    }

    fun LazyListScope.matchdayItem(
        index: Int,
        content: @Composable LazyItemScope.() -> Unit,
    ) {
        // Content and its spacer form one lazy item, so they scroll and snap as a single unit.
        item {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                content()
                BetweenSpacer(index)
            }
        }
    }

    Column(
        modifier
    ) {
        // The in-app message and the live stream area sit above the list, so they do not scroll
        // with the widgets.
        when (val dialogState = uiState.dialogState) {
            MatchHeaderBrazeDialogState.Hide -> {}
            is MatchHeaderBrazeDialogState.Show -> {
                ComposeBrazeInAppMessage(
                    modifier = Modifier
                        .paddingHorizontal(AppTheme.spacing.large)
                        .paddingBottom(AppTheme.spacing.large),
                    inAppMessage = dialogState.inAppMessage,
                    manager = listener.getManager(),
                    uri = listener.getUriHandler(),
                )
            }
        }

        LiveStreamDetailArea(
            isStreamAvailable = uiState.isLiveStreamAvailable,
            onOpenLiveStream = listener::onOpenLiveStream,
        )

        Widgets(
            modifier = Modifier.fillMaxSize(),
            listState = listState,
            widgets = uiState.widgetsState.widgets,
            inlineFeedPaddings = uiState.webRadioState.inlineFeedPaddings,
            listener = listener,
            headerContent = { matchdayItem(0) { MatchdayHeader() } },
            betweenWidgetMarginProvider = betweenWidgetMarginProvider,
            flingBehavior = rememberSnapFlingBehavior(lazyListState = listState)
        )
    }
}

@Composable
internal fun debugPlaceholder(
    @DrawableRes debugPreview: Int?,
) {
    // Only draws in previews and layout inspection. At runtime, or when the id is null, it draws
    // nothing.
    if (LocalInspectionMode.current) {
        debugPreview?.let {
            Image(
                painter = painterResource(id = it),
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
            )
        }
    }
}
