/*
 * Maps the generated flash-table query data onto the UI standings model and supplies a factory for
 * the repository. toFlashTableStandings finds the standings sub-page and converts its total, home
 * and away lists with toEntry. toEntry in turn relies on the rank-shift and rank-marker converters
 * and on the positive-rank check. A row that cannot be converted is dropped instead of failing the
 * whole table, so the result can hold fewer rows than the response.
 */
@file:JvmName("MatchDetailFlashTableRepositoryKt")

package com.jalnenix.fcb.screens.matchcentre.compose.api

import com.jalnenix.compose.matchdetail.table.FlashTableStandings
import com.jalnenix.compose.matchdetail.table.FlashTableUiState
import com.jalnenix.compose.matchdetail.table.RankGroup
import com.jalnenix.compose.matchdetail.table.RankShiftIndicator

import de.dradatec.miasanmia.fanapp.FlashTablePage2Query
import de.dradatec.miasanmia.fanapp.fragment.StandingsFragment
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.tools.Team
import de.dradatec.miasanmia.tools.toImageSource
import de.dradatec.miasanmia.type.MatchSubPageType
import de.dradatec.miasanmia.type.RankMarker
import de.dradatec.miasanmia.type.RankShift

/**
 * Builds a fresh repository on each call, sharing the ApiService's data source.
 */
fun ApiService.getMatchDetailFlashTableRepository(): MatchDetailFlashTableRepository =
    MatchDetailFlashTableRepository(apolloDataSource)

/**
 * Returns null when the match has no sub-page of type STANDINGS, or when the first such sub-page
 * carries no match-day standings. Only the first matching sub-page is examined.
 */
internal fun FlashTablePage2Query.Data.toFlashTableStandings(): FlashTableStandings? {
    val standingSubPage = this.matchPage
        ?.subPages
        ?.firstOrNull { it.matchSubPageType == MatchSubPageType.STANDINGS }
    val onMatchDayStandings = standingSubPage
        ?.matchSubPageData
        ?.onMatchDayStandings
        ?: return null

    // The three lists are built the same way. The order from the response is kept, and any row for
    // which toEntry returns null is skipped, so a list whose rows are all invalid ends up empty,
    // not null.
    val overallStandings = mutableListOf<FlashTableUiState.Entry>()
    onMatchDayStandings.totalStandings.forEach {
        val entry = it.standingsFragment.toEntry() ?: return@forEach
        overallStandings.add(entry)
    }

    val homeStandings = mutableListOf<FlashTableUiState.Entry>()
    onMatchDayStandings.homeStandings.forEach {
        val entry = it.standingsFragment.toEntry() ?: return@forEach
        homeStandings.add(entry)
    }

    val awayStandings = mutableListOf<FlashTableUiState.Entry>()
    onMatchDayStandings.awayStandings.forEach {
        val entry = it.standingsFragment.toEntry() ?: return@forEach
        awayStandings.add(entry)
    }

    return FlashTableStandings(
        total = overallStandings,
        home = homeStandings,
        away = awayStandings,
    )
}

/**
 * Returns null, which drops the row, when rank is not positive or the score difference does not
 * parse as an Int. For example, rank 0 or a difference of "n/a" drops the row, while "-3" gives
 * -3.
 */
private fun StandingsFragment.toEntry(): FlashTableUiState.Entry? {
    val rank = this.rank.toUIntOrNull() ?: return null
    val rankShift = this.rankShift.toRankShiftIndicator()
    // A missing marker leaves the row without a rank group.
    val rankMarker = this.rankMarker?.toRankGroup()
    val logo = this.team.teamFragment.logo.imagePresetFragment.toImageSource()
    val name = this.team.teamFragment.nameMedium
    // ownTeam decides the highlight: true maps to Team.FCB, false to Team.OPPONENT.
    val teamType = if (this.team.teamFragment.ownTeam) Team.FCB else Team.OPPONENT
    // Played matches are the sum of results, so 10 won, 3 lost and 4 drawn give round 17.
    val matches = this.matchesWon + this.matchesLost + this.matchesDrawn
    val scoreDiff = this.scoreDifference.toIntOrNull() ?: return null
    val points = this.points

    return FlashTableUiState.Entry(
        rank = rank,
        rankShift = rankShift,
        rankGroup = rankMarker,
        logo = logo,
        name = name,
        team = teamType,
        round = matches,
        difference = scoreDiff,
        points = points,
    )
}

/**
 * A missing or unrecognised shift is shown as Unchanged, the same as EQUAL.
 */
private fun RankShift?.toRankShiftIndicator(): RankShiftIndicator {
    return when (this) {
        RankShift.UP -> RankShiftIndicator.Up
        RankShift.DOWN -> RankShiftIndicator.Down
        RankShift.EQUAL -> RankShiftIndicator.Unchanged
        else -> RankShiftIndicator.Unchanged
    }
}

private fun RankMarker.toRankGroup(): RankGroup? {
    return when (this) {
        RankMarker.CHAMPIONS_LEAGUE -> RankGroup.ChampionsLeague
        RankMarker.CHAMPIONS_LEAGUE_QUALIFICATION -> RankGroup.ChampionsLeagueQualification
        RankMarker.EUROPA_LEAGUE -> RankGroup.EuropaLeague
        RankMarker.EUROPA_LEAGUE_QUALIFICATION -> RankGroup.EuropaLeagueQualification
        RankMarker.RELEGATION -> RankGroup.Relegation
        RankMarker.PLAYOFF_UPWARDS -> RankGroup.PlayoffUpwards
        RankMarker.PLAYOFF_DOWNWARDS -> RankGroup.PlayoffDownwards
        RankMarker.ASCENT -> RankGroup.Ascent
        RankMarker.QUALIFICATION -> RankGroup.Qualification
        RankMarker.CONFERENCE_LEAGUE_QUALIFYING -> RankGroup.ConferenceLeagueQualifying
        // Enum values unknown to the client arrive as UNKNOWN__ and get no group.
        RankMarker.UNKNOWN__ -> null
    }
}

// Only strictly positive ranks are valid
private fun Int.toUIntOrNull(): UInt? {
    // For example, 1 becomes 1u, while 0 or -2 give null, which makes toEntry drop the row.
    return if (this > 0) this.toUInt() else null
}
