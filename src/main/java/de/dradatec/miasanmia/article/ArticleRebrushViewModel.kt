/*
 * Drives the article screen's state through an event reducer. On creation it requests the article
 * cache-first and subscribes to paywall permissions, each in a coroutine in viewModelScope. Each
 * item those flows emit is fed back through trigger as a Collect event, which the reducer folds
 * into a copy of the state. Video start and end events track the one active video position, and
 * the UI reads the result from uiState.
 */
package de.dradatec.miasanmia.article

import androidx.compose.runtime.Immutable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.dradatec.miasanmia.sso.overhaul.PaywallPermissionsRepository
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.StateReducer
import de.dradatec.miasanmia.tools.stateReducer
import de.dradatec.miasanmia.tools.VideoPosition
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel which takes care of the state of the article screen.
 */
class ArticleRebrushViewModel(
    private val articleRebrushRepository: ArticleRebrushRepository,
    private val paywallPermissionsRepository: PaywallPermissionsRepository,
    private val channelId: ChannelId,
    private val contentId: ContentId,
) : ViewModel() {

    /**
     * The reducer turns the current state and an event into the next state: Fetch and Observe
     * events only start collection and return the state unchanged, while Collect and video events
     * return a copy with one field replaced.
     */
    private val stateReducer: StateReducer<UiState, UiEvent> = stateReducer(
        initial = UiState.initial,
    ) { state: UiState, event: UiEvent -> with(state) {
        when (event) {
            is UiEvent.FetchArticle -> {
                // The collection runs until the flow completes or viewModelScope is cancelled when
                // the ViewModel is cleared.
                viewModelScope.launch {
                    articleRebrushRepository.getArticle(
                        event.fetchStrategy,
                        event.channelId,
                        event.contentId
                    ).collect {
                        // Emissions go back through trigger instead of changing state here, so
                        // each response passes through the reducer like any other event.
                        trigger(UiEvent.CollectArticle(it))
                    }
                }
                this
            }

            UiEvent.ObservePermissions -> {
                viewModelScope.launch {
                    paywallPermissionsRepository.observe().collect {
                        trigger(UiEvent.CollectPermissions(it))
                    }
                }
                this
            }

            is UiEvent.CollectPermissions -> {
                // The latest emission replaces the whole permission set rather than being merged
                // into it.
                copy(permissions = event.permissions)
            }

            is UiEvent.CollectArticle -> {
                copy(
                    content = event.response,
                )
            }

            is UiEvent.StartVideoPlayer ->
                copy(activeVideo = event.position)

            // Only clear the active video when the ended one is the one currently playing
            is UiEvent.EndVideoPlayer ->
                copy(activeVideo = (activeVideo.takeIf { event.position != it }))
        }
    } }.apply {
        // Sending from apply starts loading as soon as the ViewModel is built; until the first
        // emission arrives, content stays Response.Loading from the initial state.
        send(UiEvent.FetchArticle(FetchStrategy.CacheFirst, channelId, contentId))
        send(UiEvent.ObservePermissions)
    }

    val uiState: StateFlow<UiState> = stateReducer.uiState

    /**
     * The UI and the collectors above both use this entry point, so every state change goes
     * through stateReducer.send.
     */
    fun trigger(uiEvent: UiEvent) {
        stateReducer.send(uiEvent)
    }

    @Immutable
    sealed interface UiEvent {
        /**
         * The event carries its own channel and content ids, so a later FetchArticle can request
         * content other than the ids passed to the constructor.
         */
        data class FetchArticle(
            val fetchStrategy: FetchStrategy,
            val channelId: ChannelId,
            val contentId: ContentId,
        ) : UiEvent

        data object ObservePermissions : UiEvent

        data class CollectArticle(
            val response: Response<ArticleContent, Any?>,
        ) : UiEvent

        data class CollectPermissions(
            val permissions: Set<ContentPaywall>,
        ) : UiEvent

        data class StartVideoPlayer(
            val position: VideoPosition,
        ) : UiEvent

        data class EndVideoPlayer(
            val position: VideoPosition,
        ) : UiEvent
    }

    @Immutable
    data class UiState(
        val permissions: Set<ContentPaywall>,
        val activeVideo: VideoPosition?,
        val content: Response<ArticleContent, Any?>,

        ) {
        companion object {
            /**
             * The screen starts with no permissions, no active video and content Loading until the
             * first article emission.
             */
            val initial = UiState(emptySet(), null, Response.Loading)
        }
    }
}
