package com.jalnenix.compose.matchdetail.lineup

import com.jalnenix.compose.matchdetail.statisticswidget.toPlayerPosition
import de.dradatec.miasanmia.fanapp.LineUpQuery
import de.dradatec.miasanmia.fanapp.fragment.LineUpFragment
import de.dradatec.miasanmia.fanapp.fragment.PlayerFragment
import de.dradatec.miasanmia.fanapp.fragment.TeamFragment
import de.dradatec.miasanmia.tools.MatchTimestamp
import de.dradatec.miasanmia.tools.Name
import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.tools.Team
import de.dradatec.miasanmia.tools.toImageSource
import de.dradatec.miasanmia.type.CardType
import de.dradatec.miasanmia.type.GoalType
import de.dradatec.miasanmia.type.MatchSubPageType

/**
 * Maps the line-up page of a match. Null when the match page, its line-up sub page or either team
 * is missing, so the repository turns it into a domain error.
 */
internal fun LineUpQuery.Data.toTeamLineups(): TeamLineups? {
    val page = matchPage ?: return null
    val lineUp = page.subPages
        .firstOrNull { it.matchSubPageType == MatchSubPageType.LINEUP }
        ?.matchSubPageData
        ?.onMatchLineUp
        ?: return null
    val events = page.match.toLineupEvents()

    return TeamLineups(
        home = lineUp.homeLineUp?.lineUpFragment
            ?.toTeamLineup(page.match.home?.teamFragment ?: return null, page.match, events)
            ?: return null,
        away = lineUp.awayLineUp?.lineUpFragment
            ?.toTeamLineup(page.match.away?.teamFragment ?: return null, page.match, events)
            ?: return null,
        referees = lineUp.referees?.let {
            Referees(
                matchOfficial = it.matchOfficial,
                firstLineman = it.lineman1,
                secondLineman = it.lineman2,
                fourthOfficial = it.fourthOfficial,
                videoAssistantRefereeOfficial = it.varOfficial,
                videoAssistantRefereeAssistant = it.varAssistant,
            )
        },
    )
}

/**
 * Goals, cards and both sides of each substitution as player events. Entries without a player id,
 * a known type or a readable minute are left out.
 */
private fun LineUpQuery.Match.toLineupEvents(): List<LineupEvent> {
    val goalEvents = goals.mapNotNull { goal ->
        LineupEvent(
            playerId = PlayerId(goal.player.playerFragment.playerId ?: return@mapNotNull null),
            event = when (goal.goalType) {
                GoalType.NORMAL_GOAL -> PlayerEvent.Goal
                GoalType.OWN_GOAL -> PlayerEvent.OwnGoal
                GoalType.PENALTY_GOAL -> PlayerEvent.PenaltyGoal
                else -> return@mapNotNull null
            },
            minute = MatchTimestamp.from(goal.minute) ?: return@mapNotNull null,
        )
    }
    val cardEvents = cards.mapNotNull { card ->
        LineupEvent(
            playerId = PlayerId(card.player.playerFragment.playerId ?: return@mapNotNull null),
            event = when (card.cardType) {
                CardType.YELLOW -> PlayerEvent.CardYellow
                CardType.YELLOW_RED -> PlayerEvent.CardYellowRed
                CardType.RED -> PlayerEvent.CardRed
                else -> return@mapNotNull null
            },
            minute = MatchTimestamp.from(card.minute) ?: return@mapNotNull null,
        )
    }
    val substitutionEvents = substitutions.flatMap { substitution ->
        val minute = MatchTimestamp.from(substitution.minute) ?: return@flatMap emptyList()
        listOfNotNull(
            substitution.subOn.playerFragment.playerId?.let {
                LineupEvent(PlayerId(it), PlayerEvent.SubstituteIn, minute)
            },
            substitution.subOff.playerFragment.playerId?.let {
                LineupEvent(PlayerId(it), PlayerEvent.SubstituteOut, minute)
            },
        )
    }
    return (goalEvents + cardEvents + substitutionEvents).sortedBy { it.minute }
}

/**
 * A substitution belongs to this team when the player coming on sits on its bench. The current
 * eleven replaces each starter taken off by the player who came on, in the order of the
 * substitutions; the bench stays as announced.
 */
private fun LineUpFragment.toTeamLineup(
    team: TeamFragment,
    match: LineUpQuery.Match,
    events: List<LineupEvent>,
): TeamLineup {
    val starters = startPlayers
        .sortedBy { it.place }
        .map { it.player.playerFragment.toLineupMember(events) }
    val bench = substitutes.map { it.playerFragment.toLineupMember(events) }
    val substitutions = match.substitutions.mapNotNull { substitution ->
        LineupSubstitution(
            timestamp = MatchTimestamp.from(substitution.minute) ?: return@mapNotNull null,
            subIn = bench.firstOrNull { it.playerId.raw == substitution.subOn.playerFragment.playerId }
                ?: return@mapNotNull null,
            subOut = (starters + bench).firstOrNull { it.playerId.raw == substitution.subOff.playerFragment.playerId }
                ?: return@mapNotNull null,
        )
    }
    val current = starters.toMutableList()
    substitutions.forEach { substitution ->
        val index = current.indexOfFirst { it.playerId == substitution.subOut.playerId }
        if (index >= 0) current[index] = substitution.subIn
    }

    return TeamLineup(
        team = if (team.ownTeam) Team.FCB else Team.OPPONENT,
        teamName = team.nameMedium,
        teamCrest = team.logo.imagePresetFragment.toImageSource(),
        formation = formation ?: "",
        coaches = listOfNotNull(coach?.playerFragment?.toLineupMember(events)),
        substitutions = substitutions,
        // Pitch rows run from the goalkeeper to the forwards; starters without a position stay
        // off the pitch and show in the list only.
        start = LineupPositionState(
            field = starters
                .mapNotNull { member -> member.position?.let { it to member } }
                .groupBy({ it.first }, { it.second })
                .toSortedMap(),
            bench = bench,
        ),
        current = LineupListState(field = current, bench = bench),
    )
}

private fun PlayerFragment.toLineupMember(events: List<LineupEvent>): LineupMember {
    val id = PlayerId(playerId ?: "")
    return LineupMember(
        playerId = id,
        name = Name(name),
        knownName = knownName,
        shirtNumber = shirtNumber ?: "",
        events = if (playerId == null) emptyList() else events.filter { it.playerId == id },
        position = position?.toPlayerPosition(),
        image = headShot?.imagePresetFragment?.toImageSource(),
    )
}
