package com.jalnenix.fcb.screens.matchcentre.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.jalnenix.compose.matchdetail.webradio.StartBehavior
import com.jalnenix.fcb.R
import com.jalnenix.fcb.utils.tracking.UpscoreTracker
import de.dradatec.miasanmia.localization.Language
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.lerp
import de.dradatec.miasanmia.ui.contentblocks.shared.socialembed.SocialEmbedConfig
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.theme.components.AppSurface
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * File-level mutable values, not Compose state: changing them triggers no recomposition and
 * affects every user of this file.
 */
var fCountdownStartPadding: Float = 0f
var fCountdownStopPadding: Float = 0f
var aspectRatio: Float = 1f
var tabHeight: Dp = 0.dp

var maxHeight: Dp = 188.dp
var maxHeightPx: Float = 0f
var minHeightPx: Float = 0f
var deltaHeight: Float = 0f
var minStageHeight: Dp = 140.dp

var emblemsTopPadding: Dp = 36.dp
var goalHistoryTopPadding: Dp = 16.dp
var newsGridCells: GridCells.Fixed = GridCells.Fixed(2)
var matchInfoExtraTopPadding: Dp = 0.dp

@Composable
internal fun MatchDetailScreen(
    state: MatchDetailUiState,
    matchId: String,
    videoPlayerConfig: VideoPlayerConfig,
    competitionId: String?,
    startBehavior: StartBehavior,
    homeId: String?,
    awayId: String?,
    venueId: String?,
    permissions: Set<ContentPaywall>,
    socialEmbedConfig: SocialEmbedConfig,
    actions: MatchDetailActions,
    fraction: Dp,
    upscoreTracker: UpscoreTracker? = null,
    modifier: Modifier = Modifier,
) {
    AppSurface(color = AppColor.appBackground, modifier = modifier) {
        val state1 = rememberLazyListState()

        // Scrolls launched here are cancelled when this composable leaves the composition.
        val scope = rememberCoroutineScope()
        Stage(
            state = state,
            matchId = matchId,
            videoPlayerConfig = videoPlayerConfig,
            competitionId = competitionId,
            startBehavior = startBehavior,
            homeId = homeId,
            awayId = awayId,
            venueId = venueId,
            listState = state1,
            buyTicket = actions.buyTicket,
            onTabClick = actions.onTabClick,
            onSelectWidget = { scope.launch { state1.animateScrollToItem(it.index) } },
            fraction = fraction,
            openTeamDetail = actions.openTeamDetail,
            openPlayerDetail = actions.openPlayerDetail,
            openTicketsList = actions.openTicketsList,
            shareEvent = actions.shareEvent,
            openVideoDetail = actions.openVideoDetail,
            setWidgetsShouldBeSynced = actions.setWidgetsShouldBeSynced,
            showWebRadioUntrustedWarning = { },
            actionViewMeasurement = actions.actionViewMeasurement,
            permissions = permissions,
            socialEmbedConfig = socialEmbedConfig,
            openTrackingSettings = actions.openTrackingSettings,
            onWidgetsReady = { listState, widgets ->
                scope.launch {
                    // Jumps to the match info only while the list is still at its very top and the
                    // tab bar shows, so a position the user has already scrolled to is kept.
                    if ((listState.firstVisibleItemIndex == 0) &&
                        (listState.firstVisibleItemScrollOffset == 0) &&
                        state.isTabBarVisible
                    ) {
                        listState.animateScrollToItem(widgets.matchInfo.indexOfFirst)
                    }
                }
            },
            webSocialWall = state.webSocialWall,
            upscoreTracker = upscoreTracker
        )
    }
}

// Moves the stage content by the animated offset and fades it in with the fraction.
private fun GraphicsLayerScope.applyStageContentLayer(fraction: Float, offsetY: State<Float>) {
    translationY = offsetY.value
    alpha = lerp(0f, 1f, 0.5f, 0.7f, fraction)
}

@Composable
private fun BackgroundImage(
    imageUrl: String?,
    modifier: Modifier = Modifier,
) {
    val overlayModifier = modifier.drawWithContent {
        // The overlay is drawn after the content so it darkens the image; 60% black with Multiply
        // dims every pixel instead of covering it.
        drawContent()
        drawRect(
            color = Color.Black.copy(alpha = 0.60f),
            size = size,
            blendMode = BlendMode.Multiply
        )
    }
    // Both branches share the same overlay and FillWidth scaling, so the fallback looks like a
    // loaded image.
    if (imageUrl == null) {
        Image(
            painterResource(R.drawable.ws_fallback_home),
            null,
            modifier = overlayModifier,
            contentScale = ContentScale.FillWidth
        )
    } else {
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = overlayModifier,
            contentScale = ContentScale.FillWidth
        )
    }
}

/**
 * True while the sheet moves between states, as current and target differ only then.
 */
internal val SheetState.isAnimationInProgress: Boolean get() = currentValue != targetValue

private fun getLongDate(time: OffsetDateTime): String {
    with(DateTimeFormatter.ofPattern("EEE | dd.MM.yyyy | HH:mm")) {
        return time.format(this) ?: ""
    }
}

private fun getShortDate(time: OffsetDateTime): String {
    with(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")) {
        return time.format(this) ?: ""
    }
}

private fun getDate(time: OffsetDateTime): String {
    with(DateTimeFormatter.ofPattern("dd.MM.yyyy")) {
        return time.format(this) ?: ""
    }
}

private fun date(time: OffsetDateTime, language: Language): String {
    return when (language) {
        // Two-digit year via year % 100, zero-padded: 5 March 2005 becomes "05.03.05". The when
        // must cover every Language, so a new language needs its own branch here and in time().
        Language.German -> "%02d.%02d.%02d".format(time.dayOfMonth, time.monthValue, time.year % 100)
        Language.English, Language.Spanish -> "%02d/%02d/%02d".format(time.dayOfMonth, time.monthValue, time.year % 100)
    }
}

private fun time(time: OffsetDateTime, language: Language): String {
    return when (language) {
        Language.German, Language.Spanish -> "%02d:%02d".format(time.hour, time.minute)
        Language.English -> {
            // English output uses a dot and a period suffix: 13:05 becomes "01.05 p.m.".
            val (hour, period) = time.hour.to12HourClock()
            "%02d.%02d %s".format(hour, time.minute, period)
        }
    }
}

private fun Int.to12HourClock(): Pair<Int, String> {
    // Maps 0..23 to 12-hour form: 0 gives 12 a.m., 12 gives 12 p.m., 13 gives 12 - 11 = 1 p.m., 23
    // gives 11 p.m.
    return 12 - (24 - this) % 12 to if (this < 12) "a.m." else "p.m."
}

private fun CoroutineScope.dismissAndScroll(
    state: MutableState<Boolean>,
    widgets: LazyListState,
) {
    // The flag is cleared at once; the scroll to the first item runs later in its own coroutine.
    state.value = false
    launch { widgets.animateScrollToItem(0) }
}
