/*
 * Drives an overview screen by turning each UiEvent into a new UiState through a state reducer.
 * Fetch events launch coroutines in viewModelScope, and those coroutines post their results back
 * through trigger as Collect events. The init block requests the overview cache-first. Selecting a
 * date requests openings and matches for that date only when nothing is stored for it or the last
 * attempt failed. One-shot signals such as newsletter success travel through a separate unbounded
 * channel, and paywall permissions are observed on their own.
 */
package de.dradatec.miasanmia.overviewscreen

import androidx.compose.runtime.Immutable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.dradatec.miasanmia.sso.overhaul.PaywallPermissionsRepository
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.ContentPaywall
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Option
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.StateReducer
import de.dradatec.miasanmia.tools.VideoPosition
import de.dradatec.miasanmia.tools.stateReducer as createStateReducer
import de.dradatec.miasanmia.tools.toResponse
import de.dradatec.miasanmia.ui.contentblocks.openinghours.Openings
import java.time.LocalDate
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

class OverviewViewModel(
    private val overviewRepository: OverviewRepository,
    private val openingsRepository: OpeningsRepository,
    private val matchesRepository: MatchesRepository,
    private val newsletterRepository: NewsletterRepository,
    paywallPermissionsRepository: PaywallPermissionsRepository,
    private val channelId: ChannelId,
    private val contentId: ContentId,
) : ViewModel() {

    @Immutable
    data class UiState(
        val activeVideo: VideoPosition?,
        val content: Response<OverviewContent, Any?>,
        val openings: Map<LocalDate, Response<Openings, Any?>>,
        val matches: Map<LocalDate, Response<Option<OpeningMatch>, Any?>>,
    ) {
        companion object {
            /**
             * Starts with no active video, the overview Loading and both maps empty, so every date
             * counts as unrequested until it is selected.
             */
            val initial = UiState(null, Response.Loading, emptyMap(), emptyMap())
        }
    }

    @Immutable
    sealed interface UiEvent {
        data class FetchOverview(val fetchStrategy: FetchStrategy, val channelId: ChannelId, val contentId: ContentId) : UiEvent

        data class FetchOpenings(val fetchStrategy: FetchStrategy, val channelId: ChannelId, val date: LocalDate) : UiEvent

        data class FetchMatch(val fetchStrategy: FetchStrategy, val channelId: ChannelId, val date: LocalDate) : UiEvent

        data class CollectOverview(val response: Response<OverviewContent, Any?>) : UiEvent

        data class CollectOpenings(val date: LocalDate, val response: Response<Openings, Any?>) : UiEvent

        data class CollectMatch(val date: LocalDate, val response: Response<Option<OpeningMatch>, Any?>) : UiEvent

        data class SelectOpeningsDate(val date: LocalDate) : UiEvent

        data class UpdateNewsletterSubscription(val newsletterSubscription: NewsletterSubscription) : UiEvent

        data class StartVideoPlayer(val position: VideoPosition) : UiEvent

        data class EndVideoPlayer(val position: VideoPosition) : UiEvent
    }

    @Immutable
    sealed interface UiTrigger {
        @Immutable
        data class Newsletter(val newsletter: NewsletterTriggers) : UiTrigger
    }

    /**
     * UNLIMITED capacity means send never suspends, and receiveAsFlow hands each trigger to only
     * one collector rather than broadcasting it.
     */
    private val triggers = Channel<UiTrigger>(Channel.UNLIMITED)

    /**
     * Every branch returns the next state; fetch branches return it unchanged and let their
     * launched coroutine report back later through a Collect event.
     */
    private val stateReducer: StateReducer<UiState, UiEvent> = createStateReducer(UiState.initial) { state, event ->
        when (event) {
            is UiEvent.FetchOverview -> {
                // Each value the repository flow emits becomes its own CollectOverview, replacing
                // content every time.
                viewModelScope.launch {
                    overviewRepository
                        .getOverview(event.fetchStrategy, channelId = event.channelId, contentId = event.contentId)
                        .collect { trigger(UiEvent.CollectOverview(it)) }
                }
                state
            }

            is UiEvent.FetchOpenings -> {
                viewModelScope.launch {
                    val date = event.date

                    // Openings are fetched once and converted into a single Response, keyed by the
                    // requested date so that out-of-order replies land in the right map entry.
                    val response = openingsRepository.getOpenings(event.fetchStrategy, event.channelId, date)
                        .toResponse()

                    trigger(UiEvent.CollectOpenings(date, response))
                }
                state
            }

            is UiEvent.FetchMatch -> {
                viewModelScope.launch {
                    val date = event.date

                    val response = matchesRepository.getMatches(event.fetchStrategy, event.channelId, date)
                        .toResponse()

                    trigger(UiEvent.CollectMatch(date, response))
                }
                state
            }

            is UiEvent.CollectOverview -> state.copy(content = event.response)

            is UiEvent.CollectOpenings -> state.copy(openings = state.openings + (event.date to event.response))

            is UiEvent.CollectMatch -> state.copy(matches = state.matches + (event.date to event.response))

            is UiEvent.SelectOpeningsDate -> {
                val date = event.date

                // The state goes through fetchOpenings and then fetchMatch, so both maps can be
                // marked Loading in the one state this branch returns.
                with(state) {
                    fetchOpenings(date).fetchMatch(date)
                }
            }

            is UiEvent.UpdateNewsletterSubscription -> {
                viewModelScope.launch {
                    // Only an Ok result emits a trigger; any other result is ignored and leaves
                    // the state untouched.
                    when (newsletterRepository.setNewsletterSubscription(event.newsletterSubscription)) {
                        is Ok -> triggers.send(UiTrigger.Newsletter(NewsletterTriggers.NewsletterSuccess))
                        else -> Unit
                    }
                }
                state
            }

            is UiEvent.StartVideoPlayer -> {
                state.copy(activeVideo = event.position)
            }

            is UiEvent.EndVideoPlayer -> {
                // Clears only when the ending video is the active one: with B active, a late
                // EndVideoPlayer(A) keeps B.
                state.copy(activeVideo = (if (event.position == state.activeVideo) null else state.activeVideo))
            }
        }
    }

    /**
     * Must stay below stateReducer, because initialisers run in order and sending to an
     * uninitialised reducer would fail.
     */
    init {
        stateReducer
            .send(UiEvent.FetchOverview(FetchStrategy.CacheFirst, channelId = channelId, contentId = contentId))
    }

    val uiState:
    StateFlow<UiState> = stateReducer.uiState

    val uiTriggers:
    Flow<UiTrigger> = triggers.receiveAsFlow()

    /**
     * Keeps upstream collection alive 5 seconds after the last subscriber leaves, and yields an
     * empty set until the repository first emits.
     */
    val permissions: StateFlow<Set<ContentPaywall>> =
        paywallPermissionsRepository
            .observe()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptySet())

    /**
     * Feeds events from both the UI and the fetch coroutines into the same reducer.
     */
    fun trigger(uiEvent: UiEvent) {
        stateReducer.send(uiEvent)
    }

    /**
     * Marking the date Loading before triggering the fetch means that selecting the same date
     * again while it loads or after success starts no second fetch. For example, null becomes
     * Loading plus one request, and Failure is retried.
     */
    private fun UiState.fetchOpenings(date: LocalDate): UiState {
        return when (val openings = openings[date]) {
            Response.Loading,
            is Response.Success,
                -> this

            null,
            is Response.Failure,
                -> copy(openings = this.openings + (date to Response.Loading))
                .also { trigger(UiEvent.FetchOpenings(FetchStrategy.CacheFirst, channelId, date)) }
        }
    }

    /**
     * Reads the matches map, so openings and matches for a date are retried independently of each
     * other.
     */
    private fun UiState.fetchMatch(date: LocalDate): UiState {
        return when (val openings = matches[date]) {
            Response.Loading,
            is Response.Success,
                -> this

            null,
            is Response.Failure,
                -> copy(matches = this.matches + (date to Response.Loading))
                .also { trigger(UiEvent.FetchMatch(FetchStrategy.CacheFirst, channelId, date)) }
        }
    }
}
