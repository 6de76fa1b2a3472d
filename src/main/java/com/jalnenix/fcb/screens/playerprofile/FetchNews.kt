/*
 * Loads a player's news and video teasers at the same time, merges them newest first and hands the
 * result to the view model as a CollectNews event for the given player.
 */
package com.jalnenix.fcb.screens.playerprofile

import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.responseOr
import de.dradatec.miasanmia.ui.contentblocks.shared.SearchId

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.fetchNews(
    model: PlayerProfileViewModel,
    newsId: ContentId?,
    videosId: ContentId?,
    playerId: PlayerId,
    fetchStrategy: FetchStrategy
) {
    // Both requests are started before either is awaited, so they run concurrently in the caller's
    // scope and a missing id skips that request entirely.
    val newsAsync = newsId?.let { id ->
        async {
            model.teaserListRepository.getTeaserList(fetchStrategy, SearchId.ByContent(id), 0, 16)
        }
    }
    val videosAsync = videosId?.let { id ->
        async {
            model.teaserListRepository.getTeaserList(fetchStrategy, SearchId.ByContent(id), 0, 16)
        }
    }

    // A failed request becomes an empty list, so one failing source does not hide the other; null
    // here means no news id was given.
    val newsTeasers = newsAsync?.await()?.let {
        when (it) {
            is Err -> emptyList()
            is Ok -> it.value.teasers
        }
    }
    val videosTeasers = videosAsync?.await()?.let {
        when (it) {
            is Err -> emptyList()
            is Ok -> it.value.teasers
        }
    }

    model.trigger(
        PlayerProfileViewModel.UiEvent.CollectNews(
            playerId = playerId,
            news = if (newsTeasers == null && videosTeasers == null) {
                Response.Success(emptyList())
            } else {
                (newsTeasers.orEmpty() + videosTeasers.orEmpty()).sortedByDescending { it.publishDate }.ifEmpty { null }.responseOr(Unit)
            }
        )
    )
}
