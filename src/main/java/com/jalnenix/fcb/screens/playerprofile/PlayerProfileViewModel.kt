/*
 * Drives a player profile screen through a single state reducer: every UI action and internal
 * request goes through trigger, and each event either returns a new UiState or launches a
 * coroutine and leaves the state unchanged. Fetch events for players, statistics, news and shop
 * configuration run on ioDispatcher, while the onboarding work runs in viewModelScope's own
 * context. Statistics and news are cached per player, and selecting a tab reads those caches to
 * decide whether a fetch is needed, writing a Loading placeholder when it starts one. Right after
 * the reducer is built, it is sent the player, shop configuration and onboarding requests.
 */
package com.jalnenix.fcb.screens.playerprofile

import androidx.compose.runtime.Immutable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnenix.compose.myfcbayern.ShopConfigurationRepository
import com.jalnenix.fcb.model.bootstrap.TeamSource
import com.jalnenix.fcb.screens.squad.screen.adapter.model.CompetitionOption
import com.jalnenix.fcb.screens.squad.screen.adapter.model.SeasonOption
import com.jalnenix.fcb.screens.squad.screen.adapter.model.SquadMemberProfile
import de.dradatec.miasanmia.overviewscreen.TeaserListRepository
import de.dradatec.miasanmia.sso.overhaul.PaywallPermissionsRepository
import de.dradatec.miasanmia.tools.ActivationState
import de.dradatec.miasanmia.tools.ByScreenPresentation
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.ScreenPresentation
import de.dradatec.miasanmia.tools.Season
import de.dradatec.miasanmia.tools.StateReducer
import de.dradatec.miasanmia.tools.flatten
import de.dradatec.miasanmia.tools.or
import de.dradatec.miasanmia.tools.responseOr
import de.dradatec.miasanmia.tools.stateReducer
import de.dradatec.miasanmia.tools.unwrapOr
import de.dradatec.miasanmia.ui.contentblocks.welcome.ShopConfiguration
import de.dradatec.miasanmia.ui.teaser.TeaserState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The teams and players lists are used once, in the first FetchPlayers event, and initial becomes
 * the first selectedPlayer.
 */
class PlayerProfileViewModel(
    private val ioDispatcher: CoroutineContext,
    internal val playerProfileRepository: PlayerProfileRepository,
    internal val playerStatisticsRepository: PlayerStatisticsRepository,
    internal val teaserListRepository: TeaserListRepository,
    internal val shopConfigurationRepository: ShopConfigurationRepository,
    internal val playerCardOnboardingRepository: PlayerCardOnboardingRepository,
    paywallPermissionsRepository: PaywallPermissionsRepository,
    private val teams: List<TeamSource>,
    private val players: List<PlayerId>,
    initial: PlayerId
) : ViewModel() {

    /**
     * Each event is reduced against the current state: pure branches return a copy, and effect
     * branches launch work and return the state as is.
     */
    private val stateReducer: StateReducer<UiState, UiEvent> =
        stateReducer<UiState, UiEvent>(
            initial = UiState.initial.copy(selectedPlayer = initial)
        ) { state, event -> with(state) {
            when (event) {
                is UiEvent.FetchPlayers -> {
                    // The branch returns this, so the fetch itself never changes the state here;
                    // any change has to come through a later event.
                    viewModelScope.launch(ioDispatcher) {
                        fetchPlayers(event)
                    }
                    this
                }
                is UiEvent.FetchStatistics -> {
                    viewModelScope.launch(ioDispatcher) {
                        fetchStatistics(event)
                    }
                    this
                }
                is UiEvent.FetchNews -> {
                    viewModelScope.launch(ioDispatcher) {
                        // The news and video content list ids are passed separately, and either
                        // may be null.
                        fetchNews(event.fetchStrategy, event.player, event.newsId, event.videosId)
                    }
                    this
                }

                is UiEvent.FetchShopConfiguration -> {
                    viewModelScope.launch(ioDispatcher) {
                        fetchShopConfigurationEffect(event)
                    }
                    this
                }
                UiEvent.ObservePlayerCardOnboardingState -> {
                    // One collector is started per ScreenPresentation entry. Sending this event
                    // again would start another set alongside the first.
                    ScreenPresentation.entries.forEach { screenPresentation ->
                        viewModelScope.launch {
                            collectPlayerCardOnboardingState(screenPresentation)
                        }
                    }
                    this
                }

                is UiEvent.CollectPlayers -> this.copy(
                    players = event.players or this.players
                )

                is UiEvent.CollectStatistics -> this.copy(
                    statistics = this.statistics + (event.player to event.statistics)
                )

                is UiEvent.CollectNews -> this.copy(
                    news = this.news + (event.playerId to event.news)
                )

                is UiEvent.CollectShopConfiguration -> this.copy(
                    shopConfiguration = event.shopConfiguration
                )

                is UiEvent.CollectPlayerCardOnboardingState -> this.copy(
                    playerCardOnboarding = when (event.screenPresentation) {
                        // The when has no else branch, so Fullscreen and Modal are the only
                        // ScreenPresentation entries; each updates only its own slot.
                        ScreenPresentation.Fullscreen -> this.playerCardOnboarding.copy(
                            fullscreen = event.playerCardOnboarding
                        )
                        ScreenPresentation.Modal -> this.playerCardOnboarding.copy(
                            modal = event.playerCardOnboarding
                        )
                    }
                )

                is UiEvent.PlayerSelect -> this.copy(
                    selectedPlayer = event.player,
                    selectedSeason = Selection.All,
                    selectedCompetition = Selection.All,
                )
                is UiEvent.TabSelect -> this.copy(
                    selectedTab = event.tab
                ).let { newState ->
                    when (event.tab) {
                        // Biography and Achievements need no fetch, so only selectedTab changes.
                        PlayerProfileTab.Biography -> newState
                        PlayerProfileTab.Statistics -> {
                            // Cached statistics only count when they match the selected season and competition
                            val statisticsState = this.statistics[event.playerId]?.takeIf {
                                // The selected options are reduced to their keys before comparing,
                                // since the cache stores keys. For example, a selected season
                                // Only(option with key K) matches a cached season of Only(K), and
                                // All matches only All.
                                it.season == when (this.selectedSeason) {
                                    is Selection.All -> Selection.All
                                    is Selection.Only -> Selection.Only(this.selectedSeason.value.key)
                                } && it.competition == when (this.selectedCompetition) {
                                    is Selection.All -> Selection.All
                                    is Selection.Only -> Selection.Only(this.selectedCompetition.value.key)
                                }
                            }

                            // Null covers both a missing entry and one cached for other filters.
                            // Loading and Success keep the state so an in-flight or finished
                            // request is not repeated.
                            when (statisticsState?.statistics) {
                                Response.Loading,
                                is Response.Success ->
                                    newState
                                // handleStatistics receives newState, so the tab change is kept
                                // even when no fetch can start.
                                null,
                                is Response.Failure ->
                                    handleStatistics(newState, event.playerId)
                            }
                        }
                        PlayerProfileTab.Achievements -> newState
                        // News is cached per player without season or competition filters.
                        PlayerProfileTab.News -> handleNews(newState, event.playerId)
                    }
                }
                is UiEvent.SeasonSelect -> this.copy(
                    selectedSeason = event.season
                ).also { newState ->
                    trigger(
                        UiEvent.FetchStatistics(
                            FetchStrategy.CacheFirst,
                            this.selectedPlayer,
                            (event.season as? Selection.Only)?.value?.key,
                            (this.selectedCompetition as? Selection.Only)?.value?.key
                        )
                    )
                }
                is UiEvent.CompetitionSelect -> this.copy(
                    selectedCompetition = event.competition
                ).also { newState ->
                    trigger(
                        UiEvent.FetchStatistics(
                            FetchStrategy.CacheFirst,
                            this.selectedPlayer,
                            (this.selectedSeason as? Selection.Only)?.value?.key,
                            (event.competition as? Selection.Only)?.value?.key
                        )
                    )
                }
                is UiEvent.PlayerCardOnboardingFinish -> {
                    // Finishing the onboarding runs in viewModelScope's default context rather
                    // than ioDispatcher.
                    viewModelScope.launch {
                        finishPlayerCardOnboarding(event)
                    }
                    this
                }
                is UiEvent.StartVideoPlayer -> this.copy(activeVideo = event.position)
                is UiEvent.EndVideoPlayer -> this.copy(
                    activeVideo = this.activeVideo.takeIf {
                        // The video is cleared only when the ending position is the active one.
                        // With A active, End(B) keeps A, and End(A) sets it to null.
                        event.position != this.activeVideo
                    }
                )
            }
        } }.also {
            // The constructor's teams and players lists are used here for the first load, and only
            // CacheFirst is requested at startup.
            it.send(UiEvent.FetchPlayers(FetchStrategy.CacheFirst, teams, players))
            it.send(UiEvent.FetchShopConfiguration(FetchStrategy.CacheFirst))
            it.send(UiEvent.ObservePlayerCardOnboardingState)
        }

    /**
     * Starts a news fetch for the player only when nothing is cached or the last attempt failed,
     * and the player's details have loaded.
     */
    private fun handleNews(uiState: UiState, playerId: PlayerId): UiState {
        val newsState = uiState.news[playerId]

        // Loading and Success return the state unchanged, so reselecting the News tab while a
        // request runs does not send a second one.
        return when (newsState) {
            Response.Loading,
            is Response.Success -> uiState
            // The player is looked up in the loaded list, and only details that resolve to Success
            // allow a fetch.
            null,
            is Response.Failure -> {
                (uiState.players as? Response.Success)
                    ?.value
                    ?.firstOrNull { it.general.playerId == playerId }
                    ?.details
                    .responseOr(Unit)
                    .flatten()
                    .let { details ->
                        when (details) {
                            is Response.Success -> {
                                // The request goes back through the same reducer as a FetchNews
                                // event carrying the details' content list ids.
                                trigger(
                                    UiEvent.FetchNews(
                                        FetchStrategy.CacheFirst,
                                        playerId,
                                        details.value.newsContentListId,
                                        details.value.videoContentListId,
                                    )
                                )
                                // The Loading placeholder makes the next News tab selection take
                                // the no-op branch until a result is stored.
                                uiState.copy(
                                    news = uiState.news + (playerId to Response.Loading)
                                )
                            }
                            // When details are still loading or failed, nothing is cached, so a
                            // later tab selection checks again.
                            Response.Loading,
                            is Response.Failure -> uiState
                        }
                    }
            }
        }
    }

    /**
     * Requests statistics for the selected season and competition when the player's details
     * have loaded. Otherwise it returns the state unchanged.
     */
    private fun handleStatistics(uiState: UiState, player: PlayerId): UiState =
            (uiState.players as? Response.Success)
                ?.value
                ?.firstOrNull { it.general.playerId == player }
                ?.details
                .responseOr(Unit)
                .flatten()
                .let { details ->
                    when (details) {
                        is Response.Success -> {
                            // Selection.All maps to a null key, which FetchStatistics reads as no
                            // filter.
                            val season = (uiState.selectedSeason as? Selection.Only)?.value?.key
                            val competition = (uiState.selectedCompetition as? Selection.Only)?.value?.key
                            trigger(
                                UiEvent.FetchStatistics(
                                    FetchStrategy.CacheFirst,
                                    player,
                                    season,
                                    competition,
                                )
                            )
                            // The Loading placeholder is keyed to the selected filters, matching
                            // the keys requested above.
                            uiState.copy(
                                statistics = uiState.statistics + (player to StatisticsCache(
                                    getSelection(season),
                                    getSelection(competition),
                                    Response.Loading,
                                ))
                            )
                        }
                        // No placeholder is written here, so the next Statistics tab selection
                        // retries once details resolve.
                        Response.Loading,
                        is Response.Failure -> uiState
                    }
                }

    /**
     * The screen observes this flow, and it reflects every reduced event.
     */
    val uiState: StateFlow<UiState> = stateReducer.uiState

    /**
     * Collection stops five seconds after the last subscriber leaves, and the flow starts with no
     * permissions.
     */
    val permissions: StateFlow<Set<ContentPaywall>> = paywallPermissionsRepository.observe().stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5_000), emptySet()
    )

    /**
     * This is the UI's entry point, and the reducer also calls it internally to chain fetches.
     */
    fun trigger(uiEvent: UiEvent) = stateReducer.send(uiEvent)

    /**
     * Runs the top-level fetchNews overload inside a coroutineScope, so this call suspends until
     * any coroutines started in that scope finish.
     */
    internal suspend fun fetchNews(
        fetchStrategy: FetchStrategy,
        playerId: PlayerId,
        newsId: ContentId?,
        videosId: ContentId?,
    ) {
        coroutineScope {
            // The overload's arguments come in a different order from this function's parameters,
            // with the view model passed first.
            fetchNews(this@PlayerProfileViewModel, newsId, videosId, playerId, fetchStrategy)
        }
    }

    companion object {
        /**
         * Upper bound on teasers requested per player by fetchNews: 16 news and 16 videos.
         */
        const val NEWS_COUNT = 32
    }

    /**
     * The Fetch events and ObservePlayerCardOnboardingState start work, the Collect events merge
     * results into the state, and the rest are user actions.
     */
    @Immutable
    sealed interface UiEvent {

        data class FetchPlayers(
            val fetchStrategy: FetchStrategy,
            val teams: List<TeamSource>,
            val players: List<PlayerId>,
        ) : UiEvent

        /**
         * A null season or competition means all of them, matching Selection.All in the state.
         */
        data class FetchStatistics(
            val fetchStrategy: FetchStrategy,
            val player: PlayerId,
            val season: Season?,
            val competition: String?,
        ) : UiEvent

        data class FetchNews(
            val fetchStrategy: FetchStrategy,
            val player: PlayerId,
            val newsId: ContentId?,
            val videosId: ContentId?,
        ) : UiEvent

        data class FetchShopConfiguration(val fetchStrategy: FetchStrategy) : UiEvent
        data object ObservePlayerCardOnboardingState : UiEvent
        /**
         * The reducer combines this response with the current players using or, rather than just
         * assigning it.
         */
        data class CollectPlayers(
            val players: Response<NonEmpty<SquadMemberProfile>, Any>
        ) : UiEvent

        /**
         * The player's whole cache entry is replaced, so only one season and competition
         * combination is kept per player.
         */
        data class CollectStatistics(
            val player: PlayerId,
            val statistics: StatisticsCache
        ) : UiEvent

        data class CollectNews(
            val playerId: PlayerId,
            val news: Response<List<TeaserState>, Any>
        ) : UiEvent

        data class CollectShopConfiguration(
            val shopConfiguration: Response<ShopConfiguration, Any>
        ) : UiEvent

        data class CollectPlayerCardOnboardingState(
            val screenPresentation: ScreenPresentation,
            val playerCardOnboarding: ActivationState,
        ) : UiEvent

        data class PlayerSelect(val player: PlayerId) : UiEvent

        /**
         * The playerId carried here, not selectedPlayer, is the one used for the cache lookups and
         * any fetch.
         */
        data class TabSelect(val playerId: PlayerId, val tab: PlayerProfileTab) : UiEvent

        data class SeasonSelect(val season: Selection<SeasonOption>) : UiEvent

        data class CompetitionSelect(val competition: Selection<CompetitionOption>) : UiEvent

        data class PlayerCardOnboardingFinish(
            val screenPresentation: ScreenPresentation
        ) : UiEvent

        /**
         * The position identifies which video starts; an EndVideoPlayer event clears it only if
         * its position matches.
         */
        data class StartVideoPlayer(val position: PlayerProfileVideoPosition) : UiEvent

        data class EndVideoPlayer(val position: PlayerProfileVideoPosition) : UiEvent
    }

    /**
     * Statistics and news are keyed by PlayerId, so switching players keeps each player's cached
     * results.
     */
    @Immutable
    data class UiState(
        val activeVideo: PlayerProfileVideoPosition?,
        val selectedPlayer: PlayerId,
        val players: Response<NonEmpty<SquadMemberProfile>, Any>,
        val selectedTab: PlayerProfileTab,
        val statistics: Map<PlayerId, StatisticsCache>,
        val selectedSeason: Selection<SeasonOption>,
        val selectedCompetition: Selection<CompetitionOption>,
        val news: Map<PlayerId, Response<List<TeaserState>, Any>>,
        val shopConfiguration: Response<ShopConfiguration, Any>,
        val playerCardOnboarding: ByScreenPresentation<ActivationState>,
    ) {
        /**
         * Builds the tab list from the player's loaded details. If players are not loaded, the
         * player is missing or the details are unavailable, details is null.
         */
        fun getTabs(playerId: PlayerId): List<PlayerProfileTab> {
            val details = (players as? Response.Success)
                ?.value
                ?.firstOrNull { it.general.playerId == playerId }
                ?.details
                ?.unwrapOr(null)

            // listOfNotNull drops the unavailable tabs, and Biography is always first. For
            // example, details with statistics available, successes null and a news id give
            // Biography, Statistics and News; with no details, only Biography.
            return listOfNotNull(
                PlayerProfileTab.Biography,
                PlayerProfileTab.Statistics.takeIf { details?.areStatisticsAvailable == true },
                PlayerProfileTab.Achievements.takeIf { details?.successes != null },
                PlayerProfileTab.News.takeIf { details?.newsContentListId != null || details?.videoContentListId != null }
            )
        }

        companion object {
            /**
             * selectedPlayer starts as PlayerId.empty, and the reducer replaces it with the
             * constructor's initial player.
             */
            val initial: UiState = UiState(
                activeVideo = null,
                selectedPlayer = PlayerId.empty,
                players = Response.Loading,
                selectedTab = PlayerProfileTab.Biography,
                statistics = emptyMap(),
                selectedSeason = Selection.All,
                selectedCompetition = Selection.All,
                news = emptyMap(),
                shopConfiguration = Response.Loading,
                playerCardOnboarding = ByScreenPresentation.of(null)
            )
        }
    }
}
