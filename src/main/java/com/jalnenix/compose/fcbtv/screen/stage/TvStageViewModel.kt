/*
 * Drives the TV stage screen by loading the stage content for the selected tab and the list of
 * tabs, and exposing them with player, refresh and loading flags as Compose and flow state. Each
 * stage load goes through launchStage and is stored in stageJob, so a refresh or tab switch
 * cancels the running load before it starts its own. _tabs keeps the real content ids, while
 * selectedTab and tabs hold copies with the id replaced by Unit. findOrHome recovers the real tab
 * by title before a fetch.
 */
package com.jalnenix.compose.fcbtv.screen.stage

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.exception.ApolloException
import com.jalnenix.compose.fcbtv.api.repository.TabsRepository
import com.jalnenix.compose.fcbtv.api.repository.TvStageRepository
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.sso.overhaul.PaywallPermissionsRepository
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.OperationState
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.collectPeriodically
import de.dradatec.miasanmia.tools.map
import de.dradatec.miasanmia.tools.unwrapOr
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

class TvStageViewModel(
    private val tabsRepository: TabsRepository,
    private val stageRepository: TvStageRepository,
    paywallPermissionsRepository: PaywallPermissionsRepository,
    private val tabId: ContentId?,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {
    /**
     * Holds a copy without content id, so fetch, refresh and switchStageTo look the real tab up
     * again in _tabs by title before loading.
     */
    var selectedTab: Tab<*> by mutableStateOf(homeTab.withoutContentId())
        private set

    private val _tabs = MutableStateFlow<List<Tab<*>>>(emptyList())
    val tabs: StateFlow<TvStageTabs> = _tabs.map(viewModelScope) {
        TvStageTabs(
            tabs = it.map { tab -> tab.withoutContentId() },
        )
    }

    private val _uiState =
        MutableStateFlow<Response<TvStageUiState, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>>(Response.Loading)
    val uiState: StateFlow<Response<TvStageUiState, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>> =
        _uiState.asStateFlow()

    /**
     * Starts as an empty set and keeps the upstream subscription for 5 seconds after the last
     * collector leaves.
     */
    val permissions = paywallPermissionsRepository.observe()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptySet())

    /**
     * A rendezvous channel, where a send suspends until the screen collects it. That is why
     * scrollToTop sends from its own coroutine.
     */
    private val _events = Channel<TvStageEvent>()
    val events = _events.receiveAsFlow()

    var refreshState by mutableStateOf(OperationState.Running)
        private set

    var loadingState by mutableStateOf(OperationState.Running)
        private set

    /**
     * The playing video as stage item id and video value, or null when none plays.
     */
    var activeVideoPlayer by mutableStateOf<Pair<UInt, UInt>?>(null)
        private set

    private var stageJob: Job? = null

    val actions = TvStageActions(
        refresh = ::refresh,
        onTabClick = ::switchStageTo,
        scrollToTop = { viewModelScope.launch { _events.send(TvStageEvent.ScrollToTop) } },
        startVideoPlayer = { stageItemId, videoUrl ->
            activeVideoPlayer = stageItemId to videoUrl
        },
        endVideoPlayer = { stageItemId, videoUrl ->
            if (activeVideoPlayer?.first == stageItemId && activeVideoPlayer?.second == videoUrl) {
                // Clears only when the ending player is the active one, so an end reported late by
                // an older player does not stop a newer one.
                activeVideoPlayer = null
            }
        },
    )

    init {
        fetch()
    }

    private fun fetch() {
        stageJob = viewModelScope.launch {
            // At init _tabs is still empty, so this resolves to the home tab and loads the main
            // stage.
            launchStage(fetchStrategy = FetchStrategy.CacheFirst, tab = selectedTab.findOrHome(_tabs.value)) {
                _uiState.value = it
            }

            // This runs in viewModelScope rather than as a child of stageJob, so a refresh or tab
            // switch before it finishes does not cancel the tab load.
            viewModelScope.launch {
                loadingState = OperationState.Loading
                // The repository call runs on coroutineDispatcher. A failed tab load becomes an
                // empty list, which leaves only the home tab.
                _tabs.value = withContext(coroutineDispatcher) {
                    tabsRepository.getTabs(fetchStrategy = FetchStrategy.CacheFirst)
                }.unwrapOr(emptyList()).withHomeTab()
                loadingState = OperationState.Running
                // Navigation waits for the tab list, because tryNavigateToTab can only match tabs
                // already in _tabs.
                tabId?.let { tryNavigateToTab(it) }
            }
        }
    }

    fun refresh() {
        refreshState = OperationState.Loading
        // Cancelling first keeps the old collector from writing _uiState after the new one starts.
        stageJob?.cancel()
        stageJob = viewModelScope.launchStage(fetchStrategy = FetchStrategy.NetworkOnly, tab = selectedTab.findOrHome(_tabs.value)) {
            _uiState.value = it
            // The refresh counts as done at the first non-Loading response, whether success or
            // error.
            if (it !is Response.Loading) {
                refreshState = OperationState.Running
            }
        }
    }

    // Replaces the tab's content id with Unit.
    private fun Tab<*>.withoutContentId() = map { }

    /**
     * Puts the home tab in front, so the list has at least one entry even when no tabs load.
     */
    private fun List<Tab<*>>.withHomeTab() = NonEmpty(homeTab, this)

    /**
     * Matches by title because copies have lost their content id. The first tab with that title
     * wins, and an unknown title falls back to home.
     */
    private fun Tab<*>.findOrHome(availableTabs: List<Tab<*>>) =
        availableTabs.find { it.title == title } ?: homeTab

    private fun switchStageTo(selectedTab: Tab<*>) {
        val tab = selectedTab.findOrHome(_tabs.value)
        // Selecting the current tab again does nothing, so its load is not restarted.
        if (this.selectedTab.title != tab.title) {
            stageJob?.cancel()

            this.selectedTab = tab.withoutContentId()
            activeVideoPlayer = null
            loadingState = OperationState.Loading
            // Resets refreshState in case a refresh was running in the stageJob cancelled above.
            refreshState = OperationState.Running
            stageJob = viewModelScope.launchStage(fetchStrategy = FetchStrategy.CacheFirst, tab = tab) {
                _uiState.value = it
                if (it !is Response.Loading) {
                    loadingState = OperationState.Running
                }
            }
        }
    }

    private fun CoroutineScope.launchStage(
        fetchStrategy: FetchStrategy,
        tab: Tab<*>,
        collect: suspend (Response<TvStageUiState, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>) -> Unit,
    ) = launch {
        fetchStage(fetchStrategy = fetchStrategy, tab = tab)
            .collectPeriodically(interval = 0.5.toDuration(DurationUnit.SECONDS)) {
                // Skips the state write if the job was cancelled since the last emission.
                ensureActive()
                collect(it)
            }
    }

    /**
     * Takes a tab resolved by findOrHome rather than a copy without content id. A null id, as on
     * home, loads the main stage, and any other id loads the overview for that id.
     */
    private fun fetchStage(fetchStrategy: FetchStrategy, tab: Tab<*>) = (tab.contentId as ContentId?)?.let {
        stageRepository.getTvOverview(
            fetchStrategy = fetchStrategy,
            contentId = it,
        )
    } ?: stageRepository.getTvMain(fetchStrategy = fetchStrategy)

    override fun onCleared() {
        activeVideoPlayer = null
        super.onCleared()
    }

    fun tryNavigateToTab(tabId: ContentId): Boolean {
        // Returns false when no loaded tab has this id, including before the tab list has arrived.
        val tab = _tabs.value.find {
            it.contentId == tabId
        } ?: return false
        // switchStageTo resolves this copy back to the real tab by title.
        switchStageTo(selectedTab = tab.withoutContentId())
        return true
    }

    companion object {
        /**
         * Home has no content id, which fetchStage turns into a main stage load.
         */
        private val homeTab = Tab(title = "Home", contentId = null)
    }
}
