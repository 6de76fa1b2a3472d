/*
 * Builds profiles for a requested list of players. It loads each given team at the same time,
 * flattens their squads, and keeps only the requested players, in the requested order. It then
 * loads player details once for each distinct team of those members. Each member is paired with
 * its details, which may still be loading. The result is a flow of Try values, so a failed team
 * load comes out as a failure value rather than an exception.
 */
package com.jalnenix.fcb.screens.playerprofile

import com.jalnenix.fcb.repositories.temp.soccerPlayerRepository
import com.jalnenix.fcb.repositories.temp.soccerTeamRepository
import com.jalnenix.fcb.screens.squad.screen.adapter.model.SquadMember
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.graphql.module.lazy
import de.dradatec.miasanmia.tools.PlayerId
import com.apollographql.apollo3.exception.ApolloException
import com.jalnenix.fcb.model.bootstrap.TeamSource
import com.jalnenix.fcb.repositories.temp.SoccerPlayerRepository
import com.jalnenix.fcb.repositories.temp.SoccerTeamRepository
import com.jalnenix.fcb.screens.squad.screen.adapter.model.SquadMemberProfile
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.fcbChannelId
import de.dradatec.miasanmia.tools.flatMap
import de.dradatec.miasanmia.tools.join
import de.dradatec.miasanmia.tools.map
import de.dradatec.miasanmia.tools.parallelMap
import de.dradatec.miasanmia.tools.responseOr
import de.dradatec.miasanmia.tools.sequence
import de.dradatec.miasanmia.tools.sequenceAsFlow
import de.dradatec.miasanmia.tools.withLoading
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Exposes the repository on ApiService, built from the shared soccer team and soccer player
 * repositories.
 */
val ApiService.PlayerProfileRepository: PlayerProfileRepository by lazy(ApiService::apolloDataSource) {
    PlayerProfileRepository(
        soccerTeamRepository = ApiService.soccerTeamRepository,
        soccerPlayerRepository = ApiService.soccerPlayerRepository
    )
}

// Indexes each member by its player id and, if present, also by its link id.
internal fun List<SquadMember>.associateById(): Map<PlayerId, SquadMember> =
    flatMap { member ->
        listOfNotNull(
            member.playerId to member,
            member.linkId?.let { it to member }
        )
    }.associate { it }

class PlayerProfileRepository(
    private val soccerTeamRepository: SoccerTeamRepository,
    private val soccerPlayerRepository: SoccerPlayerRepository
) {
    /**
     * flowOf(Unit) emits once, so flatMapLatest runs its inner flow once per collection. Every
     * collection fetches the teams again with the given fetch strategy.
     */
    fun getSquadMemberProfiles(
        fetchStrategy: FetchStrategy,
        teams: List<TeamSource>,
        players: List<PlayerId>
    ): Flow<Try<List<SquadMemberProfile>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>> =
        flowOf(Unit).map {
            // The flow's own coroutine context is passed in, so the team fetches run there.
            // sequence() then joins the separate results into one Try over all teams.
            teams.parallelMap(coroutineContext) {
                soccerTeamRepository.getSoccerTeam(fetchStrategy, it.channelId, it.teamId)
            }.sequence().map { it.flatMap { it.squad.values.flatten() } }
        }.flatMapLatest { squadMembers: Try<List<SquadMember>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> ->
            squadMembers.map { members ->
                val playerIdToSquadMember = members.associateById()

                // The output follows the order of players, and ids with no matching member are
                // dropped. For example, with players [A, B] where only A is in a squad, the result
                // holds one profile, for A.
                val squadMembersFiltered = players.mapNotNull(playerIdToSquadMember::get)

                val squadMemberDetails = withLoading {
                    // Members without a team id are skipped, and toSet() makes sure each team's
                    // players are fetched only once.
                    squadMembersFiltered.mapNotNull { it.teamId }.toSet().parallelMap(
                        coroutineContext
                    ) {
                        // Players are requested from the channel that matches the current app
                        // language.
                        soccerPlayerRepository.getSoccerPlayers(
                            fetchStrategy,
                            FcbLocalization.language.fcbChannelId,
                            it.raw
                        )
                    }.sequence().map { pairs -> pairs.flatten().associate { it.first to it.second } }
                }

                // Runs on each state of the details load, so profiles are rebuilt as the details
                // go from loading to ready.
                squadMemberDetails.map { detailsaOrLoading ->
                    squadMembersFiltered.map { member ->
                        SquadMemberProfile(
                            member,
                            detailsaOrLoading.flatMap {
                                // Details are looked up by player id first and by link id second.
                                // If neither has an entry, responseOr(Unit) turns the missing
                                // value into a response, so the profile is still built.
                                Response.Success(
                                    (it[member.playerId] ?: it[member.linkId]).responseOr(Unit)
                                )
                            }.join()
                        )
                    }
                }
            }.sequenceAsFlow()
        }
}
