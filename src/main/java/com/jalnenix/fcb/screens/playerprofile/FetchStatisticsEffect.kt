/*
 * Loads a player's statistics for the channel of the current language and the event's season and
 * competition. It stores them in a StatisticsCache alongside the resolved selections and triggers
 * a CollectStatistics event.
 */
package com.jalnenix.fcb.screens.playerprofile

import com.jalnenix.fcb.screens.playerprofile.PlayerProfileViewModel.UiEvent
import com.jalnenix.fcb.screens.squad.screen.adapter.model.PlayerStatistics

import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.getFcbChannelId
import de.dradatec.miasanmia.tools.toResponse

internal suspend fun PlayerProfileViewModel.fetchStatistics(event: UiEvent.FetchStatistics) {
  playerStatisticsRepository
    .getStatistics(
      fetchStrategy = event.fetchStrategy,
      channelId = getFcbChannelId(FcbLocalization.language),
      playerId = event.player.raw,
      season = event.season,
      competition = event.competition
    )
    .toResponse()
    .let { response ->
      // A successful response without a value is shown as empty statistics
      when (response) {
        // Loading and Failure pass through unchanged; only a Success can have its value replaced.
        Response.Loading -> Response.Loading
        is Response.Failure -> response
        is Response.Success -> Response.Success(response.value ?: PlayerStatistics.empty)
      }
    }
    .let { statistics ->
      StatisticsCache(
        season = getSelection(event.season),
        competition = getSelection(event.competition),
        statistics = statistics
      )
    }
    .also {
      // Triggered for every response state, so the collector also receives Loading and Failure
      // caches.
      trigger(
        UiEvent.CollectStatistics(
          event.player,
          it
        )
      )
    }
}
