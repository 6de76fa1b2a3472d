/*
 * Draws a horizontally scrolling row of tabs with a sliding underline indicator, using its own
 * SubcomposeLayout rather than the Material scrollable tab row. Both public ScrollableTabs
 * overloads build a Tab for each entry, plus indicator and divider lambdas, and pass them to
 * ScrollableTabRow, which forwards them to ScrollableTabRowImp. That function measures the tabs,
 * places them using edge padding and spacing, and records a TabPosition for each tab. It then
 * hands that list to the indicator and to ScrollableTabData. tabIndicatorOffset animates the
 * indicator to the selected position, and a file-level tabAnimationsLocked flag is raised on
 * orientation changes and cleared after a delay.
 */
package com.jalnenix.fcb.screens.matchcentre.compose.components

import android.content.res.Configuration
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastFold
import androidx.compose.ui.util.fastForEach
import androidx.compose.ui.util.fastForEachIndexed
import com.jalnenix.fcb.R
import com.jalnenix.fcb.screens.matchcentre.compose.MatchDetailWidget
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.colorResource
import kotlinx.coroutines.delay
import timber.log.Timber

/**
 * Lower bound on each tab's measured width, applied through tabConstraints in ScrollableTabRowImp.
 */
private val ScrollableTabRowMinimumTabWidth = 32.dp

/**
 * A 250 ms FastOutSlowInEasing tween, the same timing tabIndicatorOffset uses for its width and
 * offset animations.
 */
internal val ScrollableTabRowScrollSpec: AnimationSpec<Float> =
    tween(durationMillis = 250, easing = FastOutSlowInEasing)

/**
 * Mutable file-level flag shared by every caller. OrientationChangeListener sets it to true for
 * 300 ms, and the generic ScrollableTabs overload overwrites it with its parameter on every
 * recomposition and clears it 750 ms after a locked pass.
 */
var tabAnimationsLocked: Boolean = false

@Composable
fun OrientationChangeListener(onOrientationChange: (String) -> Unit) {
    val configuration = LocalConfiguration.current
    // Remembers the orientation from the first composition, so the effect below can tell a real
    // rotation apart from other configuration changes.
    var currentOrientation by remember { mutableStateOf(configuration.orientation) }

    // The effect is keyed on the Configuration object, so it restarts on each new configuration.
    // It reports only when the orientation value actually differs from the remembered one.
    LaunchedEffect(configuration) {
        if (currentOrientation != configuration.orientation) {
            tabAnimationsLocked = true
            currentOrientation = configuration.orientation
            // Passes a label for the new orientation: "Portrait", "Landscape", or "Undefined" for
            // any other constant such as ORIENTATION_UNDEFINED.
            onOrientationChange(
                when (configuration.orientation) {
                    Configuration.ORIENTATION_PORTRAIT -> "Portrait"
                    Configuration.ORIENTATION_LANDSCAPE -> "Landscape"
                    else -> "Undefined"
                },
            )
            // Keeps the lock raised for 300 ms after the rotation is reported, then lowers it.
            delay(300L)
            tabAnimationsLocked = false
        }
    }
}

@Composable
fun ScrollableTabs(
    tabCount: Int,
    selectedIndex: Int,
    onSelect: (index: Int) -> Unit,
    modifier: Modifier = Modifier,
    flag: Boolean,
    edgePadding: Dp = 8.dp,
    tabSpacing: Dp = 8.dp,
    selectedColor: Color = colorResource(R.color.text_high_contrast),
    indicatorColor: Color = colorResource(R.color.text_high_contrast),
    unselectedColor: Color = colorResource(R.color.text_high_contrast),
    dividerColor: Color = Color.Transparent,
    indicatorHeight: Dp = 1.dp,
    content: @Composable (index: Int) -> Unit,
) {
    ScrollableTabRow(
        selectedIndex = selectedIndex,
        containerColor = Color.Transparent,
        contentColor = Color.Unspecified,
        modifier = modifier,
        edgePadding = edgePadding,
        tabSpacing = tabSpacing,
        indicator = { tabPositions: List<TabPosition> ->
            if (selectedIndex < tabPositions.size) {
                TabRowDefaults.SecondaryIndicator(
                    modifier = Modifier.tabIndicatorOffset(tabPositions[selectedIndex]),
                    height = indicatorHeight,
                    color = indicatorColor,
                )
            }
        },
        divider = {
            HorizontalDivider(thickness = indicatorHeight, color = dividerColor)
        },
        tabs = {
            repeat(tabCount) { index ->
                val selected = index == selectedIndex

                Tab(
                    selected = selected,
                    onClick = { onSelect(index) },
                    selectedContentColor = selectedColor,
                    unselectedContentColor = unselectedColor,
                    content = {
                        content(index)
                    },
                )
            }
        },
    )
}

/**
 * Positions the indicator inside the full-size box that ScrollableTabRowImp gives it. composed
 * gives each use its own animation state, so moving between tabs slides the indicator instead of
 * jumping it.
 */
fun Modifier.tabIndicatorOffset(currentTabPosition: TabPosition): Modifier =
    composed(
        inspectorInfo = debugInspectorInfo {
            name = "tabIndicatorOffset"
            value = currentTabPosition
        },
    ) {
        // Both width and left edge animate over 250 ms toward the target TabPosition. When the
        // selected tab changes, the indicator resizes and moves at the same time.
        val currentTabWidth by animateDpAsState(
            targetValue = currentTabPosition.width,
            animationSpec = tween(
                durationMillis = 250,
                easing = FastOutSlowInEasing,
            ),
            label = "tab width",
        )
        val indicatorOffset by animateDpAsState(
            targetValue = currentTabPosition.left,
            animationSpec = tween(
                durationMillis = 250,
                easing = FastOutSlowInEasing,
            ),
            label = "indicator offset",
        )
        // These logs run on every recomposition of the modifier, which happens on each animation
        // frame while the indicator moves.
        Timber.d("tabs - currentTabPosition:" + currentTabPosition)
        Timber.d("tabs - indicatorOffset:" + indicatorOffset.toString())
        Timber.d("tabs - currentTabWidth:" + currentTabWidth.toString())
        // Order matters here. fillMaxWidth takes the whole row, wrapContentSize pins the smaller
        // child to the bottom-left, offset shifts it to the tab's left edge, and width sizes it to
        // the tab. For example, left 120dp and width 80dp draws the line from 120dp to 200dp at
        // the row's bottom.
        fillMaxWidth()
            .wrapContentSize(Alignment.BottomStart)
            .offset(x = indicatorOffset)
            .width(currentTabWidth)
    }

/**
 * Thin wrapper that supplies defaults and forwards every argument unchanged to
 * ScrollableTabRowImp. Both public callers pass their own indicator and divider.
 */
@Composable
private fun ScrollableTabRow(
    selectedIndex: Int,
    containerColor: Color,
    contentColor: Color,
    modifier: Modifier = Modifier,
    state: ScrollState = rememberScrollState(),
    edgePadding: Dp = 8.dp,
    tabSpacing: Dp = 8.dp,
    indicator: @Composable (tabPositions: List<TabPosition>) -> Unit = @Composable { tabPositions ->
        TabRowDefaults.SecondaryIndicator(
            Modifier.tabIndicatorOffset(tabPositions[selectedIndex]),
        )
    },
    divider: @Composable () -> Unit = @Composable {
        HorizontalDivider()
    },
    tabs: @Composable () -> Unit,
) {
    ScrollableTabRowImp(
        selectedIndex = selectedIndex,
        indicator = indicator,
        containerColor = containerColor,
        contentColor = contentColor,
        modifier = modifier,
        tabSpacing = tabSpacing,
        edgePadding = edgePadding,
        divider = divider,
        tabs = tabs,
        state = state,
    )
}

@Composable
private fun ScrollableTabRowImp(
    selectedIndex: Int,
    indicator: @Composable (tabPositions: List<TabPosition>) -> Unit,
    containerColor: Color,
    contentColor: Color,
    modifier: Modifier = Modifier,
    tabSpacing: Dp = 8.dp,
    edgePadding: Dp = 8.dp,
    divider: @Composable () -> Unit = @Composable {
        HorizontalDivider()
    },
    tabs: @Composable () -> Unit,
    state: ScrollState,
) {
    // The Surface paints the container color and provides the content color. Both public callers
    // pass Transparent and Unspecified.
    Surface(
        modifier = modifier,
        color = containerColor,
        contentColor = contentColor,
    ) {
        val coroutineScope = rememberCoroutineScope()
        // ScrollableTabData is recreated only if a different ScrollState or coroutine scope is
        // supplied, so it persists across recompositions and layout passes.
        val scrollableTabData = remember(state, coroutineScope) {
            ScrollableTabData(state, coroutineScope)
        }

        SubcomposeLayout(
            modifier = Modifier.fillMaxWidth()
                .wrapContentSize(Alignment.CenterStart)
                .horizontalScroll(state)
                .selectableGroup()
                .clipToBounds(),
        ) { constraints ->
            val startPaddingPx = edgePadding.roundToPx()
            val tabSpacingPx = tabSpacing.roundToPx()
            // Tabs are subcomposed during measurement so their sizes can drive the row height,
            // total width and indicator positions in the same pass.
            val tabMeasurables = subcompose(TabSlots.Tabs, tabs)

            // Finds the tallest tab's natural height, measured with unbounded width, starting from
            // 0. With no tabs it stays 0.
            val tabRowHeight = tabMeasurables.fastFold(initial = 0) { currentHeight, measurable ->
                maxOf(currentHeight, measurable.maxIntrinsicHeight(Constraints.Infinity))
            }
            // The row fills the incoming max height, and grows past it when the tallest tab needs
            // more. Under an unbounded max height it is as tall as the tallest tab.
            val layoutHeight = if (constraints.hasBoundedHeight) maxOf(constraints.maxHeight, tabRowHeight) else tabRowHeight

            // Every tab is forced to exactly layoutHeight and to at least the minimum tab width.
            // The width limits are inherited from the incoming constraints.
            val tabConstraints = constraints.copy(
                minWidth = ScrollableTabRowMinimumTabWidth.roundToPx(),
                minHeight = layoutHeight,
                maxHeight = layoutHeight,
            )

            val tabPlaceables = mutableListOf<Placeable>()
            val tabContentWidths = mutableListOf<Dp>()
            tabMeasurables.fastForEach { measurable ->
                val placeable = measurable.measure(tabConstraints)
                // Estimates the content width as the smaller of the tab's intrinsic width and its
                // measured width, minus 16dp on each side. For example, a 100dp tab with 90dp
                // intrinsic width gives 90 − 32 = 58dp.
                val contentWidth =
                    minOf(measurable.maxIntrinsicWidth(placeable.height), placeable.width).toDp() - 16.dp * 2
                tabPlaceables.add(placeable)
                tabContentWidths.add(contentWidth)
            }

            // Each tab takes the spacing on both sides; the outermost spacing is replaced by the edge padding.
            val layoutWidth = tabPlaceables.fastFold(initial = 0) { accumulator, placeable ->
                accumulator + placeable.width + tabSpacingPx * 2
            } + (if (tabPlaceables.isEmpty()) 0 else (startPaddingPx - tabSpacingPx) * 2)

            layout(layoutWidth, layoutHeight) {
                val tabPositions = mutableListOf<TabPosition>()
                // Tabs are placed left to right starting at the edge padding, with 2 × spacing
                // between them. Continuing the example, the left edges are 16, 112 and 228 px, and
                // the last tab ends at 288, leaving 16 px at the right edge.
                var left = startPaddingPx
                tabPlaceables.fastForEachIndexed { index, placeable ->
                    placeable.placeRelative(left, 0)
                    tabPositions.add(
                        TabPosition(left.toDp(), placeable.width.toDp(), tabContentWidths[index]),
                    )
                    left += placeable.width + tabSpacingPx * 2
                }

                // The divider is measured exactly as wide as the tab row but may be as short as it
                // likes, and is placed flush with the bottom edge.
                subcompose(TabSlots.Divider, divider).fastForEach { measurable ->
                    val placeable = measurable.measure(
                        constraints.copy(
                            minWidth = layoutWidth,
                            maxWidth = layoutWidth,
                            minHeight = 0,
                        ),
                    )
                    placeable.placeRelative(0, layoutHeight - placeable.height)
                }

                // The indicator is subcomposed only after all TabPositions are known. It gets the
                // full row size at the origin and positions itself with tabIndicatorOffset.
                subcompose(TabSlots.Indicator) {
                    indicator(tabPositions)
                }.fastForEach { measurable ->
                    measurable.measure(Constraints.fixed(layoutWidth, layoutHeight)).placeRelative(0, 0)
                }

                // Runs after every layout pass and hands ScrollableTabData the measure scope, the
                // start padding, the positions just computed and the selected index.
                scrollableTabData.onLaidOut(this@SubcomposeLayout, startPaddingPx, tabPositions, selectedIndex)
            }
        }
    }
}

@Composable
fun <A> ScrollableTabs(
    values: List<A>,
    selectedValue: A?,
    onSelect: (A) -> Unit,
    modifier: Modifier = Modifier,
    state: ScrollState = rememberScrollState(),
    tabAnimationsLocked: Boolean,
    edgePadding: Dp = 8.dp,
    tabSpacing: Dp = 8.dp,
    selectedColor: Color = colorResource(R.color.text_high_contrast),
    indicatorColor: Color = colorResource(R.color.text_high_contrast),
    unselectedColor: Color = colorResource(R.color.text_high_contrast),
    dividerColor: Color = Color.Transparent,
    indicatorHeight: Dp = 1.dp,
    content: @Composable (A) -> Unit,
) {
    // Fully qualified because the parameter shadows the file-level flag of the same name. The
    // shared flag is overwritten on every recomposition.
    com.jalnenix.fcb.screens.matchcentre.compose.components.tabAnimationsLocked = tabAnimationsLocked
    Timber.d("tabAnimationsLocked in fun <A> ScrollableTabs:" + tabAnimationsLocked)
    if (tabAnimationsLocked) {
        // The effect is keyed on a constant, so it starts once each time the locked branch enters
        // composition. It clears the flag 750 ms later unless composition leaves this branch
        // first.
        LaunchedEffect(true) {
            delay(750L)
            com.jalnenix.fcb.screens.matchcentre.compose.components.tabAnimationsLocked = false
        }
    }
    // indexOf returns -1 when selectedValue is null or not in the list, and the coercion turns
    // that into 0. The indicator and the scroll data then use the first tab even though no tab
    // counts as selected. With duplicates, indexOf picks the first match.
    val index = values.indexOf(selectedValue).coerceAtLeast(0)
    ScrollableTabRow(
        selectedIndex = index,
        containerColor = Color.Transparent,
        contentColor = Color.Unspecified,
        modifier = modifier,
        state = state,
        edgePadding = edgePadding,
        tabSpacing = tabSpacing,
        indicator = { tabPositions: List<TabPosition> ->
            if (index < tabPositions.size) {
                TabRowDefaults.SecondaryIndicator(
                    modifier = Modifier.tabIndicatorOffset(tabPositions[index]),
                    height = indicatorHeight,
                    color = indicatorColor,
                )
            }
        },
        divider = {
            HorizontalDivider(
                thickness = indicatorHeight,
                color = dividerColor,
            )
        },
        tabs = {
            values.forEachIndexed { valueIndex, a ->

                val tabLabel: String = when (a) {
                    is MatchDetailWidget -> FcbLocalization.localized(a.localizationKey)
                    else -> a.toString()
                }
                // Selection is decided by equality, not by index. If the list holds duplicates,
                // every tab equal to selectedValue is marked selected.
                val isSelected = a == selectedValue
                // Positions are 1-based for screen readers, so the second of five tabs is
                // announced as position 2 of 5.
                val accessibilityContent = setTabAccessibility(isSelected, valueIndex + 1, values.size, tabLabel)

                Tab(
                    selected = isSelected,
                    modifier = Modifier.clearAndSetSemantics {
                        // clearAndSetSemantics replaces the tab's own merged semantics, including
                        // its visible text, so the only thing announced is this single
                        // description.
                        contentDescription = accessibilityContent
                    },
                    onClick = { onSelect(a) },
                    selectedContentColor = selectedColor,
                    unselectedContentColor = unselectedColor,
                    content = {
                        content(a)
                    },
                )
            }
        },
    )
}

@Composable
fun setTabAccessibility(selected: Boolean, position: Int, total: Int, tabLabel: String): String {
    val tabSelectedCopy = if (selected) {
        AppTheme.context.getString(
            R.string.accessibility_tab_position_of_total_selected,
            position,
            total,
        )
    } else {
        AppTheme.context.getString(
            R.string.accessibility_tab_position_of_total,
            position,
            total,
        )
    }

    val tabTitle = "$tabLabel. $tabSelectedCopy"
    return tabTitle
}

/**
 * Previews the index-based overload in light and dark mode with three numbered tabs and the first
 * one selected.
 */
@Preview(name = "Light Theme")
@Preview(name = "Dark Theme", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun ScrollableTabs2Preview() {
    AppTheme {
        ScrollableTabs(
            tabCount = 3,
            selectedIndex = 0,
            onSelect = {},
            flag = true,
        ) { Text(it.toString()) }
    }
}
