/*
 * Renders the widget at an index with flash-table entries selected for widgetAmount 1 and
 * teamAmount 1. It pads both sides equally, animates placement over 600 ms, and adds spacing
 * before the next widget.
 */
package com.jalnenix.fcb.screens.matchdayfeed.compose

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

private class SmartphoneIndexedItemContent(
    private val items: List<MatchdayFeedWidget>,
    private val uiState: MatchdayFeedUiState,
    private val actions: MatchdayFeedActions,
    private val windowWidthSizeClass: WindowWidthSizeClass,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val widget = items[index]
        val flashTableState = uiState.selectFlashTableEntries(
            widgetAmount = 1,
            teamAmount = 1,
        )
        Widgets(
            widget = widget,
            state = flashTableState,
            actions = actions,
            widthSizeClass = windowWidthSizeClass,
            modifier = with(scope) {
                // animateItem is a LazyItemScope member, so the modifier is built with scope as
                // receiver.
                Modifier
                    .padding(horizontal = AppTheme.spacing.side)
                    .animateItem(placementSpec = tween(600))
            },
        )

        // The last position comes from uiState.widgetOrder: with three entries lastIndex is 2, so
        // indices 0 and 1 get widgetSpacing below.
        if (index != uiState.widgetOrder.lastIndex) {
            Spacer(Modifier.height(widgetSpacing))
        }
    }
}
