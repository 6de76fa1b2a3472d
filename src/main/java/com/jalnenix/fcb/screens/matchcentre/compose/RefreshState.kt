/*
 * Gives each match refresh phase its own polling table: schedule maps the queries active in that
 * phase to their refresh interval, and a query absent from a phase's map gets none.
 */
package com.jalnenix.fcb.screens.matchcentre.compose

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

  /** Refresh interval of each query in this state. */
  val schedule: Map<MatchDetailQuery, Duration>
    get() =
      when (this) {
        // In this state only Stage is polled, once a minute.
        UnknownKickoff ->
          mapOf(
            MatchDetailQuery.Stage to 1.minutes,
          )

        Countdown ->
          mapOf(
            MatchDetailQuery.Stage to 1.minutes,
            MatchDetailQuery.LiveTicker to 1.minutes,
            MatchDetailQuery.Lineup to 1.minutes,
            MatchDetailQuery.WebRadio to 1.minutes,
          )

        // Stage and LiveTicker tighten to 10 seconds here, while Lineup and WebRadio stay at one
        // minute.
        AwaitingKickoff ->
          mapOf(
            MatchDetailQuery.Stage to 10.seconds,
            MatchDetailQuery.LiveTicker to 10.seconds,
            MatchDetailQuery.Lineup to 1.minutes,
            MatchDetailQuery.WebRadio to 1.minutes,
          )

        // The widest table, with nine queries: 60.seconds equals 1.minutes, so Stage, Highlights
        // and LiveTicker refresh every 10 seconds and the other six every minute.
        Live ->
          mapOf(
            MatchDetailQuery.Stage to 10.seconds,
            MatchDetailQuery.Highlights to 10.seconds,
            MatchDetailQuery.FlashTable to 60.seconds,
            MatchDetailQuery.Lineup to 60.seconds,
            MatchDetailQuery.MatchdayResults to 1.minutes,
            MatchDetailQuery.LiveTicker to 10.seconds,
            MatchDetailQuery.News to 1.minutes,
            MatchDetailQuery.Statistics to 1.minutes,
            MatchDetailQuery.WebRadio to 1.minutes,
          )

        // Narrows back to three queries, each refreshed once a minute.
        PostMatch ->
          mapOf(
            MatchDetailQuery.Stage to 1.minutes,
            MatchDetailQuery.LiveTicker to 1.minutes,
            MatchDetailQuery.WebRadio to 1.minutes,
          )
      }
}
