/*
 * Builds composable lambdas that show goal history from mock home and away goals. One is a short
 * preview list with dividers and white content. Another is a full list without dividers, typed as
 * a ColumnScope extension so it can be passed as the content of a bottom sheet. The third preview
 * opens that sheet fully expanded under an uppercase title.
 */
package com.jalnenix.fcb.screens.matchcentre.compose.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.composables.core.SheetDetent
import com.composables.core.rememberModalBottomSheetState
import com.jalnenix.fcb.screens.matchcentre.compose.mockAwayGoals
import com.jalnenix.fcb.screens.matchcentre.compose.mockHomeGoals
import de.dradatec.miasanmia.ui.contentblocks.shared.MatchDetailBottomSheet2
import kotlinx.collections.immutable.toPersistentList

internal val goalHistoryPreviewContent =
    @Composable {
        val homeGoals = mockHomeGoals
        val awayGoals = mockAwayGoals
        // The take(3) runs after interleaving and keeps at most three entries; a shorter result
        // passes through unchanged.
        val goals = interleave(homeGoals, awayGoals).take(3).toPersistentList()
        GoalHistoryList(
            goals = goals,
            showDividers = true,
            enlarged = false,
            showArrow = false,
            contentColor = Color.White,
        )
    }

internal val goalHistorySheetContent: @Composable ColumnScope.() -> Unit =
    {
        val homeGoals = mockHomeGoals
        val awayGoals = mockAwayGoals
        val goals = interleave(homeGoals, awayGoals).toPersistentList()

        GoalHistoryList(
            goals = goals,
            showDividers = false,
            enlarged = false,
            showArrow = false,
        )
    }

internal val goalHistorySheetPreviewContent =
    @Composable {
        MatchDetailBottomSheet2(
            title = "Tore".uppercase(),
            state = rememberModalBottomSheetState(SheetDetent.FullyExpanded),
            onDismiss = { },
            modifier = Modifier,
            content = goalHistorySheetContent,
        )
    }
