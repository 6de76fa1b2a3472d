package de.dradatec.miasanmia.ui.contentblocks.history

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.coerceAtMost
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

/**
 * Remembers a [TimelineState] for the given params
 */
@Composable
fun rememberTimelineState(
    lazyListState: LazyListState,
    activationOffset: Int,
) = with(LocalDensity.current) {
    // Keyed on density so that a density change builds a new state with the new conversion.
    remember(this, lazyListState, activationOffset) {
        TimelineState(this, lazyListState, activationOffset)
    }
}

/**
 * Draws a single timeline entry: the inactive line, the active line, the entry circle and the
 * highlight, followed by [content]. The entry is found in [layoutInfo] by its [key].
 */
@Composable
fun HistoryTimeline(
    index: Int,
    layoutInfo: LazyListLayoutInfo,
    key: Any,
    activationOffset: Dp,
    colors: HistoryColors,
    sizes: HistorySizes,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Row(modifier) {
        // Only the first entry gets a top padding
        val paddingTop = if (index == 0) HistoryDefaults.firstEntryTopPadding else 0.dp
        // The lookup relies on this key matching the key the item was registered with in the
        // LazyColumn.
        val visibleItem = layoutInfo.visibleItemsInfo.firstOrNull { it.key == key }

        val screenSize = visibleItem?.size ?: 0
        val scrolledSize = visibleItem?.offset ?: 0
        val screenSizeDp = with(LocalDensity.current) { screenSize.toDp() }
        // How far the viewport's content start has moved past the item's top, in Dp. For example,
        // an item offset of -50px with 10px of content padding gives 40px. It is negative while
        // the item's top is still below that point.
        val scrolledSizeDp = with(LocalDensity.current) {
            (-scrolledSize - layoutInfo.beforeContentPadding).toDp()
        }
        // The activation line's position measured from this item's top. If the item is not among
        // the visible items, size and offset are taken as 0.
        val offsetDp = scrolledSizeDp + activationOffset
        // The entry becomes active once the activation line passes the centre of its circle. That
        // centre moves down by paddingTop on the first entry.
        val active = offsetDp > (
            HistoryDefaults.entryCircleOffset + // offset from top of item
                paddingTop + // top padding of the first entry
                HistoryDefaults.circleSize / 2
            ) // center of the circle

        // The line, circle and highlight are decoration, so they are removed from the semantics
        // tree.
        Box(
            Modifier
                .clearAndSetSemantics {}
                // min height is 3x diameter of circle
                .width(sizes.timeline)
                .heightIn(min = HistoryDefaults.circleSize * 3),
            contentAlignment = Alignment.TopCenter,
        ) {
            HistoryLine(colors.timelineInactive, Modifier.fillMaxHeight())
            // The active line never grows taller than the item, so it stops at the item's bottom
            // edge.
            HistoryLine(colors.timelineActive, Modifier.height(offsetDp.coerceAtMost(screenSizeDp)))
            HistoryCircle(
                color = if (active) colors.timelineActive else colors.timelineInactive,
                modifier = Modifier
                    .padding(top = HistoryDefaults.entryCircleOffset + paddingTop)
                    .size(HistoryDefaults.circleSize),
            )

            // Places the highlight so that its bottom-aligned circle is centred on the activation
            // line: the top is offsetDp - highlightHeight and the circle centre is at top +
            // highlightHeight - circleSize/2. The lower bound parks the whole highlight above the
            // item and the upper bound parks it at the item's bottom. The minimum is negative and
            // screenSizeDp is never negative, so the range is never empty.
            val highlightTopFromTop = (offsetDp - HistoryDefaults.highlightHeight + HistoryDefaults.circleSize / 2)
                .coerceIn(
                    minimumValue = -HistoryDefaults.highlightHeight - HistoryDefaults.circleSize / 2,
                    maximumValue = screenSizeDp,
                )
            HistoryHighlight(
                colors.timelineHighlight,
                colors.timelineActive,
                Modifier
                    .offset(y = highlightTopFromTop)
                    .fillMaxWidth(),
            )
        }
        Spacer(Modifier.width(AppTheme.spacing.small))
        // Inactive entries are dimmed to 25% and fade in over 100ms when they become active.
        val alpha by animateFloatAsState(
            targetValue = if (active) 1f else 0.25f,
            label = "entry alpha animation",
            animationSpec = tween(
                durationMillis = 100,
                easing = FastOutSlowInEasing,
            ),
        )
        // The first entry's padding is repeated here so the content lines up with the padded
        // circle.
        Column(
            Modifier
                .padding(top = paddingTop)
                .alpha(alpha)
                .fillMaxWidth(),
        ) {
            content()
        }
    }
}

/**
 * Draws a 3-way timeline: The inactive line (offset determined by [key]),
 * the active line (offset determined by the bottom of the viewport). The active
 * line moves synchronously with the scroll position. Then content is rendered using
 * [content].
 *
 * @param title The optional timeline title. If set, the title is rendered above the timeline
 * @param entries A non-empty list of entries that can be rendered into this timeline.
 *          Entries are rendered in a lazy column.
 * @param activationOffset The offset from the top of the viewport at which an item becomes active.
 *          It starts out as inactive, but once the active line overlaps this activation offset,
 *          it is marked as active.
 * @param key The function used to get the key for an entry. This is also used to figure out
 *          the offset of any entry with the same key in the timeline. If an entry's key is not
 *          found, the offset is assumed to be 0.
 * @param colors The colors used to draw the components of this timeline
 * @param sizes The sizes used to draw the components of this timeline
 * @param modifier Applied to the whole timeline component
 * @param content The composable content rendered next to the timeline
 */
fun <A> LazyListScope.timeline(
    title: String?,
    entries: NonEmpty<A>,
    layoutInfo: LazyListLayoutInfo,
    activationOffset: Dp,
    key: (A) -> Any,
    colors: HistoryColors,
    sizes: HistorySizes,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.(A) -> Unit,
) {
    if (title != null) {
        // Only emitted when a title is given. The entries still follow either way.
        item(contentType = "title") {
            Column(modifier.padding(start = AppTheme.spacing.small)) {
                Text(
                    text = title.uppercase(),
                    color = colors.title,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 2,
                    modifier = Modifier.semantics { heading() },
                )
                Spacer(Modifier.height(AppTheme.spacing.medium))
            }
        }
    }

    // The same key function is used to find each entry in layoutInfo, so keys must be unique.
    // LazyColumn rejects duplicate keys.
    items(
        entries.size,
        key = { index -> key(entries[index]) },
        contentType = { "entry" },
    ) { index ->
        val entry = entries[index]
        // Only the first entry gets a top padding
        val paddingTop = if (index == 0) HistoryDefaults.firstEntryTopPadding else 0.dp
        // height(IntrinsicSize.Min) lets the timeline Box's fillMaxHeight take the content's
        // height. Only the first and last entries get a fading edge. A single entry is both, but
        // it gets only the top fade.
        val entryModifier = modifier
            .clipToBounds()
            .height(IntrinsicSize.Min)
            .run {
                // Only the edge entries fade, which blends the two ends of the line into the
                // background.
                if (index == 0) {
                    topFadingEdge(colors.gradient)
                } else if (index == entries.lastIndex) {
                    bottomFadingEdge(colors.gradient)
                } else {
                    this
                }
            }
        Row(entryModifier) {
            val visibleItem = layoutInfo.visibleItemsInfo.firstOrNull { it.key == key(entry) }

            val screenSize = visibleItem?.size ?: 0
            val scrolledSize = visibleItem?.offset ?: 0
            val screenSizeDp = with(LocalDensity.current) { screenSize.toDp() }
            val scrolledSizeDp = with(LocalDensity.current) {
                (-scrolledSize - layoutInfo.beforeContentPadding).toDp()
            }
            val offsetDp = scrolledSizeDp + activationOffset
            val active = offsetDp > (
                HistoryDefaults.entryCircleOffset + // offset from top of item
                    paddingTop + // top padding of the first entry
                    HistoryDefaults.circleSize / 2
                ) // center of the circle

            Box(
                Modifier
                    .clearAndSetSemantics {}
                    // min height is 3x diameter of circle
                    .width(sizes.timeline)
                    .heightIn(min = HistoryDefaults.circleSize * 3),
                contentAlignment = Alignment.TopCenter,
            ) {
                HistoryLine(colors.timelineInactive, Modifier.fillMaxHeight())
                HistoryLine(colors.timelineActive, Modifier.height(offsetDp.coerceAtMost(screenSizeDp)))
                HistoryCircle(
                    color = if (active) colors.timelineActive else colors.timelineInactive,
                    modifier = Modifier
                        .padding(top = HistoryDefaults.entryCircleOffset + paddingTop)
                        .size(HistoryDefaults.circleSize),
                )

                // Same placement as in HistoryTimeline. Whatever is pushed outside the item is cut
                // off by clipToBounds in entryModifier.
                val highlightTopFromTop = (offsetDp - HistoryDefaults.highlightHeight + HistoryDefaults.circleSize / 2)
                    .coerceIn(
                        minimumValue = -HistoryDefaults.highlightHeight - HistoryDefaults.circleSize / 2,
                        maximumValue = screenSizeDp,
                    )
                HistoryHighlight(
                    colors.timelineHighlight,
                    colors.timelineActive,
                    Modifier
                        .offset(y = highlightTopFromTop)
                        .fillMaxWidth(),
                )
            }
            Spacer(Modifier.width(AppTheme.spacing.small))
            val alpha by animateFloatAsState(
                targetValue = if (active) 1f else 0.25f,
                label = "entry alpha animation",
                animationSpec = tween(
                    durationMillis = 100,
                    easing = FastOutSlowInEasing,
                ),
            )
            Column(
                Modifier
                    .padding(top = paddingTop)
                    .alpha(alpha)
                    .fillMaxWidth(),
            ) {
                content(entry)
            }
        }
    }
}

/**
 * Draws a 3-way timeline: The inactive line, the active line (offset determined by the
 * scroll position and [activationOffset]) and the entries. The active line moves
 * synchronously with the scroll position. Then content is rendered using [content].
 *
 * @param title The optional timeline title. If set, the title is rendered above the timeline
 * @param entries A non-empty list of entries that can be rendered into this timeline.
 *          Entries are rendered in a lazy column.
 * @param activationOffset The offset from the top of the viewport at which an item becomes active.
 *          It starts out as inactive, but once the active line overlaps this activation offset,
 *          it is marked as active.
 * @param colors The colors used to draw the components of this timeline
 * @param sizes The sizes used to draw the components of this timeline
 * @param modifier Applied to the whole timeline component
 * @param state The state used for the lazy column
 * @param content The composable content rendered next to the timeline
 */
@Deprecated("only used in old article")
@Composable
fun <A> Timeline(
    title: String?,
    entries: NonEmpty<A>,
    activationOffset: Dp,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    colors: HistoryColors = HistoryDefaults.historyColors(),
    sizes: HistorySizes = HistoryDefaults.historySizes(deviceCategory = AppTheme.deviceCategory),
    content: @Composable ColumnScope.(A) -> Unit,
) {
    val density = LocalDensity.current
    val offsetDp by remember(activationOffset) {
        derivedStateOf {
            // Scroll offset into the first visible item plus the activation point, measured from
            // that item's top. This is distributed over the visible items below.
            with(density) { state.firstVisibleItemScrollOffset.toDp() } + activationOffset
        }
    }
    // derivedStateOf limits recomposition to changes of the index, not of every scroll pixel.
    val firstVisibleItemIndex by remember {
        derivedStateOf { state.firstVisibleItemIndex }
    }
    // The heights of the currently visible items in Dp, in viewport order. Index 0 is the first
    // visible item.
    val scrollablePositions = state.layoutInfo.visibleItemsInfo
        .map { item ->
            with(density) { item.size.toDp() }
        }
    // Appends one extra height after the visible items, so the list has one more element than
    // there are visible items.
    val positions = (scrollablePositions + HistoryDefaults.circleSize)
        .distributeToItems(offsetTarget = offsetDp)
    LazyColumn(modifier, state) {
        if (title != null) {
            item(contentType = "title") {
                Column(Modifier.padding(start = AppTheme.spacing.small)) {
                    Text(
                        title.uppercase(),
                        color = colors.title,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 2,
                    )
                    Spacer(Modifier.height(AppTheme.spacing.medium))
                }
            }
        }
        itemsIndexed(entries, contentType = { _, _ -> "entry" }) { index, entry ->
            // Part of this entry that is covered by the active line
            val activeHeight = positions.getOrNull(index + (if (title != null) 1 else 0) - firstVisibleItemIndex)?.progress ?: 0.dp
            val active = activeHeight > HistoryDefaults.entryCircleOffset + HistoryDefaults.circleSize / 2
            Row(Modifier.height(IntrinsicSize.Min)) {
                Box(
                    Modifier
                        .clearAndSetSemantics {}
                        .width(sizes.timeline)
                        .heightIn(min = HistoryDefaults.circleSize * 3),
                    contentAlignment = Alignment.TopCenter,
                ) {
                    HistoryLine(colors.timelineInactive, Modifier.fillMaxHeight())
                    HistoryLine(colors.timelineActive, Modifier.height(activeHeight))
                    HistoryCircle(
                        color = if (active) colors.timelineActive else colors.timelineInactive,
                        modifier = Modifier
                            .padding(top = HistoryDefaults.entryCircleOffset)
                            .size(HistoryDefaults.circleSize),
                    )
                }
                Spacer(Modifier.width(AppTheme.spacing.small))
                val alpha by animateFloatAsState(
                    targetValue = if (active) 1f else 0.25f,
                    label = "entry alpha animation",
                    animationSpec = tween(
                        durationMillis = 100,
                        easing = FastOutSlowInEasing,
                    ),
                )
                Column(
                    Modifier
                        .alpha(alpha)
                        .fillMaxWidth(),
                ) {
                    content(entry)
                }
            }
        }
    }
}

/**
 * Distributes [offsetTarget] over the item heights. Each result holds the item height
 * and the part of the item that is covered by the offset.
 */
private fun List<Dp>.distributeToItems(
    offsetTarget: Dp,
): List<HighlightLayoutHeights> {
    // Folds the offset over the item heights, top to bottom. The pair is (remaining offset,
    // uncovered part of this item), and the uncovered part becomes the covered height, itemSize -
    // carry. For example, offset 150dp over items [100, 100, 20] gives remaining 50, 0, 0 and
    // carry 0, 50, 20, so the covered heights are 100, 50 and 0. drop(1) removes the seed, so
    // there is one result per item.
    return this.scan(offsetTarget to 0.dp) { (item, _), itemSize ->
        val reconstructedHeight = item - itemSize
        reconstructedHeight.coerceAtLeast(0.dp) /* remaining height */ to
            (-reconstructedHeight).coerceAtLeast(0.dp) /* carry */
    }.drop(1)
        .map { it.second }
        .zip(this) { offsetHeight, realItemHeight ->
            HighlightLayoutHeights(
                realItemHeight,
                realItemHeight - offsetHeight,
            )
        }
}

@Composable
private fun HistoryLine(color: Color, modifier: Modifier = Modifier) {
    Box(
        modifier
            .background(color)
            .width(HistoryDefaults.lineWidth),
    )
}

@Composable
private fun HistoryLine(brush: Brush, modifier: Modifier = Modifier) {
    Box(
        modifier
            .background(brush)
            .width(HistoryDefaults.lineWidth),
    )
}

@Composable
private fun HistoryCircle(
    color: Color,
    modifier: Modifier = Modifier,
) {
    // A 3dp stroke ring with a 4dp filled dot in its centre. The ring's radius defaults to half
    // the canvas's smaller side.
    val strokeWidth = with(LocalDensity.current) { 3.dp.toPx() }
    val innerRadius = with(LocalDensity.current) { 4.dp.toPx() }
    Canvas(modifier) {
        drawCircle(
            color,
            style = Stroke(strokeWidth),
        )
        drawCircle(
            color,
            radius = innerRadius,
        )
    }
}

@Composable
private fun HistoryHighlight(
    highlight: Color,
    active: Color,
    modifier: Modifier = Modifier,
) {
    Box(modifier.height(HistoryDefaults.highlightHeight)) {
        // The highlight runs from the active colour at the top to the highlight colour at its
        // circle.
        val gradient = Brush.verticalGradient(listOf(active, highlight))
        HistoryLine(gradient, Modifier.align(Alignment.TopCenter).height(HistoryDefaults.gradientHeight))
        HistoryCircle(highlight, Modifier.align(Alignment.BottomCenter).size(HistoryDefaults.circleSize))
    }
}

fun Modifier.topFadingEdge(color: Color) = graphicsLayer(
    compositingStrategy = CompositingStrategy.Offscreen,
).drawWithContent {
    // The content is drawn first so the gradient is painted over it.
    drawContent()
    // The fade is 80dp tall but at most a tenth of the item height. At 2x density on a 1000px
    // item, min(160, 100) gives 100px.
    val height = 80.dp.toPx().coerceAtMost(size.height / 10.0f)
    val brush = Brush.verticalGradient(listOf(color, Color.Transparent), endY = height)
    drawRect(brush, size = Size(size.width, height))
}

fun Modifier.bottomFadingEdge(color: Color) = graphicsLayer(
    compositingStrategy = CompositingStrategy.Offscreen,
).drawWithContent {
    drawContent()
    // The fade starts 80dp above the bottom, but never higher than 90% of the height. On a 1000px
    // item at 2x density that is max(840, 900) = 900.
    val height = (size.height - 80.dp.toPx()).coerceAtLeast(size.height * 9.0f / 10.0f)
    val brush = Brush.verticalGradient(
        listOf(Color.Transparent, color),
        startY = height,
        endY = size.height,
    )
    drawRect(
        brush,
        Offset(0f, height),
        Size(size.width, size.height / 10.0f),
    )
}
