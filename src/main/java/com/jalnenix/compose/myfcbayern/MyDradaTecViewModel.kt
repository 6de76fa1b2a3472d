/*
 * Drives one screen's state through a reducer: every input, whether from the UI or from finished
 * background work, becomes a UiEvent sent to stateReducer. Fetch events leave the state unchanged
 * and launch a coroutine on ioDispatcher that queries a repository and then sends the matching
 * Collect event, whose branch copies the result into UiState. init queues the four startup
 * fetches, uiState exposes the reducer's state, and permissions mirrors the paywall repository on
 * its own, outside the reducer.
 */
package com.jalnenix.compose.myfcbayern

import de.dradatec.miasanmia.tools.ContentPaywall
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.Immutable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnenix.compose.myfcbayern.myservices.MyServicesState
import de.dradatec.miasanmia.sso.overhaul.PaywallPermissionsRepository
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.VideoPosition
import de.dradatec.miasanmia.tools.collectPeriodically
import de.dradatec.miasanmia.tools.map
import de.dradatec.miasanmia.tools.onOk
import de.dradatec.miasanmia.tools.or
import de.dradatec.miasanmia.tools.stateReducer
import de.dradatec.miasanmia.tools.toResponse
import de.dradatec.miasanmia.ui.contentblocks.welcome.JerseyConfiguration
import de.dradatec.miasanmia.ui.contentblocks.welcome.ShopConfiguration
import kotlin.coroutines.CoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * updateAppServices receives the raw menu data whenever a menu fetch succeeds, so other app
 * services get it before this screen's own state does.
 */
internal class MyDradaTecViewModel(
    private val ioDispatcher: CoroutineContext,
    private val myDradaTecRepository: MyDradaTecRepository,
    private val jerseyConfigurationRepository: JerseyConfigurationRepository,
    private val shopConfigurationRepository: ShopConfigurationRepository,
    paywallPermissionsRepository: PaywallPermissionsRepository,
    val updateAppServices: (MyDradaTecPresenterEvent) -> Unit,
) : ViewModel(){

    /**
     * Each branch must return the next UiState; branches that start background work return the
     * current state unchanged and deliver their result later through trigger, so only Collect,
     * video and menu-click events produce the state the UI sees.
     */
    private val stateReducer = stateReducer<UiState, UiEvent>(
        initial = UiState.initial,
        reduce = { state, event -> with(state) {
            when (event) {
                is UiEvent.FetchMain -> {
                    viewModelScope.launch(ioDispatcher) {
                        // Every emission from the periodic collection, at the half-second interval
                        // passed here, becomes its own CollectMain event, so content can update
                        // several times from one FetchMain.
                        myDradaTecRepository.getMain(event.fetchStrategy).collectPeriodically(0.5.toDuration(DurationUnit.SECONDS)) {
                            trigger(UiEvent.CollectMain(it))
                        }
                    }
                    this
                }

                is UiEvent.FetchMyDradaTecAppMenu -> {
                    viewModelScope.launch(ioDispatcher) {
                        val response = myDradaTecRepository
                            .getMyDradaTecAppMenu(event.fetchStrategy)
                            .onOk {
                                // The unmapped menu goes to updateAppServices only when onOk
                                // applies, before it is reduced to the flattened entries kept in
                                // MyServicesState.
                                updateAppServices(MyDradaTecPresenterEvent.UpdateMyServicesData(it))
                            }
                            .map { bootstrapMenu -> MyServicesState(bootstrapMenu.entriesFlattened) }
                            .toResponse()
                        trigger(UiEvent.CollectMyDradaTecAppMenu(response))
                    }
                    this
                }

                is UiEvent.FetchJerseyConfiguration -> {
                    viewModelScope.launch(ioDispatcher) {
                        val response = jerseyConfigurationRepository
                            .getJerseyConfiguration(event.fetchStrategy)
                            .toResponse()
                        trigger(UiEvent.CollectJerseyConfiguration(response))
                    }
                    this
                }

                is UiEvent.FetchShopConfiguration -> {
                    viewModelScope.launch(ioDispatcher) {
                        val response = shopConfigurationRepository
                            .getShopConfiguration(event.fetchStrategy)
                            .toResponse()
                        trigger(UiEvent.CollectShopConfiguration(response))
                    }
                    this
                }

                is UiEvent.CollectMain -> {
                    // The new response is combined with the current content through or rather than
                    // replacing it outright, unlike the jersey and shop branches below.
                    copy(content = event.response or content)
                }

                is UiEvent.CollectMyDradaTecAppMenu -> {
                    copy(services = event.response or services)
                }

                is UiEvent.CollectJerseyConfiguration -> {
                    // Replaced outright, so the response from a refetch, including a failure,
                    // overwrites whatever configuration was shown before.
                    copy(jerseyConfiguration = event.response)
                }

                is UiEvent.CollectShopConfiguration -> {
                    copy(shopConfiguration = event.response)
                }

                is UiEvent.MenuClick -> this

                is UiEvent.StartVideoPlayer -> {
                    // Starting a video replaces any position that was active, so at most one video
                    // is tracked at a time.
                    copy(activeVideo = event.position)
                }

                is UiEvent.EndVideoPlayer -> {
                    // Only clear the active video if it is the one that ended
                    copy(activeVideo = if (event.position == activeVideo) null else activeVideo)
                }

                is UiEvent.UpdateJerseyConfiguration -> {
                    // The refetch uses NetworkOnly and runs only after the save reports success,
                    // so state is refreshed from the network rather than the cache; nothing in
                    // this branch reacts to a failed save.
                    viewModelScope.launch(ioDispatcher) {
                        jerseyConfigurationRepository
                            .setJerseyConfiguration(event.configuration)
                            .onOk {
                                trigger(UiEvent.FetchJerseyConfiguration(FetchStrategy.NetworkOnly))
                            }
                    }
                    this
                }
            }
        } }
    )

    /**
     * init runs in declaration order, so stateReducer above must already exist before these sends;
     * uiState below only reads from it.
     */
    init {
        stateReducer.send(UiEvent.FetchMain(fetchStrategy = FetchStrategy.CacheFirst))
        stateReducer.send(UiEvent.FetchMyDradaTecAppMenu(fetchStrategy = FetchStrategy.CacheFirst))
        // Jersey configuration skips the cache at startup while the other three fetches use
        // CacheFirst.
        stateReducer.send(UiEvent.FetchJerseyConfiguration(fetchStrategy = FetchStrategy.NetworkOnly))
        stateReducer.send(UiEvent.FetchShopConfiguration(fetchStrategy = FetchStrategy.CacheFirst))
    }

    val uiState = stateReducer.uiState

    /**
     * With WhileSubscribed(5_000) the upstream stays active for five seconds after the last
     * collector leaves, so a brief gap such as a configuration change does not restart it;
     * collectors see an empty set until the repository first emits.
     */
    val permissions: StateFlow<Set<ContentPaywall>> = paywallPermissionsRepository
        .observe()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptySet())

    /**
     * Both the UI and the reducer's own coroutines call this to feed events back into the reducer.
     */
    fun trigger(uiEvent: UiEvent) {
        stateReducer.send(uiEvent)
    }

    @Immutable
    internal data class UiState(
        val activeVideo: VideoPosition?,
        val content: Response<MyDradaTecContent, *>,
        val services: Response<MyServicesState, *>,
        val jerseyConfiguration: Response<JerseyConfiguration, *>,
        val shopConfiguration: Response<ShopConfiguration, *>,
    ) {
        companion object {

            /**
             * Every response starts as Loading and no video is active until a StartVideoPlayer
             * event arrives.
             */
            val initial = UiState(
                activeVideo = null,
                content = Response.Loading,
                services = Response.Loading,
                jerseyConfiguration = Response.Loading,
                shopConfiguration = Response.Loading,
            )

        }
    }

    @Immutable
    internal sealed interface UiEvent {
        data class FetchMain(val fetchStrategy: FetchStrategy) : UiEvent
        data class CollectMain(val response: Response<MyDradaTecContent, *>) : UiEvent

        data class FetchMyDradaTecAppMenu(val fetchStrategy: FetchStrategy) : UiEvent
        data class CollectMyDradaTecAppMenu(val response: Response<MyServicesState, *>) : UiEvent

        data class FetchJerseyConfiguration(val fetchStrategy: FetchStrategy) : UiEvent
        data class CollectJerseyConfiguration(val response: Response<JerseyConfiguration, *>) : UiEvent

        data class FetchShopConfiguration(val fetchStrategy: FetchStrategy) : UiEvent
        data class CollectShopConfiguration(val response: Response<ShopConfiguration, *>) : UiEvent

        /**
         * The reducer returns the state unchanged for this event.
         */
        data class MenuClick(val unit: Unit) : UiEvent

        data class StartVideoPlayer(val position: VideoPosition) : UiEvent
        /**
         * Compared by equality with activeVideo, so ending a video that is not the active one
         * leaves the active video in place.
         */
        data class EndVideoPlayer(val position: VideoPosition) : UiEvent

        data class UpdateJerseyConfiguration(val configuration: JerseyConfiguration) : UiEvent
    }
}
