/*
 * Renders the matchday feed screen with mock lineup and statistics, a running operation state,
 * empty actions and manual web radio start. Because the lambda sits in an object field, every
 * caller shares the same instance.
 */
package com.jalnenix.fcb.screens.matchdayfeed.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.jalnenix.compose.matchdetail.webradio.StartBehavior
import com.jalnenix.fcb.screens.matchdayfeed.compose.api.MatchdayFeedMock

import de.dradatec.miasanmia.tools.OperationState

internal object ComposableSingletonsMatchdayFeedScreen {
    /**
     * Only the lineup and statistics fields of the empty state are replaced. The width size class
     * is read from currentWindowSizeClass when this lambda runs.
     */
    internal val lambda: @Composable () -> Unit = {
        MatchdayFeedScreen(
            state = MatchdayFeedUiState.empty.copy(
                lineup = MatchdayFeedMock.lineup,
                statistics = MatchdayFeedMock.statistics,
            ),
            operationState = OperationState.Running,
            actions = MatchdayFeedActions.empty,
            webRadioBehavior = StartBehavior.ManualInteraction,
            windowWidthSizeClass = currentWindowSizeClass.widthSizeClass,
            modifier = Modifier.fillMaxSize(),
        )
    }
}
