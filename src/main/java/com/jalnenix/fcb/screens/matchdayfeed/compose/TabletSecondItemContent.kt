/*
 * Renders the widget at an index with flash-table entries selected for widgetAmount 2 and
 * teamAmount 1. It puts medium spacing at its start and the outer side spacing at its end, and
 * animates placement over 600 ms. No spacer follows it.
 */
package com.jalnenix.fcb.screens.matchdayfeed.compose

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

private class TabletSecondItemContent(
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
        // These match TabletFirstItemContent's amounts, so both receive identical table entries.
        val flashTableState = uiState.selectFlashTableEntries(
            widgetAmount = 2,
            teamAmount = 1,
        )
        Widgets(
            widget = widget,
            state = flashTableState,
            actions = actions,
            widthSizeClass = windowWidthSizeClass,
            modifier = with(scope) {
                // This is the mirror of TabletFirstItemContent's padding, with start and end
                // swapped.
                Modifier
                    .padding(
                        start = AppTheme.spacing.medium,
                        end = AppTheme.spacing.side,
                    )
                    .animateItem(placementSpec = tween(durationMillis = 600))
            },
        )
    }
}
