/*
 * Fetches a soccer player's statistics through the Apollo data source and maps the query data to
 * PlayerStatistics. Errors are logged under this repository's class name. An ApiService extension
 * property builds a new repository from the service's data source on each access.
 */
package com.jalnenix.fcb.screens.playerprofile

import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.Season
import de.dradatec.miasanmia.tools.map
import com.jalnenix.fcb.screens.squad.screen.adapter.model.PlayerStatistics
import de.dradatec.miasanmia.fanapp.SoccerPlayerStatisticsQuery
import de.dradatec.miasanmia.graphql.module.ApiService

class PlayerStatisticsRepository(private val apolloDataSource: ApolloDataSource) {
  /**
   * Season and competition default to null. A null season is passed on as null rather than as a
   * raw value, and the fetch strategy is converted to the data source's fetch policy.
   */
  suspend fun getStatistics(
    fetchStrategy: FetchStrategy,
    channelId: ChannelId,
    playerId: String,
    season: Season? = null,
    competition: String? = null
  ) = apolloDataSource
    .fetchSoccerPlayerStatistics(
      fetchPolicy = fetchStrategy.toFetchPolicy(),
      playerId = playerId,
      channelId = channelId,
      season = season?.raw,
      competition = competition
    )
    .map { result ->
      result.toPlayerStatistics()
    }
    .logError(
      className = PlayerStatisticsRepository::class.java.simpleName
    )
}

val ApiService.playerStatisticsRepository: PlayerStatisticsRepository
    get() = PlayerStatisticsRepository(apolloDataSource)

/**
 * Yields null when either the page statistics or their details are missing; callers then see a
 * successful result with no value.
 */
private fun SoccerPlayerStatisticsQuery.Data.toPlayerStatistics(): PlayerStatistics? =
    soccerPlayerPageStatistics
        ?.playerStatisticsDetails
        ?.let {
            // Arguments are positional, so their order must match the PlayerStatistics
            // constructor's parameter order.
            PlayerStatistics(
                it.minutesPlayed,
                it.gamesPlayed,
                it.cleanSheet,
                it.goals,
                it.goalAssists,
                it.penaltiesSaved,
                it.yellowCards,
                it.yellowRedCards,
                it.redCards,
                it.substitutionsOn,
                it.substitutionsOff
            )
        }
