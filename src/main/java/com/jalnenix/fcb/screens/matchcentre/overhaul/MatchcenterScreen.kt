/*
 * Renders the match centre as a pull-to-refresh list: MatchcenterScreen maps the loading, failure
 * or success state of the cards to placeholders, an error screen or the cards filtered by the
 * current competition selection. MatchcenterContent picks a start position near the highlight or
 * next match, scrolls there once per new list, and scrolls to a match when a Scroll event arrives.
 * MatchcenterItem and Card draw each entry; a match card directly above the highlight and the
 * highlight itself give up 40dp of layout height so neighbours overlap. The fading-edge modifiers
 * mask the highlight's top and bottom, with a runtime shader from API 33 and a color gradient
 * below it.
 */
package com.jalnenix.fcb.screens.matchcentre.overhaul

import android.graphics.RuntimeShader
import android.os.Build
import android.os.Build.VERSION_CODES.TIRAMISU
import androidx.annotation.RequiresApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layout
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.jalnenix.fcb.screens.matchcentre.compose.MatchPriority
import com.jalnenix.fcb.screens.matchcentre.overhaul.cards.HighlightMatch
import com.jalnenix.fcb.screens.matchcentre.overhaul.cards.Match
import com.jalnenix.fcb.screens.matchcentre.overhaul.cards.SponsorBanner
import de.dradatec.miasanmia.tools.Competition
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.MatchId
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.rowSemantics
import de.dradatec.miasanmia.tools.unwrapOr
import de.dradatec.miasanmia.ui.contentblocks.shared.EventObserver
import de.dradatec.miasanmia.ui.theme.components.LoadingErrorScreen
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import java.util.UUID
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MatchcenterScreen(
    state: MatchcenterViewModel.UiState,
    background: (Competition) -> ImageSource?,
    events: Flow<MatchcenterEvent>,
    onMatchClick: (MatchId, MatchPriority) -> Unit,
    onLinkClick: (String) -> Unit,
    onEvent: (MatchcenterViewModel.UiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The refresh indicator is driven only by state.isPullToRefreshActive; pulling just reports
    // PullToRefresh and leaves it to the state to turn the indicator on and off.
    PullToRefreshBox(
        isRefreshing = state.isPullToRefreshActive,
        onRefresh = { onEvent(MatchcenterViewModel.UiEvent.PullToRefresh) },
    ) {
        // Each Response case builds its own list of Try entries, so MatchcenterContent never deals
        // with the Response wrapper itself.
        when (val cards = state.cards) {
            Response.Loading -> {
                // placeholder entries shown while loading
                val list = remember { List(20) { Err(-it - 1) }.toPersistentList() }

                // Scroll events are not observed while placeholders are shown, since there are no
                // matches yet to scroll to.
                MatchcenterContent(
                    list = list,
                    background = background,
                    events = emptyFlow(),
                    onMatchClick = onMatchClick,
                    onLinkClick = onLinkClick,
                    modifier = modifier,
                )
            }

            is Response.Failure -> {
                // The vertical scroll makes the error content scrollable, so the surrounding
                // PullToRefreshBox can still receive the pull gesture and a refresh can be
                // requested from the error state.
                LoadingErrorScreen(
                    modifier = modifier.verticalScroll(rememberScrollState()),
                )
            }

            is Response.Success -> {
                // Recomputed only when the cards or the selection change; a Banner passes every
                // selection, so banners stay in the list whatever competition is chosen.
                val list = remember(cards, state.selection) {
                    cards.value
                        .filter { it.isCompetition(state.selection) }
                        .map { Ok(it) }
                        .toPersistentList()
                }

                MatchcenterContent(
                    list = list,
                    background = background,
                    events = events,
                    onMatchClick = onMatchClick,
                    onLinkClick = onLinkClick,
                    modifier = modifier,
                )
            }
        }
    }
}

/**
 * Drives the lazy list shared by loading placeholders and real cards; the start index, the
 * one-time scroll and the scroll events all read the same list and listState.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable private fun MatchcenterContent(
    list: ImmutableList<Try<MatchcenterCard, Int>>,
    background: (Competition) -> ImageSource?,
    events: Flow<MatchcenterEvent>,
    onMatchClick: (MatchId, MatchPriority) -> Unit,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Start target order: first HighlightMatch, else first card whose isNext() is true, else the
    // last entry. With only placeholders no card matches, so twenty entries give index 19.
    val initialIndex = remember(list) {
        list
            .indexOfFirst { card -> card.unwrapOr(null) is MatchcenterCard.HighlightMatch }
            .takeIf { index -> index != -1 }
            ?: list.indexOfFirst { card -> card.unwrapOr(null)?.isNext() ?: false }
                .takeIf { index -> index != -1 }
            ?: list.lastIndex
    }

    // Starts one entry above the target so the card before it stays in view. Example: highlight at
    // 5 gives 4; highlight at 0 gives -1, coerced to 0; an empty list gives -2, also coerced to 0
    // because the upper bound is at least 0.
    val safeInitialIndex = (initialIndex - 1)
        .coerceIn(0, maxOf(list.lastIndex, 0))

    // The cache window keeps items within half a viewport ahead of and behind the visible area
    // composed; the initial index only counts when this state is first created.
    val listState = rememberLazyListState(
        cacheWindow = LazyLayoutCacheWindow(aheadFraction = 0.5f, behindFraction = 0.5f),
        initialFirstVisibleItemIndex = safeInitialIndex,
    )

    // Saved across configuration changes, so a recreated screen showing the same list does not run
    // the scroll animation again.
    var lastListId by rememberSaveable { mutableStateOf("") }
    LaunchedEffect(list) {
        // scroll to highlight ONCE
        if (list.isEmpty()) return@LaunchedEffect
        // The list's hash stands for its identity; an equal list, even as a new instance, counts
        // as already scrolled.
        val currentListId = list.hashCode().toString()
        if (lastListId == currentListId) return@LaunchedEffect // NOT a new list. DO NOT SCROLL AGAIN
        // Waits until the layout has seen all entries of this list, because animating to an index
        // the LazyColumn does not know yet would not reach it.
        snapshotFlow { listState.layoutInfo.totalItemsCount }
            .filter { count -> count == list.count() }
            .first()
        // The pause lets the first frame settle before the animated scroll starts.
        delay(400.milliseconds)
        listState.animateScrollToItem(safeInitialIndex)
        // Set only after the animation completes, so if this effect is cancelled by a newer list
        // first, that list is still scrolled.
        lastListId = currentListId
    }

    // Keyed on list, so the handler always searches the list currently shown.
    EventObserver(events = events, key = list) { event ->
        when (event) {
            is MatchcenterEvent.Scroll -> {
                // A match id not found in the list falls back to the last entry rather than
                // ignoring the event.
                val index = list
                    .indexOfFirst { card -> card.unwrapOr(null)?.matchId == event.matchId }
                    .takeIf { it != -1 }
                    ?: list.lastIndex
                // The animated scroll runs in its own coroutine, so the event handler returns
                // without waiting for the animation.
                launch {
                    listState.animateScrollToItem(index)
                }
            }
        }
    }

    // mergeDescendants is false, so each card stays its own accessibility node, while the
    // traversal group keeps screen readers moving through the cards before leaving the list.
    LazyColumn(
        state = listState,
        modifier = modifier
            .rowSemantics(list.size)
            .semantics(false) {
                isTraversalGroup = true
            },
        contentPadding = PaddingValues(
            start = 0.dp,
            top = AppTheme.spacing.medium,
            end = 0.dp,
            bottom = AppTheme.spacing.medium,
        ),
    ) {
        // Keys come from the card id; when unwrapOr(null) yields no card or no id the index is
        // used, so placeholders are keyed by position. The item lambda passes list and index on,
        // because MatchcenterItem also looks at the next entry.
        itemsIndexed(
            items = list,
            key = { index, x -> x.unwrapOr(null)?.id ?: index },
            contentType = { index, x ->
                val card = x.unwrapOr(null)
                card?.contentType
            },
        ) { index, x ->
            MatchcenterItem(
                list = list,
                index = index,
                background = background,
                onMatchClick = onMatchClick,
                onLinkClick = onLinkClick,
            )
        }
    }
}

/**
 * One entry of the list: an Err is a loading placeholder, an Ok its card. A card followed by the
 * highlight overlaps into it, and the highlight and banner get the entry's width in px.
 */
@Composable
private fun MatchcenterItem(
    list: ImmutableList<Try<MatchcenterCard, Int>>,
    index: Int,
    background: (Competition) -> ImageSource?,
    onMatchClick: (MatchId, MatchPriority) -> Unit,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Shape and horizontal padding are shared by placeholders and cards so both line up with the
    // same rounded outline.
    val shape = RoundedCornerShape(8.dp)
    val values = PaddingValues(horizontal = AppTheme.spacing.medium)
    // BoxWithConstraints supplies constraints.maxWidth, the entry's width in px, that Card
    // receives as index.
    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        // Placeholders are a fixed 96dp tall box with the card background and bottom spacing, so
        // the loading list roughly matches the card layout.
        when (val item = list[index]) {
            is Err -> Box(
                modifier = Modifier
                    .padding(values)
                    .padding(bottom = AppTheme.spacing.small)
                    .fillMaxWidth()
                    .height(96.dp)
                    .clip(shape)
                    .background(AppTheme.appColors.widgetBackground)
            )

            is Ok -> Card(
                card = item.value,
                background = background,
                index = constraints.maxWidth,
                shape = shape,
                values = values,
                onMatchClick = onMatchClick,
                onLinkClick = onLinkClick,
                overlapping = list.getOrNull(index + 1)?.unwrapOr(null) is MatchcenterCard.HighlightMatch,
            )
        }
    }
}

/**
 * Draws one card by its type; the index value is handed on as the container width of the highlight
 * and the parent width of the banner, and overlapping is only read for plain matches.
 */
@Suppress("FunctionNaming") @Composable internal fun Card(
    card: MatchcenterCard,
    background: (Competition) -> ImageSource?,
    index: Int?,
    shape: Shape,
    values: PaddingValues,
    onMatchClick: (MatchId, MatchPriority) -> Unit,
    onLinkClick: (String) -> Unit,
    overlapping: Boolean = false,
    modifier: Modifier = Modifier,
) {
    val elevation = 2.dp
    val overlap = 40.dp

    // The gap under match cards and banners is small on phones and portrait tablets, and medium in
    // landscape tablets.
    val spacing = when (AppTheme.deviceCategory) {
        DeviceCategory.Phone, DeviceCategory.TabletPortrait -> AppTheme.spacing.small
        DeviceCategory.TabletLandscape -> AppTheme.spacing.medium
    }

    when (card) {
        is MatchcenterCard.HighlightMatch -> {
            // Without a background for this competition the highlight gets ImageSource.empty
            // instead of null.
            val background = background(card.match.metadata.competition) ?: ImageSource.empty

            // The highlight draws below its siblings and gives up 40dp of layout height, so the
            // entry after it is placed over its bottom; its edges fade 20dp top and bottom into
            // the app background.
            val matchModifier = modifier
                .zIndex(-1f)
                .negativeVerticalMargin(overlap)
                .clickable(
                    onClick = { onMatchClick(card.match.matchId, MatchPriority.Focused) }
                )
                .fadingEdge(AppTheme.appColors.appBackground, 20.dp)
                .fillMaxWidth()

            // The whole highlight and its inner match click both open the match as
            // MatchPriority.Focused.
            HighlightMatch(
                match = card.match,
                background = background,
                containerWidth = index,
                sidePadding = values,
                onMatchClick = { matchId -> onMatchClick(matchId, MatchPriority.Focused) },
                modifier = matchModifier,
            )
        }

        is MatchcenterCard.Match -> {
            // A match directly above the highlight loses 40dp of layout height and bottom spacing,
            // so the highlight starts 40dp higher, under this card's lower part.
            val defaultMatchModifier = if (overlapping) {
                modifier
                    .negativeVerticalMargin(overlap)
            } else {
                modifier
            }
            // Shadow comes before clip so the elevation shadow is drawn outside the rounded shape
            // instead of being cut off.
            val containerModifier = defaultMatchModifier
                .padding(values)
                .padding(bottom = if (overlapping) 0.dp else spacing)
                .shadow(elevation, shape)
                .clip(shape)
                .background(AppTheme.appColors.widgetBackground)

            // Plain matches open with MatchPriority.Unfocused, unlike the highlight.
            Match(
                match = card.match,
                modifier = containerModifier
                    .clickable(
                        onClick = { onMatchClick(card.match.matchId, MatchPriority.Unfocused) }
                    )
                    .fillMaxWidth(),
            )
        }

        is MatchcenterCard.Banner -> {
            // Banner clicks go to onLinkClick, not onMatchClick.
            SponsorBanner(
                banner = card.banner,
                parentWidth = index,
                onClick = onLinkClick,
                modifier = modifier
                    .padding(values)
                    .padding(bottom = spacing)
                    .clip(shape)
                    .fillMaxWidth(),
            )
        }
    }
}

/**
 * Used as the lazy list key; every card type takes the id of its match or banner.
 */
private val MatchcenterCard.id: UUID?
    get() = when (this) {
        is MatchcenterCard.HighlightMatch -> match.id
        is MatchcenterCard.Match -> match.id
        is MatchcenterCard.Banner -> banner.id
    }

/**
 * Lets the lazy list reuse item compositions only among cards of the same type.
 */
internal val MatchcenterCard.contentType: ContentType
    get() = when (this) {
        is MatchcenterCard.HighlightMatch -> ContentType.HighlightMatch
        is MatchcenterCard.Match -> ContentType.Match
        is MatchcenterCard.Banner -> ContentType.Banner
    }

/**
 * Measures the child normally but reports a height reduced by the given amount, placing the child
 * at the top so its lower part reaches into the next item. Example: a 300px child with 40dp at
 * density 2 reports 220px, leaving 80px overlapped.
 */
private fun Modifier.negativeVerticalMargin(height: Dp) = layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)

    val overlap = height.roundToPx()
    layout(
        width = placeable.width,
        height = placeable.height - overlap,
    ) {
        placeable.placeRelative(0, 0)
    }
}

/**
 * Defines whether this card is liked to the provided [CompetitionSelection].
 */
fun MatchcenterCard.isCompetition(selection: CompetitionSelection): Boolean {
    // All keeps every card; Only compares the competition of match and highlight cards.
    when (selection) {
        CompetitionSelection.All -> return true
        is CompetitionSelection.Only -> {
            val target = when (this) {
                is MatchcenterCard.HighlightMatch -> match.metadata.competition
                is MatchcenterCard.Match -> match.metadata.competition
                is MatchcenterCard.Banner -> return true
            }
            return target == selection.competition
        }
    }
}

/**
 * Draws a linear gradient to transparent on top and bottom of this
 * element.
 *
 * @param color The color to use in the gradient
 * @param vertical This value is used to locate the start and end
 * points of the gradients, from top (0) to bottom ([vertical]),
 * and is also the height of the gradient edge.
 * Defaults to `0.dp`
 */
fun Modifier.fadingEdge(color: Color, vertical: Dp = 0.dp) =
    fadingEdge(color, vertical, vertical)

/**
 * Draws a linear gradient to transparent on top and bottom of this
 * element.
 *
 * @param color The color to use in the gradient
 * @param top This value is used to locate the gradient on top
 * edge of the element, and is also the height of that gradient edge.
 * Defaults to `0.dp`
 * @param bottom This value is used to locate the gradient on bottom
 * edge of the element, and is also the height of that gradient edge.
 * Defaults to `0.dp`
 */
fun Modifier.fadingEdge(color: Color, top: Dp = 0.dp, bottom: Dp = 0.dp) =
    if (Build.VERSION.SDK_INT >= TIRAMISU) {
        fadingEdgeApi33(top, bottom)
    } else {
        fadingEdgeSimple(color, top, bottom)
    }


/**
 * Fades by alpha instead of painting a color, so whatever lies beneath shows through; the color
 * argument is not needed here.
 */
@[RequiresApi(TIRAMISU)]
private fun Modifier.fadingEdgeApi33(heightTop: Dp, heightBottom: Dp) =
    graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
        .drawWithCache {
            // drawWithCache builds the shaders again only when the size changes, because their
            // uniforms hold the size in px.
            val shaderTop = RuntimeShader(topFadingEdgeShader)
            shaderTop.setFloatUniform("resolution", size.width, size.height)
            shaderTop.setFloatUniform("topFade", heightTop.toPx())

            val shaderBrushTop = ShaderBrush(shaderTop)

            val shaderBottom = RuntimeShader(bottomFadingEdgeShader)
            shaderBottom.setFloatUniform("resolution", size.width, size.height)
            shaderBottom.setFloatUniform("bottomFade", heightBottom.toPx())

            val shaderBrushBottom = ShaderBrush(shaderBottom)

            // DstIn keeps the drawn content only where each shader is opaque, scaling it by the
            // shader's alpha; the Offscreen layer restricts this to the element's own pixels
            // instead of what was drawn behind it.
            onDrawWithContent {
                drawContent()
                drawRect(shaderBrushTop, blendMode = BlendMode.DstIn)
                drawRect(shaderBrushBottom, blendMode = BlendMode.DstIn)
            }
        }


/**
 * Below 1px of fade height the mask is opaque everywhere. Within the band x runs 0 to 1 from the
 * top edge: x 0 gives alpha 0, x 0.5 gives y 0.5 and alpha 0.75, and x 1 gives alpha 1.
 */
private val topFadingEdgeShader = """
    const half4 BLACK_COLOR = half4(0, 0, 0, 1);
    uniform float2 resolution;
    uniform float topFade;
    half4 main(float2 coord) {
        if (topFade < 1) {
            return BLACK_COLOR; // no fading needed at all
        } else if (coord.y > topFade) {
            return BLACK_COLOR; // no fading needed outside of the fading edge area
        } else {
            // formula: y = ((1 - x)^3 + 3(1 - x)^2 * x)^2
            float x = coord.y / topFade; // x is 0 at the TOP
            float y = (1.0 - x)*(1.0 - x)*(1.0 - x) + 3.0 * (1.0 - x) * (1.0 - x) * x;
            float alpha = 1.0 - y * y; 
            return half4(0, 0, 0, alpha); // return black color with the calculated alpha
        }
    }
"""

/**
 * Mirror of the top mask: x is measured upward from the bottom edge, so the content is fully
 * transparent at the last row and opaque at bottomFade px above it.
 */
private val bottomFadingEdgeShader = """
    const half4 BLACK_COLOR = half4(0, 0, 0, 1);
    uniform float2 resolution;
    uniform float bottomFade;
    half4 main(float2 coord) {
        if (bottomFade < 1) {
            return BLACK_COLOR; // no fading needed at all
        } else if (coord.y < resolution.y - bottomFade) {
            return BLACK_COLOR; // no fading needed outside of the fading edge area
        } else {
            // formula: y = ((1 - x)^3 + 3(1 - x)^2 * x)^2
            float x = ((resolution.y - coord.y) / bottomFade); // x is 0 at the BOTTOM
            float y = (1.0 - x) * (1.0 - x) * (1.0 - x) + 3.0 * (1.0 - x) * (1.0 - x) * x;
            float alpha = 1.0 - y * y; 
            return half4(0, 0, 0, alpha); // return black color with the calculated alpha
        }
    }
"""


/**
 * Paints gradients of the given color over the content instead of masking it, so the fade only
 * looks right on a background of that same color.
 */
fun Modifier.fadingEdgeSimple(color: Color, top: Dp = 0.dp, bottom: Dp = 0.dp) =
    graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
        .drawWithContent {
            drawContent()

            // Both the Dp and the px value must be positive before the top gradient is drawn.
            if (top > 0.dp) {
                val topPx = top.toPx()
                if (topPx > 0) {
                    val brush = Brush.verticalGradient(
                        colors = listOf(color, Color.Transparent),
                        startY = 0F,
                        endY = topPx,
                    )
                    drawRect(
                        brush = brush,
                        topLeft = Offset.Zero,
                        size = Size(size.width, topPx)
                    )
                }
            }

            if (bottom > 0.dp) {
                val height = bottom.toPx()
                // The bottom band starts height px above the bottom and goes from transparent to
                // the full color at the last row.
                val startY = this.size.height - height
                val brush = Brush.verticalGradient(
                    colors = listOf(Color.Transparent, color),
                    startY = startY,
                    endY = this.size.height,
                )
                drawRect(
                    brush = brush,
                    topLeft = Offset(0F, startY),
                    size = Size(width = this.size.width, height = height),
                )
            }
        }

/**
 * Renders the empty theme on two 1280x800dp tablet specs, one of them in portrait, and in light
 * and dark mode.
 */
@Preview(device = "spec:width=1280dp,height=800dp,dpi=240,orientation=portrait")
@Preview(device = "spec:width=1280dp,height=800dp,dpi=240")
@PreviewLightDark
@Composable
private fun Preview() {
    AppTheme {
    }
}
