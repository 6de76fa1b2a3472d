package com.jalnenix.fcb.repositories.temp

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.exception.ApolloException
import com.jalnenix.fcb.model.bootstrap.TeamSource
import com.jalnenix.fcb.screens.squad.screen.adapter.model.SquadMemberDetails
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
import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.resultOr
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.ConcurrentHashMap

@StabilityInferred(parameters = 0)
class SoccerPlayerRepository(
    private val apolloDataSource: ApolloDataSource
) {

    private val cache = ConcurrentHashMap<TeamSource, List<Pair<PlayerId, SquadMemberDetails>>>()
    private val ongoingQueries =
        ConcurrentHashMap<TeamSource, Deferred<Try<List<Pair<PlayerId, SquadMemberDetails>>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>>>()

    suspend fun getSoccerPlayers(
        fetchStrategy: FetchStrategy,
        channelId: ChannelId,
        teamId: String
    ): Try<List<Pair<PlayerId, SquadMemberDetails>>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> {
        // Cache entries and running queries are keyed by channel and team together.
        val key = TeamSource(channelId, teamId)
        return when (fetchStrategy) {
            FetchStrategy.CacheFirst -> {
                when (val cached = cache[key].resultOr(Unit)) {
                    is Err -> querySoccerPlayers(key, fetchStrategy, channelId, teamId)
                    is Ok -> cached
                }
            }

            FetchStrategy.CacheOnly -> {
                // A missing cache entry gives a domain error here and never touches the network.
                when (val cached = cache[key].resultOr(Unit)) {
                    is Err -> Err(domainError())
                    is Ok -> cached
                }
            }

            FetchStrategy.NetworkFirst -> {
                // A network error falls back to the cached list. With no cached list, a domain
                // error is returned and the network error itself is dropped.
                when (val fetched = querySoccerPlayers(key, fetchStrategy, channelId, teamId)) {
                    is Err -> when (val cached = cache[key].resultOr(Unit)) {
                        is Err -> Err(domainError())
                        is Ok -> cached
                    }

                    is Ok -> fetched
                }
            }

            FetchStrategy.NetworkOnly -> {
                querySoccerPlayers(key, fetchStrategy, channelId, teamId)
            }

            FetchStrategy.CacheAndNetwork -> {
                // This strategy always throws, because one suspend call returns one value.
                throw UnsupportedOperationException("needs a flow to emit two successive values")
            }
        }
    }

    // Joins a still running query for the same team instead of starting another one.
    private suspend fun querySoccerPlayers(
        key: TeamSource,
        fetchStrategy: FetchStrategy,
        channelId: ChannelId,
        teamId: String
    ): Try<List<Pair<PlayerId, SquadMemberDetails>>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> {
        // A finished query left in the map is dropped here so its old result is not handed to a
        // new caller.
        val job = ongoingQueries[key]
        if (job != null && !job.isActive) {
            ongoingQueries.remove(key)
        }
        return ongoingQueries[key]?.await()
            ?: coroutineScope {
                async {
                    val players: Try<List<Pair<PlayerId, SquadMemberDetails>>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> =
                        when (val result = apolloDataSource.fetchSoccerPlayers(
                            fetchStrategy.toFetchPolicy(),
                            channelId,
                            teamId
                        )) {
                            is Err -> result
                            is Ok -> Ok(result.value.toSoccerMembers())
                        }
                    players.logError(this.javaClass.simpleName)
                        .apply {
                            if (this is Ok) {
                                // Only successful results are cached, so a failed fetch never
                                // replaces an earlier good list.
                                cache[key] = value
                            }
                            // Runs on both outcomes, so after a failure the next call starts a
                            // fresh query.
                            ongoingQueries.remove(key)
                        }
                }.also {
                    // Registering the Deferred lets later callers for the same key await it at the
                    // lookup above instead of fetching again.
                    ongoingQueries[key] = it
                }.await()
            }
    }
}
