/*
 * Drives the onboarding screen through a single reducer: the UI reads uiState and calls trigger,
 * and each UiEvent maps the current UiState to the next one. Events that carry data (Collect,
 * Select, Submit, Add) return a changed copy. Fetch and Observe events only launch work in
 * viewModelScope and return the state unchanged. Constructing the view model at once sends a
 * network-only onboarding configuration fetch for its channel and starts observing the login
 * state. Submitting preferences reads the selected squad's loaded team, its chosen player and the
 * submitted jersey from state, then writes them to three repositories concurrently.
 */
package com.jalnenix.fcb.screens.onboarding.compose

import com.jalnenix.fcb.model.bootstrap.Bootstrap
import com.jalnenix.fcb.model.bootstrap.BootstrapSquad
import com.jalnenix.fcb.model.bootstrap.TeamSource
import com.jalnenix.fcb.screens.onboarding.compose.data.OnboardingConfiguration
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.localization.Language
import de.dradatec.miasanmia.tools.FcbTeam
import de.dradatec.miasanmia.tools.TeamId
import de.dradatec.miasanmia.ui.contentblocks.welcome.JerseyConfiguration
import androidx.compose.runtime.Immutable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnenix.compose.myfcbayern.JerseyConfigurationRepository
import com.jalnenix.compose.myfcbayern.ShopConfigurationRepository
import com.jalnenix.fcb.repositories.temp.SoccerTeamRepository
import com.jalnenix.fcb.screens.onboarding.compose.data.OnboardingConfigRepository
import com.jalnenix.fcb.screens.onboarding.compose.data.OnboardingSquad
import com.jalnenix.fcb.screens.onboarding.compose.data.OnboardingUserPreferences
import com.jalnenix.fcb.screens.onboarding.compose.data.OnboardingUserPreferencesRepository
import com.jalnenix.fcb.screens.onboarding.compose.improvement.FavoritePlayerRepository
import de.dradatec.miasanmia.sso.overhaul.LoginState
import de.dradatec.miasanmia.sso.overhaul.LoginStateRepository
import de.dradatec.miasanmia.sso.overhaul.SsoToken2
import de.dradatec.miasanmia.tools.ActivationState
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.StateReducer
import de.dradatec.miasanmia.tools.stateReducer
import de.dradatec.miasanmia.tools.unwrapOr
import de.dradatec.miasanmia.ui.contentblocks.welcome.ShopConfiguration
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toPersistentSet
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Computed on every access, so each read builds a new configuration from the currently localized
 * name and number with the HOME kit, and later comparisons against it use whatever language is
 * active at that moment.
 */
val JerseyConfiguration.Companion.onboardingDefault: JerseyConfiguration
    get() = JerseyConfiguration(
        FcbLocalization.localized("onboarding_jersey_name"),
        FcbLocalization.localized("onboarding_jersey_number"),
        "HOME"
    )

/**
 * Defaults to the app's current language and yields null when the bootstrap feed carries no
 * squads.
 */
internal fun Bootstrap.getSquad(language: Language = FcbLocalization.language): BootstrapSquad? =
    feeds.squads?.get(language)

// Keeps each squad's team source, replacing its team id where one is given
internal fun BootstrapSquad.withTeams(
    teamIds: OnboardingConfiguration.BySquad<TeamId?>
): OnboardingConfiguration.BySquad<TeamSource?> =
    OnboardingConfiguration.BySquad(
        this[FcbTeam.Professionals],
        this[FcbTeam.Women]
    ).combine(teamIds) { source, teamId ->
        source?.copy(teamId = teamId ?: source.teamId)
    }

/**
 * Holds the reducer and the state derived from it; the repositories are internal, and
 * submitUserPreferencesBlock reaches the favorite player and jersey repositories through them.
 */
internal class OnboardingViewModel(
    internal val configRepository: OnboardingConfigRepository,
    internal val playerRepository: SoccerTeamRepository,
    internal val shopConfigurationRepository: ShopConfigurationRepository,
    internal val jerseyConfigurationRepository: JerseyConfigurationRepository,
    internal val onboardingUserPreferencesRepository: OnboardingUserPreferencesRepository,
    internal val favoritePlayerRepository: FavoritePlayerRepository,
    internal val loginStateRepository: LoginStateRepository,
    internal val bootstrap: Bootstrap,
    internal val channelId: ChannelId,
) : ViewModel() {
    @Immutable
    data class UiState(
        val loginState: LoginState<SsoToken2>?,
        val onboardingConfiguration: Response<OnboardingConfiguration, Any?>,
        val shopConfiguration: Response<ShopConfiguration, Any?>,
        val squads: OnboardingConfiguration.BySquad<Response<OnboardingSquadOverview, Any>>,
        val currentPage: OnboardingPage,
        val currentLandingSlide: UInt,
        val swipeIndicator: ActivationState,
        val selectedSquad: OnboardingSquad,
        val selectedPlayer: OnboardingConfiguration.BySquad<PlayerId?>,
        val selectedJersey: JerseyConfiguration,
        val submittedJersey: JerseyConfiguration,
        val userSetting: ImmutableSet<OnboardingUserSetting>,
    ) {

        companion object {
            /**
             * Starts with all remote data loading, on the first landing slide with the swipe
             * indicator on, the men's squad chosen, no player in either squad and the default
             * jersey in both slots; as a stored val, its jersey strings are read from localization
             * once, when the companion is first used.
             */
            val initial = UiState(
                loginState = null,
                onboardingConfiguration = Response.Loading,
                shopConfiguration = Response.Loading,
                squads = OnboardingConfiguration.BySquad.of(Response.Loading),
                currentPage = OnboardingPage.Landing,
                currentLandingSlide = 0u,
                swipeIndicator = ActivationState.Activated,
                selectedSquad = OnboardingSquad.Men,
                selectedPlayer = OnboardingConfiguration.BySquad.of(null),
                selectedJersey = JerseyConfiguration.onboardingDefault,
                submittedJersey = JerseyConfiguration.onboardingDefault,
                userSetting = persistentSetOf(),
            )
        }
    }

    /**
     * Fetch and Observe events start asynchronous work, Collect events deliver results into state,
     * and the remaining events record user input.
     */
    sealed interface UiEvent {
        data object ObserveLoginState : UiEvent

        /**
         * Carries its own channel id; the constructor sends one built from the view model's
         * channelId.
         */
        data class FetchOnboardingConfiguration(val fetchStrategy: FetchStrategy, val channelId: ChannelId) : UiEvent

        data class FetchTeam(val squad: OnboardingSquad, val team: TeamSource) : UiEvent

        data class FetchJerseyConfiguration(val fetchStrategy: FetchStrategy) : UiEvent

        data class FetchShopConfiguration(val fetchStrategy: FetchStrategy) : UiEvent

        data class CollectOnboardingConfiguration(
            val result: Response<OnboardingConfiguration, Any?>,
        ) : UiEvent

        data class CollectLoginState(val loginState: LoginState<SsoToken2>) : UiEvent

        data class CollectJerseyConfiguration(val result: Response<JerseyConfiguration, Any?>) : UiEvent

        data class CollectShopConfiguration(val result: Response<ShopConfiguration, Any?>) : UiEvent

        data class CollectTeam(val squad: OnboardingSquad, val result: Response<OnboardingSquadOverview, Any>) : UiEvent

        data class SelectLandingSlide(val slide: UInt) : UiEvent

        data class ChangeSwipeIndicator(val state: ActivationState) : UiEvent

        data class SelectSquad(val squad: OnboardingSquad) : UiEvent

        data class SelectPlayer(val squad: OnboardingSquad, val player: PlayerId) : UiEvent

        data class SelectJersey(val jersey: JerseyConfiguration) : UiEvent

        data class SubmitJersey(val jersey: JerseyConfiguration) : UiEvent

        data class SubmitUserPreferences(val token: SsoToken2) : UiEvent

        data class AddUserSetting(val userSetting: OnboardingUserSetting) : UiEvent
    }

    /**
     * Every branch returns the next state; side-effect branches launch a coroutine and return
     * this, so that work runs after the reducer has already produced its result.
     */
    private val stateReducer: StateReducer<UiState, UiEvent> = stateReducer(UiState.initial) { state: UiState, event: UiEvent -> with(state) {
        when (event) {
            is UiEvent.CollectOnboardingConfiguration -> {
                copy(onboardingConfiguration = event.result)
            }

            is UiEvent.CollectLoginState -> {
                copy(loginState = event.loginState)
            }

            is UiEvent.CollectJerseyConfiguration -> {
                // When the result holds no jersey, the current submitted jersey is kept; either
                // way the selection is reset to match it, so any unsubmitted edit is replaced.
                val jersey = event.result.unwrapOr(submittedJersey)
                copy(
                    selectedJersey = jersey,
                    submittedJersey = jersey,
                )
            }

            is UiEvent.CollectShopConfiguration -> {
                copy(shopConfiguration = event.result)
            }

            is UiEvent.CollectTeam -> {
                // Only the given squad's slot is replaced, so a men's result leaves the women's
                // slot as it was.
                copy(squads = squads.update(event.squad, event.result))
            }

            is UiEvent.SelectLandingSlide -> {
                copy(currentLandingSlide = event.slide)
            }

            is UiEvent.ChangeSwipeIndicator -> {
                copy(swipeIndicator = event.state)
            }

            is UiEvent.SelectSquad -> {
                copy(selectedSquad = event.squad)
            }

            is UiEvent.SelectPlayer -> {
                // Each squad keeps its own pick, so switching squads and back restores the earlier
                // choice.
                copy(
                    selectedPlayer = selectedPlayer.update(event.squad, event.player),
                )
            }

            is UiEvent.SelectJersey -> {
                copy(
                    selectedJersey = event.jersey,
                )
            }

            is UiEvent.SubmitJersey -> {
                copy(
                    submittedJersey = event.jersey,
                )
            }

            is UiEvent.SubmitUserPreferences -> {
                // Only submits once a team and a player are known for the selected squad
                val overview = squads.get(selectedSquad).unwrapOr(null)
                // unwrapOr(null) leaves overview null while the team is loading or has failed, so
                // nothing is submitted then.
                if (overview != null) {
                    val teamId = overview.teamId
                    val playerId = selectedPlayer.get(selectedSquad)
                    if (playerId != null) {
                        // Squad, team, player and jersey are taken from the state at event time,
                        // so later state changes do not alter this submission.
                        viewModelScope.launch {
                            submitUserPreferences(
                                squad = selectedSquad,
                                token = event.token.access.raw,
                                teamId = teamId,
                                playerId = playerId,
                                jersey = submittedJersey,
                            )
                        }
                    }
                }
                // Submitting leaves the state untouched, so the UI sees no change from this event.
                this
            }

            is UiEvent.AddUserSetting -> {
                // Adding a setting that is already present leaves the set equal to what it was.
                copy(userSetting = (userSetting + event.userSetting).toPersistentSet())
            }

            is UiEvent.FetchOnboardingConfiguration -> {
                // Tied to viewModelScope, so the work is cancelled when the view model is cleared.
                viewModelScope.launch { fetchOnboardingConfiguration(event) }
                this
            }

            is UiEvent.FetchTeam -> {
                viewModelScope.launch { fetchTeam(event) }
                this
            }

            is UiEvent.ObserveLoginState -> {
                viewModelScope.launch { observeLoginState() }
                this
            }

            is UiEvent.FetchJerseyConfiguration -> {
                viewModelScope.launch { fetchJerseyConfiguration(event) }
                this
            }

            is UiEvent.FetchShopConfiguration -> {
                viewModelScope.launch { fetchShopConfiguration(event) }
                this
            }
        }
    } }.apply {
        // Sent during construction, before the UI can call trigger, so loading starts as soon as
        // the view model exists.
        send(UiEvent.FetchOnboardingConfiguration(FetchStrategy.NetworkOnly, channelId))
        send(UiEvent.ObserveLoginState)
    }

    /**
     * The single screen state that the UI collects.
     */
    val uiState: StateFlow<UiState> = stateReducer.uiState

    /**
     * The public entry point for events; each one goes through the reducer above.
     */
    fun trigger(uiEvent: UiEvent) {
        stateReducer.send(uiEvent)
    }

    /**
     * Runs the three writes in parallel and returns only once all of them have completed.
     */
    internal suspend fun submitUserPreferences(
        squad: OnboardingSquad,
        token: String,
        teamId: TeamId,
        playerId: PlayerId,
        jersey: JerseyConfiguration,
    ) {
        // Stores the selection on the device
        val saveLocal: suspend (TeamId, PlayerId?) -> Unit = { localTeamId, localPlayerId ->
            val preferences = OnboardingUserPreferences(localTeamId, localPlayerId)
            onboardingUserPreferencesRepository.setUserPreferences(preferences)
        }
        // coroutineScope returns only after all saves finish; if one throws, the others are
        // cancelled and the exception propagates to the caller.
        coroutineScope {
            // Only the team and player are stored locally; the token goes only to the favorite
            // player repository and the jersey to the jersey configuration repository.
            launch { saveLocal(teamId, playerId) }
            launch {
                // The favorite player is sent with the raw SSO access token and the player's raw
                // id.
                favoritePlayerRepository.setFavoritePlayer(token, playerId.raw)
            }
            // A jersey still showing the onboarding default name and number is saved without a name
            launch {
                // Only the name is cleared and the number is kept; the default is rebuilt here, so
                // the check uses the current language's strings.
                jerseyConfigurationRepository.setJerseyConfiguration(
                    if (jersey.name == JerseyConfiguration.onboardingDefault.name && jersey.number == JerseyConfiguration.onboardingDefault.number) jersey.copy(name = "") else jersey
                )
            }
        }
    }
}
