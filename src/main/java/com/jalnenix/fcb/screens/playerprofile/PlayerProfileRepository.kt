package com.jalnenix.fcb.screens.playerprofile

import com.jalnenix.fcb.repositories.temp.getSoccerPlayerRepository
import com.jalnenix.fcb.repositories.temp.getSoccerTeamRepository
import com.jalnenix.fcb.screens.squad.screen.adapter.model.SquadMember

import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.graphql.module.lazy
import de.dradatec.miasanmia.tools.PlayerId

/**
 * One PlayerProfileRepository per ApiService, built lazily from the soccer team and soccer player
 * repositories.
 */
val ApiService.PlayerProfileRepository: PlayerProfileRepository by lazy(ApiService::apolloDataSource) {
    PlayerProfileRepository(
        soccerTeamRepository = ApiService.getSoccerTeamRepository(),
        soccerPlayerRepository = ApiService.getSoccerPlayerRepository()
    )
}

// Indexes each member by its player id and, if present, also by its link id.
internal fun List<SquadMember>.associateById(): Map<PlayerId, SquadMember> =
    flatMap { member ->
        listOfNotNull(
            member.playerId to member,
            member.linkId?.let { PlayerId(it) to member }
        )
    }.associate { it }
