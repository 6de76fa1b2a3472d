package com.jalnenix.fcb.repositories.temp

import com.jalnenix.compose.matchdetail.statisticswidget.PlayerPosition
import com.jalnenix.compose.matchdetail.statisticswidget.toPlayerPosition
import com.jalnenix.fcb.screens.squad.screen.adapter.model.PositionCategory
import com.jalnenix.fcb.screens.squad.screen.adapter.model.PositionName
import com.jalnenix.fcb.screens.squad.screen.adapter.model.SquadMember

import de.dradatec.graphql.player.FanappSoccerTeamQuery
import de.dradatec.graphql.player.fragment.FanappPlayerFragment
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.graphql.module.lazy
import de.dradatec.miasanmia.tools.toImageSource
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.Name
import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.tools.TeamId

private val soccerTeamRepositoryDelegate = lazy(
    { ApiService.apolloDataSource },
    { SoccerTeamRepository(ApiService.apolloDataSource) },
)

val ApiService.SoccerTeamRepository: SoccerTeamRepository by soccerTeamRepositoryDelegate

private fun FanappSoccerTeamQuery.Data.toSquadOverview(teamId: TeamId) = SquadOverview(
    teamId = teamId,
    image = soccerteam?.teamImage?.teamImage?.fanappImagePresetFragment
        ?.url
        ?.toString()
        ?.let(ImageSource.Companion::of),
    squad = toSquad(teamId = teamId),
)

private fun FanappSoccerTeamQuery.Data.toSquad(teamId: TeamId): Map<PositionCategory, List<SquadMember>> {
    return soccerteam?.teamMemberCategories
        ?.map {
            val players = it.players
                .mapNotNull { teamMember ->
                    teamMember.onSoccerPlayer?.fanappPlayerFragment?.toPlayer(teamId)
                }
            val assistanceStaff = it.assistanceTeam.mapNotNull { staffMember ->
                staffMember.onSoccerPlayer?.fanappPlayerFragment?.toPlayer(teamId)
            }
            // Staff come after players in each list, and only entries that resolve to a soccer
            // player fragment are kept.
            PositionCategory(it.category) to players.plus(assistanceStaff)
        }
        ?.toMap()
        ?.filter { it.value.isNotEmpty() }
        .orEmpty()
}

private fun FanappPlayerFragment.toPlayer(queryTeamId: TeamId): SquadMember? {
    val parsedName = Name(
        name = name,
    )
    val playerPosition: PlayerPosition? = position?.toPlayerPosition()
    // A member without a position name or player id is dropped from the squad entirely.
    val positionName = position?.positionName?.let(::PositionName) ?: return null
    // An empty shirt number counts as absent.
    val squadShirtNumber = shirtNumber?.takeIf(String::isNotEmpty)
    val playerId = playerId?.let(::PlayerId) ?: return null
    val link = link
        ?.fanappLinkFragment
        ?.target
        ?.onInternalLink
        ?.id
        ?.let(::PlayerId)
    // Every member carries the queried team id as its afterMatchTeamId.
    return SquadMember(
        name = parsedName,
        position = playerPosition,
        positionName = positionName,
        shirtNumber = squadShirtNumber,
        playerId = playerId,
        link = link,
        headshot = headShot?.fanappImagePresetFragment?.toImageSource(),
        afterMatchTeamId = queryTeamId,
    )
}
