package com.jalnenix.compose.matchdetail.lineup

import com.apollographql.apollo3.exception.ApolloException
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Try
import kotlinx.coroutines.flow.Flow

/**
 * An abstraction that allows to observe and fetch lineups in the context of football games.
 */
interface LineupRepository {
  /**
   * Observe a lineup for a given match.
   */
  fun observeLineup(fetchStrategy: FetchStrategy, channelId: ChannelId, matchId: String): Flow<Try<TeamLineups, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>>

  /**
   * Get a one shot lineup for a given match.
   */
  suspend fun getLineup(fetchStrategy: FetchStrategy, channelId: ChannelId, matchId: String): Try<TeamLineups, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>
}

/**
 * Get a [LineupRepository] implementation for a [ApiService].
 */
val ApiService.LineupRepository: LineupRepository
  get() {
    // Each access builds a new LiveLineupRepository wrapping this service's apolloDataSource, so
    // separate reads of this property return distinct instances.
    return LiveLineupRepository(apolloDataSource)
  }
