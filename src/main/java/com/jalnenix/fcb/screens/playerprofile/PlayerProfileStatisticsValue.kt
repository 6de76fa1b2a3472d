/*
 * Eleven statistic kinds for the player profile, covering playing time, scoring, goalkeeping,
 * cards and substitutions.
 */
package com.jalnenix.fcb.screens.playerprofile

internal enum class PlayerProfileStatisticsValue {
    MinutesPlayed, GamesPlayed, CleanSheet, Goals, GoalAssists, PenaltiesSaved, YellowCards,
    YellowRedCards, RedCards, SubstitutionsOn, SubstitutionsOff
}
