/*
 * Loads a team's squad over GraphQL and turns it into a SquadOverview grouped by position
 * category. It keeps the last successful result for each channel and team. getSoccerTeam chooses
 * between cache and network by FetchStrategy. Its query path shares one in-flight request per
 * TeamSource through ongoingQueries and writes successes into cache. toSquad groups the members,
 * and toPlayer drops any entry that lacks a position name or player id.
 */
package com.jalnenix.fcb.repositories.temp

import com.apollographql.apollo3.exception.ApolloException
import com.jalnenix.fcb.model.bootstrap.TeamSource
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.domainError
import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.resultOr
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.ConcurrentHashMap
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

class SoccerTeamRepository(private val apolloDataSource: ApolloDataSource) {
    /**
     * Holds only successful overviews, so a failed fetch never overwrites an earlier entry and
     * NetworkFirst can fall back to it.
     */
    private val cache =
        ConcurrentHashMap<TeamSource, SquadOverview>()

    /**
     * Returns Ok with the overview or Err with a client error. With CacheOnly, or with
     * NetworkFirst when there is no cache entry, the error is domainError() rather than the
     * network's own error.
     */
    suspend fun getSoccerTeam(
        fetchStrategy: FetchStrategy,
        channelId: ChannelId,
        teamId: TeamId
    ): Try<SquadOverview, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> {
        // The key combines channel and team, so the same team id under two channels is fetched and
        // cached separately.
        val source = TeamSource(channelId = channelId, teamId = teamId)

        // Joins a still running query for the same team, otherwise starts a new one
        val query: suspend () -> Try<SquadOverview, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> = {
            ongoingQueries[source]?.let { if (!it.isActive) ongoingQueries.remove(source) }
            ongoingQueries[source]?.await()
                ?: coroutineScope {
                    // The deferred is put into ongoingQueries right after it is created, so later
                    // callers await it instead of fetching again. The isActive check above drops
                    // an entry that has already finished, so only a running query is shared.
                    async {
                        // Err passes through unchanged, and Ok is mapped with toSquadOverview.
                        // Only an Ok is stored in cache. The ongoingQueries entry is removed after
                        // both success and failure.
                        when (val result = apolloDataSource.fetchSoccerTeam(
                            fetchStrategy.toFetchPolicy(),
                            channelId,
                            teamId.raw
                        )) {
                            is Err -> result
                            is Ok -> Ok(result.value.toSquadOverview(teamId = teamId))
                        }
                            .logError(this::class.java.simpleName)
                            .also { if (it is Ok) cache[source] = it.value }
                            .also { ongoingQueries -= source }

                    }.also { ongoingQueries += source to it }
                        .await()
                }
        }

        return when (fetchStrategy) {
            // Uses the cached overview when one exists. Otherwise it runs the query, which also
            // fills the cache on success.
            FetchStrategy.CacheFirst -> when (val cached = cache[source].resultOr(Unit)) {
                is Err -> query()
                is Ok -> cached
            }
            // Never touches the network.
            FetchStrategy.CacheOnly -> when (val cached = cache[source].resultOr(Unit)) {
                is Err -> Err(domainError())
                is Ok -> cached
            }
            // A network failure falls back to the cached overview. If no cache entry exists
            // either, the network error is discarded and domainError() is returned.
            FetchStrategy.NetworkFirst -> when (val result = query()) {
                is Err -> when (val cached = cache[source].resultOr(Unit)) {
                    is Err -> Err(domainError())
                    is Ok -> cached
                }
                is Ok -> result
            }
            FetchStrategy.NetworkOnly -> query()
            // Callers must not pass CacheAndNetwork, because this suspend function returns a
            // single value and throws instead.
            FetchStrategy.CacheAndNetwork -> throw UnsupportedOperationException("needs a flow to emit two successive values")
        }
    }

    /**
     * Holds at most one deferred per TeamSource. It is initialised with the instance, so it exists
     * before any call.
     */
    private val ongoingQueries =
        ConcurrentHashMap<TeamSource, Deferred<Try<SquadOverview, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>>>()
}


private val soccerTeamRepositoryDelegate = lazy(
    { ApiService.apolloDataSource },
    { SoccerTeamRepository(ApiService.apolloDataSource) },
)

val ApiService.soccerTeamRepository: SoccerTeamRepository by soccerTeamRepositoryDelegate

/**
 * image is null when any step of the team image chain is missing. The url is turned into a String
 * before ImageSource.of.
 */
private fun FanappSoccerTeamQuery.Data.toSquadOverview(teamId: TeamId) = SquadOverview(
    teamId = teamId,
    image = soccerteam?.teamImage?.teamImage?.fanappImagePresetFragment
        ?.url
        ?.toString()
        ?.let(ImageSource.Companion::of),
    squad = toSquad(teamId = teamId),
)

/**
 * A null soccerteam or null categories give an empty map. toMap keeps category order, and if two
 * categories yield equal PositionCategory keys, the later one wins. Categories with no convertible
 * members are dropped; for example, a category whose only two staff entries both lack a player id
 * disappears.
 */
private fun FanappSoccerTeamQuery.Data.toSquad(teamId: TeamId): Map<PositionCategory, List<SquadMember>> {
    return soccerteam?.teamMemberCategories
        ?.map {
            val players = it.players
                .mapNotNull { teamMember ->
                    teamMember.onSoccerPlayer?.fanappPlayerFragment?.toPlayer(teamId)
                }
            // Staff go through the same toPlayer as players, so they also need the onSoccerPlayer
            // fragment, and they are listed after the players.
            val assistanceStaff = it.assistanceTeam.mapNotNull { staffMember ->
                staffMember.onSoccerPlayer?.fanappPlayerFragment?.toPlayer(teamId)
            }
            PositionCategory(it.category) to players.plus(assistanceStaff)
        }
        ?.toMap()
        ?.filter { it.value.isNotEmpty() }
        .orEmpty()
}

/**
 * Returns null, which drops the member, when positionName or playerId is missing. Other missing
 * fields just become null.
 */
private fun FanappPlayerFragment.toPlayer(queryTeamId: TeamId): SquadMember? {
    val parsedName = Name(
        value = name,
    )
    // This can be null while positionName still exists, so a member may have a positionName but no
    // PlayerPosition.
    val playerPosition: PlayerPosition? = position?.toPlayerPosition()
    val positionName = position?.positionName?.let(::PositionName) ?: return null
    // An empty shirt number becomes null: "" gives null, while "25" is kept.
    val squadShirtNumber = shirtNumber?.takeIf(String::isNotEmpty)
    val playerId = playerId?.let(::PlayerId) ?: return null
    // linkId is set only when the link target is an internal link, and its id is wrapped as a
    // PlayerId.
    val link = link
        ?.fanappLinkFragment
        ?.target
        ?.onInternalLink
        ?.id
        ?.let(::PlayerId)
    // Every member carries the queried team id as its teamId.
    return SquadMember(
        name = parsedName,
        position = playerPosition,
        positionName = positionName,
        shirtNumber = squadShirtNumber,
        playerId = playerId,
        linkId = link,
        teamId = queryTeamId,
        image = headShot?.fanappImagePresetFragment?.toImageSource(),
    )
}
