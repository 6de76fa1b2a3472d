/*
 * Holds the swipe-up sheet's state: each UI event goes through a reducer that produces a new
 * UiState, which screens read from uiState. Building the view model sends a cache-first fetch. Its
 * result comes back as a CollectSwipeUp event, so loading and the result both pass through the
 * same reducer. Paywall permissions are a separate flow outside the reducer.
 */
package com.jalnenix.fcb.screens.sheet

import androidx.compose.runtime.Immutable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnenix.fcb.model.backend.SwipeUp
import com.jalnenix.fcb.repositories.SwipeUpRepository
import de.dradatec.miasanmia.sso.overhaul.PaywallPermissionsRepository
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.StateReducer
import de.dradatec.miasanmia.tools.stateReducer
import de.dradatec.miasanmia.tools.toResponse
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SwipeUpViewModel(
    val swipeUpRepository: SwipeUpRepository,
    paywallPermissionsRepository: PaywallPermissionsRepository,
) : ViewModel() {

    @Immutable
    sealed interface UiEvent {
        data class FetchSwipeUp(val fetchStrategy: FetchStrategy) : UiEvent
        data class CollectSwipeUp(val response: Response<SwipeUp, Any>) : UiEvent

        data class StartVideoPlayer(val position: UInt) : UiEvent
        data class EndVideoPlayer(val position: UInt) : UiEvent
    }

    @Immutable
    data class UiState(
        val swipeUp: Response<SwipeUp, Any>,
        val activeVideo: UInt?,
    ) {
        companion object {
            /**
             * Starts as Loading with no active video, so the sheet shows loading until the first
             * fetch result is collected.
             */
            val initial = UiState(
                swipeUp = Response.Loading,
                activeVideo = null,
            )
        }
    }

    private val reducer: StateReducer<UiState, UiEvent> = stateReducer(
        UiState.initial,
    ) { state, event -> with(state) {
        when (event) {
            is UiEvent.FetchSwipeUp -> {
                // The reducer must return a state right away, so the repository call runs in a
                // coroutine and its result re-enters as a new event.
                viewModelScope.launch {
                    val swipeUp = swipeUpRepository.getSwipeUp(event.fetchStrategy)
                    trigger(UiEvent.CollectSwipeUp(swipeUp.toResponse()))
                }
                // State stays unchanged, still Loading on the first fetch, until CollectSwipeUp
                // arrives.
                this
            }

            is UiEvent.CollectSwipeUp -> copy(swipeUp = event.response)

            is UiEvent.StartVideoPlayer -> copy(activeVideo = event.position)

            // Only clear the active video when the ended one is the active one
            is UiEvent.EndVideoPlayer ->
                copy(
                    activeVideo = if (event.position == activeVideo) null else activeVideo
                )
        }
    } }

    init {
        // The reducer property is declared above this block, so it is already initialized when the
        // first event is sent.
        reducer.send(UiEvent.FetchSwipeUp(FetchStrategy.CacheFirst))
    }

    val uiState: StateFlow<UiState> = reducer.uiState

    /**
     * Keeps the upstream subscription alive for 5000 ms after the last collector leaves and holds
     * an empty set until the repository first emits.
     */
    val permissions: StateFlow<Set<ContentPaywall>> =
        paywallPermissionsRepository.observe().stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = emptySet()
        )

    fun trigger(uiEvent: UiEvent) {
        reducer.send(uiEvent)
    }
}
