/*
 * Handles a news fetch event by handing its fetch strategy, player and news identifiers directly
 * to fetchNews.
 */
package com.jalnenix.fcb.screens.playerprofile

import com.jalnenix.fcb.screens.playerprofile.PlayerProfileViewModel.UiEvent

/**
 * The event's videosId is passed on unchanged.
 */
internal suspend fun PlayerProfileViewModel.fetchNewsEffect(event: UiEvent.FetchNews) {
  fetchNews(
    fetchStrategy = event.fetchStrategy,
    playerId = event.player,
    newsId = event.newsId,
    videosId = event.videosId
  )
}
