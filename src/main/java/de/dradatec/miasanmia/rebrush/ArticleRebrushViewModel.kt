/*
 * Runs the state of one article screen through a state reducer. The init block triggers an article
 * fetch and a permissions observation. Both launch collectors in viewModelScope that feed each
 * emitted value back as a Collect event, and each Collect event copies that value into the
 * immutable UiState exposed as uiState. Video start and end events track the one active video.
 */
package de.dradatec.miasanmia.rebrush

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
 * The channelId and contentId are fixed per instance and are used only for the fetch that init
 * triggers.
 */
class ArticleRebrushViewModel(
    private val articleRebrushRepository: ArticleRebrushRepository,
    private val paywallPermissionsRepository: PaywallPermissionsRepository,
    private val channelId: ChannelId,
    private val contentId: ContentId,
) : ViewModel() {

    private val stateReducer: StateReducer<UiState, UiEvent> = stateReducer(initial = UiState.initial) { state, event ->
        when (event) {
            is UiEvent.FetchArticle -> {
                // launch returns at once, so the state is returned unchanged and each response
                // arrives later as a CollectArticle event. Every FetchArticle starts another
                // collector.
                viewModelScope.launch {
                    articleRebrushRepository
                        .getArticle(event.fetchStrategy, event.channelId, event.contentId)
                        .collect { response ->
                            trigger(UiEvent.CollectArticle(response))
                        }
                }

                state
            }

            is UiEvent.CollectArticle -> state.copy(content = event.response)

            // The collector keeps running until the observed flow completes or viewModelScope is
            // cancelled, pushing each permission set through CollectPermissions.
            UiEvent.ObservePermissions -> {
                viewModelScope.launch {
                    paywallPermissionsRepository.observe().collect { perms ->
                        trigger(UiEvent.CollectPermissions(perms))
                    }
                }
                state
            }

            is UiEvent.CollectPermissions -> state.copy(permissions = event.permissions)

            is UiEvent.StartVideoPlayer -> state.copy(activeVideo = event.position)
            is UiEvent.EndVideoPlayer -> state.copy(
                activeVideo = if (event.position == state.activeVideo) null else state.activeVideo
            )
        }
    }

    val uiState: StateFlow<UiState> = stateReducer.uiState

    fun trigger(uiEvent: UiEvent) = stateReducer.send(uiEvent)

    init {
        // Initialize the state reducer with the initial article fetch and permissions observation
        trigger(
            UiEvent.FetchArticle(
                fetchStrategy = FetchStrategy.CacheFirst,
                channelId = channelId,
                contentId = contentId
            )
        )

        trigger(
            UiEvent.ObservePermissions
        )
    }

    @Immutable
    data class UiState(
        val permissions: Set<ContentPaywall>,
        val activeVideo: VideoPosition?,
        val content: Response<ArticleContent, Any>
    ) {

        companion object {
            /**
             * The screen starts in Loading with no permissions and no active video until the
             * collectors deliver values.
             */
            val initial = UiState(
                permissions = emptySet(),
                activeVideo = null,
                content = Response.Loading
            )
        }
    }

    @Immutable
    sealed interface UiEvent {
        /**
         * The event carries its own ids and strategy, so a later trigger can refetch with settings
         * other than the init fetch.
         */
        data class FetchArticle(
            val fetchStrategy: FetchStrategy,
            val channelId: ChannelId,
            val contentId: ContentId
        ) : UiEvent

        data class CollectArticle(val response: Response<ArticleContent, Any>) : UiEvent

        data object ObservePermissions : UiEvent

        data class CollectPermissions(val permissions: Set<ContentPaywall>) : UiEvent

        data class StartVideoPlayer(val position: VideoPosition) : UiEvent
        /**
         * Ending clears activeVideo only if the position matches the active one. With B active, an
         * EndVideoPlayer for A leaves B in place.
         */
        data class EndVideoPlayer(val position: VideoPosition) : UiEvent
    }
}
