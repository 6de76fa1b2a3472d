/*
 * Drives an info page by sending every action as a UiEvent through one reducer that produces an
 * immutable UiState, exposed as uiState. Construction sends two fetch events. Their handlers
 * launch coroutines on ioDispatcher that load the overview and the shop configuration, then send
 * the results back through trigger as Collect events, so the reducer is the only place that writes
 * UiState. Start and end events for the video player track the active video, and paywall
 * permissions are exposed as a separate flow.
 */
package com.jalnenix.compose.myfcbayern.infopage

import de.dradatec.miasanmia.ui.contentblocks.welcome.ShopConfiguration
import androidx.compose.runtime.Immutable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnenix.compose.myfcbayern.MyDradaTecRepository
import com.jalnenix.compose.myfcbayern.ShopConfigurationRepository
import de.dradatec.miasanmia.sso.overhaul.PaywallPermissionsRepository
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.StateReducer
import de.dradatec.miasanmia.tools.VideoPosition
import de.dradatec.miasanmia.tools.collectPeriodically
import de.dradatec.miasanmia.tools.or
import de.dradatec.miasanmia.tools.stateReducer
import de.dradatec.miasanmia.tools.toResponse
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class InfoPageViewModel(
    private val ioDispatcher: CoroutineContext,
    private val myDradaTecRepository: MyDradaTecRepository,
    private val shopConfigurationRepository: ShopConfigurationRepository,
    paywallPermissionsRepository: PaywallPermissionsRepository,
    val contentId: ContentId,
) : ViewModel() {

    /**
     * For each event the reducer returns the next state. The fetch branches return the state
     * unchanged and only start work, whose results come back later as Collect events.
     */
    private val stateReducer: StateReducer<UiState, UiEvent> = stateReducer(
        initial = UiState.initial,
    ) { state, event -> with(state) {
        // EndVideoPlayer clears activeVideo only when its position equals the active one: ending A
        // while B is active keeps B, and ending A while A is active gives null.
        when (event) {
            is UiEvent.FetchOverview -> {
                // launch the overview fetch
                viewModelScope.launch(ioDispatcher) {
                    val overview = myDradaTecRepository.getOverview(
                        fetchStrategy = event.fetchStrategy,
                        contentId = contentId,
                    )
                    // Each response is sent back as an event rather than written here, so state
                    // updates stay inside the reducer.
                    overview.collectPeriodically(interval = 0.5.seconds) { response ->
                        trigger(UiEvent.CollectOverview(response))
                    }
                }
                this
            }
            is UiEvent.FetchShopConfiguration -> {
                // launch the shop configuration fetch
                viewModelScope.launch(ioDispatcher) {
                    // The shop configuration is read once, converted with toResponse and delivered
                    // as a single CollectShopConfiguration.
                    val response = shopConfigurationRepository
                        .getShopConfiguration(event.fetchStrategy)
                        .toResponse()
                    trigger(UiEvent.CollectShopConfiguration(response))
                }
                this
            }
            is UiEvent.CollectOverview -> {
                // collect response for overview
                copy(
                    content = event.response.or(content),
                )
            }
            is UiEvent.CollectShopConfiguration -> {
                // collect response for shop configuration
                copy(
                    shopConfiguration = event.response,
                )
            }
            is UiEvent.MenuClick -> this
            is UiEvent.StartVideoPlayer -> copy(activeVideo = event.position)
            is UiEvent.EndVideoPlayer -> copy(
                activeVideo = activeVideo
                    .takeUnless { event.position == it },
            )
        }
    } }

    val uiState: StateFlow<UiState> = stateReducer.uiState

    /**
     * Public entry point for the UI; every event, including ones sent back from the fetch
     * coroutines, goes through the reducer's send.
     */
    fun trigger(uiEvent: UiEvent) {
        stateReducer.send(uiEvent)
    }

    /**
     * Starts as an empty set. The upstream observation runs while collected and for 5000 ms after
     * the last collector leaves.
     */
    val permissions = paywallPermissionsRepository.observe()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptySet())

    /**
     * This block must stay below the stateReducer declaration, because Kotlin runs initializers in
     * order and send would otherwise hit an uninitialized property.
     */
    init {
        stateReducer.send(UiEvent.FetchOverview(fetchStrategy = FetchStrategy.NetworkOnly))
        stateReducer.send(UiEvent.FetchShopConfiguration(fetchStrategy = FetchStrategy.NetworkOnly))
    }

    @Immutable
    data class UiState(
        val activeVideo: VideoPosition?,
        val content: Response<InfoPageContent, *>,
        val shopConfiguration: Response<ShopConfiguration, *>,
    ) {
        companion object {
            /**
             * Both responses start as Loading with no active video until Collect events replace
             * them.
             */
            val initial = UiState(
                activeVideo = null,
                content = Response.Loading,
                shopConfiguration = Response.Loading,
            )
        }
    }

    @Immutable
    sealed interface UiEvent {
        data class FetchOverview(val fetchStrategy: FetchStrategy) : UiEvent

        data class CollectOverview(val response: Response<InfoPageContent, *>) : UiEvent

        data class FetchShopConfiguration(val fetchStrategy: FetchStrategy) : UiEvent

        data class CollectShopConfiguration(val response: Response<ShopConfiguration, *>) : UiEvent

        data class StartVideoPlayer(val position: VideoPosition) : UiEvent

        data class EndVideoPlayer(val position: VideoPosition) : UiEvent

        /**
         * The Unit property exists because a data class needs at least one constructor property.
         */
        data class MenuClick(
            private val unit: Unit = Unit
        ) : UiEvent
    }
}
