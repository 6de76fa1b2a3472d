/*
 * Renders a match line-up from a LineupUiState. The load state picks a spinner, an empty box or
 * the content. The content draws the selected team's TeamLineup as tabs, then player rows or pitch
 * rows, then the formation, stadium and attendance lines. A tab click only calls
 * actions.onTeamSelect; the shown side changes only when the caller passes a new state.team back
 * in. The private helpers below do the drawing and share LineupColor.tabTextSelected for emphasis
 * and grey for secondary text.
 */
package com.jalnenix.compose.matchdetail.lineup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.Placeholder
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.widgets.data.League

/**
 * The line-up of one side of a match: a tab for each team, then the players on the pitch and the
 * bench (List), or the starting eleven row by row from the back (Pitch). A failed load shows
 * nothing.
 */
@Composable
fun LineupWidget(
    state: LineupUiState,
    league: League,
    actions: LineupActions,
    modifier: Modifier = Modifier,
) {
    // Binding the response to a val lets the Success branch smart-cast it and read lineups.value.
    when (val lineups = state.lineups) {
        Response.Loading -> Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(modifier = Modifier.padding(24.dp))
        }

        is Response.Failure -> Box(modifier = modifier)

        is Response.Success -> {
            // With no team chosen yet, the home side is shown and its tab is highlighted, so the
            // tabs and the listed players always agree.
            val team = state.team ?: Placeholder.HOME
            val selected = when (team) {
                Placeholder.HOME -> lineups.value.home
                Placeholder.AWAY -> lineups.value.away
            }
            Column(modifier = modifier.fillMaxWidth()) {
                TeamTabs(
                    home = lineups.value.home.teamName,
                    away = lineups.value.away.teamName,
                    selected = team,
                    onTeamSelect = actions.onTeamSelect,
                )
                Spacer(Modifier.height(12.dp))
                // List reads current, the eleven after substitutions, where each starter taken off
                // is replaced by the bench player who came on. Pitch reads start, the announced
                // starters grouped by position.
                when (state.layout) {
                    LineupWidgetLayout.List -> {
                        MemberRows(selected.current.field)
                        // The substitutes heading is dropped when the bench is empty, so no title
                        // stands over nothing.
                        if (selected.current.bench.isNotEmpty()) {
                            SectionTitle(FcbLocalization.localized("lineup_substitutes"))
                            MemberRows(selected.current.bench)
                        }
                    }

                    LineupWidgetLayout.Pitch -> {
                        // start.field is a sorted map from position to players, so each entry
                        // becomes one evenly spaced row, in the map's key order. Starters without
                        // a position have no row here.
                        selected.start.field.values.forEach { row ->
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 8.dp),
                                horizontalArrangement = Arrangement.SpaceEvenly,
                            ) {
                                row.forEach { member -> PitchMember(member) }
                            }
                        }
                    }
                }
                // The mapping stores a missing formation as an empty string, so the line is
                // skipped rather than drawn blank.
                if (selected.formation.isNotEmpty()) {
                    InfoLine(selected.formation)
                }
                state.stadium?.let { InfoLine(it) }
                // Attendance is the localized label, one space, then the value; for 75000 that is
                // the label followed by " 75000".
                state.attendance?.let { InfoLine("${FcbLocalization.localized("lineup_attendance")} $it") }
            }
        }
    }
}

@Composable
private fun TeamTabs(
    home: String,
    away: String,
    selected: Placeholder,
    onTeamSelect: (Placeholder) -> Unit,
) {
    Row(modifier = Modifier.fillMaxWidth()) {
        // Home is always the left tab and away the right; each pair carries the side that is
        // reported on click.
        listOf(Placeholder.HOME to home, Placeholder.AWAY to away).forEach { (side, name) ->
            val isSelected = side == selected
            // weight(1f) splits the width equally between the two tabs. A click on the tab that is
            // already selected still calls onTeamSelect.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .clickable { onTeamSelect(side) },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = name,
                    color = if (isSelected) LineupColor.tabTextSelected else Color.Gray,
                    fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(vertical = 8.dp),
                )
                HorizontalDivider(
                    thickness = if (isSelected) 2.dp else 1.dp,
                    color = if (isSelected) LineupColor.tabTextSelected else Color.Gray,
                )
            }
        }
    }
}

@Composable
private fun MemberRows(members: List<LineupMember>) {
    members.forEach { member ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The fixed 32dp number column keeps the names aligned whether a number has one digit
            // or two.
            Text(
                text = member.shirtNumber,
                color = LineupColor.tabTextSelected,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.width(32.dp),
            )
            // A known name, when present, replaces the full name value.
            Text(text = member.knownName ?: member.name.value, color = LineupColor.tabTextSelected)
        }
    }
}

@Composable
private fun PitchMember(member: LineupMember) {
    // Pitch cells fall back to lastName rather than the full name value that the list rows use.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = member.shirtNumber, color = LineupColor.tabTextSelected, fontWeight = FontWeight.Bold)
        Text(
            text = member.knownName ?: member.name.lastName,
            color = LineupColor.tabTextSelected,
            fontSize = 12.sp,
        )
    }
}

@Composable
private fun SectionTitle(text: String) {
    Text(
        text = text,
        color = LineupColor.tabTextSelected,
        fontWeight = FontWeight.Bold,
        modifier = Modifier.padding(top = 12.dp, bottom = 4.dp),
    )
}

@Composable
private fun InfoLine(text: String) {
    Text(
        text = text,
        color = Color.Gray,
        fontSize = 12.sp,
        modifier = Modifier.padding(top = 4.dp),
    )
}
