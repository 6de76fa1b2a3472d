package com.jalnenix.fcb.screens.matchcentre.compose.components

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Centres the selected tab in a horizontally scrolling row by animating scrollState after layout.
 * The scroll is started from coroutineScope, so it can outlive this call.
 */
internal class ScrollableTabData(
    private val scrollState: ScrollState,
    private val coroutineScope: CoroutineScope
) {
    private var selectedTab: Int? = null

    fun onLaidOut(
        density: Density,
        edgeOffset: Int,
        tabPositions: List<TabPosition>,
        selectedTab: Int
    ) {
        // Animate if the new tab is different from the old tab, or this is called for the first
        // time (i.e no selected tab).
        if (this.selectedTab == null || this.selectedTab != selectedTab) {
            // While another tab animation holds the lock, the new selection is not recorded, so a
            // later layout pass retries it.
            if(tabAnimationsLocked.not()) {
                this.selectedTab = selectedTab
                tabPositions.getOrNull(selectedTab)?.let {
                    // Animate to the off-set to the center, if the desired offset can be reached.
                    val calculatedOffset = it.calculateTabOffset(density, edgeOffset, tabPositions)
                    Timber.d("tabs - scrollState.value:${scrollState.value}")
                    Timber.d("tabs - calculatedOffset:$calculatedOffset")
                    if (scrollState.value != calculatedOffset) {
                        tabAnimationsLocked = true
                        coroutineScope.launch {
                            try {
                                scrollState.animateScrollTo(
                                    calculatedOffset,
                                    animationSpec = ScrollableTabRowScrollSpec
                                )
                                // Keeps the lock held 300 ms after the scroll settles, so selections
                                // in that window are deferred.
                                delay(300)
                            } finally {
                                tabAnimationsLocked = false
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Calculate an offset for this tab that places it as centered as possible.
     */
    private fun TabPosition.calculateTabOffset(
        density: Density,
        edgeOffset: Int,
        tabPositions: List<TabPosition>
    ): Int {
        // last() is reached only after getOrNull found the selected tab, so tabPositions is not
        // empty here.
        val totalTabRowWidth =
            with(density) { tabPositions.last().right.roundToPx() } + edgeOffset
        // maxValue is the content width minus the viewport, so this recovers the viewport width.
        val visibleWidth = totalTabRowWidth - scrollState.maxValue
        val tabOffset = with(density) { left.roundToPx() }
        val scrollerCenter = visibleWidth / 2
        val tabWidth = with(density) { width.roundToPx() }
        val centeredTabOffset = tabOffset - (scrollerCenter - tabWidth / 2)
        // How much space we have to scroll. If the visible width is >= the total width, then
        // we have no space to scroll as everything is always visible.
        val availableSpace = (totalTabRowWidth - visibleWidth).coerceAtLeast(0)
        // Example: total 600 px, maxValue 240, so visible is 360. A tab at left 300 px, 80 px
        // wide, gives 300 - (180 - 40) = 160, which lies within 0..240.
        return centeredTabOffset.coerceIn(0, availableSpace)
    }
}
