/*
 * Holds per-player counts with every field nullable, so a missing figure stays distinct from zero.
 */
package com.jalnenix.fcb.screens.squad.screen.adapter.model

import androidx.compose.runtime.Immutable

@Immutable
data class PlayerStatistics(
    val minutesPlayed: Int?,
    val gamesPlayed: Int?,
    val cleanSheet: Int?,
    val goals: Int?,
    val goalAssists: Int?,
    val penaltiesSaved: Int?,
    val yellowCards: Int?,
    val yellowRedCards: Int?,
    val redCards: Int?,
    val substituteOn: Int?,
    val substituteOff: Int?
) {
    companion object {

        /**
         * All fields null, so no statistic reads as zero.
         */
        val empty = PlayerStatistics(
            minutesPlayed = null,
            gamesPlayed = null,
            cleanSheet = null,
            goals = null,
            goalAssists = null,
            penaltiesSaved = null,
            yellowCards = null,
            yellowRedCards = null,
            redCards = null,
            substituteOn = null,
            substituteOff = null
        )


        /**
         * Fixed sample counts rising by 100 per field, from minutesPlayed 100 to substituteOff
         * 1100, so each field shows a different value.
         */
        val dummy = PlayerStatistics(
            minutesPlayed = 100,
            gamesPlayed = 200,
            cleanSheet = 300,
            goals = 400,
            goalAssists = 500,
            penaltiesSaved = 600,
            yellowCards = 700,
            yellowRedCards = 800,
            redCards = 900,
            substituteOn = 1000,
            substituteOff = 1100
        )
    }
}
