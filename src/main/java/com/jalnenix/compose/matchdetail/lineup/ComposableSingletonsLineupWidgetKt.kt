/*
 * Holds three stored composable lambdas that each render LineupWidget from LineupUiState.initial,
 * with mockLineups wrapped in Response.Success and the Bundesliga league. They differ only in
 * layout, which team is shown, modifiers and actions. The team-switching one alone keeps local
 * state and feeds a callback back into it, so tapping a team redraws the widget with that side;
 * the others are static with no-op actions.
 */
package com.jalnenix.compose.matchdetail.lineup

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.dradatec.miasanmia.tools.Placeholder
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.widgets.data.League

internal object ComposableSingletonsLineupWidgetKt {
    /**
     * Pitch layout for the home side, scrolling vertically because the pitch can be taller than
     * the screen.
     */
    val homePitchLineup = composableLambdaInstance(-988216500, false) @Composable {
        LineupWidget(
            state = LineupUiState.initial.copy(
                layout = LineupWidgetLayout.Pitch,
                team = Placeholder.HOME,
                lineups = Response.Success(mockLineups),
            ),
            league = League.BUNDESLIGA,
            actions = LineupActions.empty,
            modifier = Modifier.verticalScroll(rememberScrollState()),
        )
    }
    val teamSwitchingPitchLineup =
        composableLambdaInstance(1184853459, false) @Composable {
            // The selected team lives here and survives recomposition; onTeamSelect below writes
            // it, and the new value flows back into state.team.
            var team by remember { mutableStateOf(Placeholder.HOME) }
            LineupWidget(
                state = LineupUiState.initial.copy(
                    layout = LineupWidgetLayout.Pitch,
                    team = team,
                    stadium = "Allianz Arena",
                    attendance = 15000,
                    lineups = Response.Success(
                        mockLineups,
                    ),
                ),
                league = League.BUNDESLIGA,
                actions = LineupActions.empty.copy(onTeamSelect = { team = it }),
                modifier = Modifier
                    .width(1280.dp)
                    .fillMaxHeight()
                    .verticalScroll(rememberScrollState()),
            )
        }
    /**
     * List layout for the away side at a fixed 400 dp width, with no scroll modifier.
     */
    val awayListLineup = composableLambdaInstance(-397741541, false) @Composable {
        LineupWidget(
            state = LineupUiState.initial.copy(
                layout = LineupWidgetLayout.List,
                team = Placeholder.AWAY,
                lineups = Response.Success(mockLineups),
            ),
            league = League.BUNDESLIGA,
            actions = LineupActions.empty,
            modifier = Modifier.width(400.dp),
        )
    }
}
