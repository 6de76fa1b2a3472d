/*
 * Builds and holds the state of a TV video detail screen, starting either from a ready video
 * teaser or from a bare content id. Construction calls fetch, which mirrors paywall permissions
 * into the state and streams teaser, detail and related content from the repositories, cache
 * first, into one private MutableStateFlow that is exposed read-only. The actions let video
 * players claim and release the single active player slot, and clearing the view model empties
 * that slot.
 */
package com.jalnenix.compose.fcbtv.screen.videodetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnenix.compose.fcbtv.api.repository.RelatedContentRepository
import com.jalnenix.compose.fcbtv.api.repository.VideoDetailRepository
import com.jalnenix.compose.fcbtv.api.repository.VideoMetadata
import de.dradatec.miasanmia.sso.overhaul.PaywallPermissionsRepository
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.withLoading
import de.dradatec.miasanmia.ui.teaser.TeaserState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TvVideoDetailViewModel(
	private val relatedContentRepository: RelatedContentRepository,
	private val videoDetailRepository: VideoDetailRepository,
	paywallPermissionsRepository: PaywallPermissionsRepository,
	private val source: Try<TeaserState.Video, ContentId>
) : ViewModel() {

	private val _uiState = MutableStateFlow(VideoDetailState.initial)
	val uiState = _uiState.asStateFlow()

	/**
	 * Starts as an empty set and keeps the upstream alive for 5000 ms after the last collector
	 * leaves.
	 */
	val permissions = paywallPermissionsRepository
		.observe().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), setOf())

	/**
	 * Must stay after permissions, since properties initialise in declaration order and fetch
	 * reads permissions.
	 */
	init {
		fetch()
	}

	/**
	 * The first lambda claims the active slot and the second releases it. With player 2 active, a
	 * release from player 1 leaves player 2 in place.
	 */
	val actions = VideoDetailActions(
		{ player: UInt ->
			_uiState.update { it.copy(activeVideoPlayer = player) }
		},
		{ player: UInt ->
			// Only release the player if it is still the active one
			if (_uiState.value.activeVideoPlayer == player) {
				_uiState.update { it.copy(activeVideoPlayer = null) }
			}
		}
	)

	fun fetch() {
		viewModelScope.launch {
			// Collecting a StateFlow never completes, so it gets its own child coroutine; inline,
			// the when below would never run.
			launch {
				permissions.collect { new ->
					_uiState.update { it.copy(permissions = new) }
				}
			}
			when (source) {
				is Err -> {
					launch {
						val id = source.error
						// Only an id is known, so the teaser is loaded too. combine waits for all
						// three flows, and collectLatest drops an unfinished update once a newer
						// triple arrives.
						combine(
							withLoading {
								videoDetailRepository.getVideoTeaser(FetchStrategy.CacheFirst, id)
							},
							withLoading { videoDetailRepository.getVideoDetail(FetchStrategy.CacheFirst, id) },
							withLoading { relatedContentRepository.getRelatedContent(FetchStrategy.CacheFirst, id, 10) }
						) { stream, detail, related ->
							Triple(stream, detail, related)
						}.collectLatest { (stream, detail, related) ->
							_uiState.update {
								it.copy(
									videoTeaser = stream,
									metadata = detail,
									relatedVideoTeasers = related
								)
							}
						}
					}
				}
				is Ok -> {
					val teaser = source.value
					val contentId = teaser.contentId
					if (contentId != null) {
						_uiState.update { it.copy(videoTeaser = Response.Success(teaser)) }
						combine(
							withLoading { videoDetailRepository.getVideoDetail(FetchStrategy.CacheFirst, contentId) },
							withLoading { relatedContentRepository.getRelatedContent(FetchStrategy.CacheFirst, contentId, 10) }
						) { detail, related ->
							Pair(detail, related)
						}.collectLatest { (detail, related) ->
							_uiState.update {
								it.copy(
									metadata = detail,
									relatedVideoTeasers = related
								)
							}
						}
					} else {
						// Without a content id nothing can be requested, so empty metadata and an
						// empty related list are set as successes.
						_uiState.update {
							it.copy(
								metadata = Response.Success(VideoMetadata.empty),
								relatedVideoTeasers = Response.Success(listOf())
							)
						}
					}
				}
			}
		}
	}

	/**
	 * Frees the active player slot so the state no longer names one once the screen goes away.
	 */
	override fun onCleared() {
		_uiState.update {
			it.copy(activeVideoPlayer = null)
		}
		super.onCleared()
	}

}
