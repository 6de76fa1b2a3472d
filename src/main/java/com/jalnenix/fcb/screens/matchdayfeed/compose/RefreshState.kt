/*
 * Maps each match phase to the queries it polls and how often each one repeats, through the
 * schedule property. A query with no entry for the current state is not polled.
 */
package com.jalnenix.fcb.screens.matchdayfeed.compose

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

enum class RefreshState {
    UnknownKickoff,
    Countdown,
    AwaitingKickoff,
    Live,
    PostMatch,
    ;

    /**
     * Builds a new map on each read. Highlights appears in no state's map.
     */
    val schedule: Map<MatchdayQuery, Duration>
        get() {
            val tenSeconds = 10.seconds
            val oneMinute = 1.minutes
            return when (this) {
                UnknownKickoff -> mapOf(
                    MatchdayQuery.Metadata to oneMinute,
                )

                Countdown -> mapOf(
                    MatchdayQuery.Metadata to oneMinute,
                )

                // Near kickoff, metadata and the mini ticker poll every ten seconds, six times the
                // earlier one-minute rate.
                AwaitingKickoff -> mapOf(
                    MatchdayQuery.Metadata to tenSeconds,
                    MatchdayQuery.MiniTicker to tenSeconds,
                )

                // Results and mini ticker refresh every ten seconds; the other six queries refresh
                // each minute.
                Live -> mapOf(
                    MatchdayQuery.Metadata to oneMinute,
                    MatchdayQuery.FlashTable to oneMinute,
                    MatchdayQuery.Lineup to oneMinute,
                    MatchdayQuery.MatchdayResults to tenSeconds,
                    MatchdayQuery.MiniTicker to tenSeconds,
                    MatchdayQuery.News to oneMinute,
                    MatchdayQuery.Statistics to oneMinute,
                    MatchdayQuery.WebRadio to oneMinute,
                )

                // Empty map, so nothing is polled after the match.
                PostMatch -> mapOf()
            }
        }
    ;
}
