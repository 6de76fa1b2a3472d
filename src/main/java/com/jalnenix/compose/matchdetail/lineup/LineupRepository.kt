package com.jalnenix.compose.matchdetail.lineup

import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.Response
import kotlinx.coroutines.flow.Flow

/**
 * An abstraction that allows to observe and fetch lineups in the context of football games.
 */
interface LineupRepository {
  /**
   * Observe a lineup for a given match.
   */
  fun observeLineup(fetchStrategy: FetchStrategy, channelId: ChannelId, matchId: String): Flow<Response>

  /**
   * Get a one shot lineup for a given match.
   */
  suspend fun getLineup(fetchStrategy: FetchStrategy, channelId: ChannelId, matchId: String): Response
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
