package com.jalnenix.fcb.screens.playerprofile

import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.Season

class PlayerStatisticsRepository(private val apolloDataSource: ApolloDataSource) {
  /**
   * Season and competition default to null. Each result is mapped to PlayerStatistics, and errors
   * are logged under this class's simple name.
   */
  suspend fun getStatistics(
    fetchStrategy: FetchStrategy,
    channelId: ChannelId,
    playerId: String,
    season: Season? = null,
    competition: String? = null
  ) = apolloDataSource
    .fetchSoccerPlayerStatistics(
      fetchStrategy = fetchStrategy.toFetchPolicy(),
      id = playerId,
      channelId = channelId,
      season = season,
      competition = competition
    )
    .map { result ->
      result.toPlayerStatistics()
    }
    .logError(
      tag = PlayerStatisticsRepository::class.java.simpleName
    )
}
