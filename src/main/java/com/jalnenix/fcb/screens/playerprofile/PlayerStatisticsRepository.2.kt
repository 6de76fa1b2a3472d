package com.jalnenix.fcb.screens.playerprofile

import com.jalnenix.fcb.screens.squad.screen.adapter.model.PlayerStatistics

import de.dradatec.miasanmia.fanapp.SoccerPlayerStatisticsQuery
import de.dradatec.miasanmia.graphql.module.ApiService

/**
 * A getter, so every access builds a new repository over the same apolloDataSource.
 */
val ApiService.playerStatisticsRepository: PlayerStatisticsRepository
    get() = PlayerStatisticsRepository(apolloDataSource)

/**
 * Null when the page statistics or their details are absent.
 */
private fun SoccerPlayerStatisticsQuery.Data.toPlayerStatistics(): PlayerStatistics? =
    soccerPlayerPageStatistics
        ?.playerStatisticsDetails
        ?.let {
            // Positional arguments, so this order must match the PlayerStatistics constructor.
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
