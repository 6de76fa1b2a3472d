/*
 * Loads one card collection into an observable UI state, records card taps and views, and runs
 * card actions. The host pushes lifecycle events into a state flow; three coroutines started at
 * construction read it to register the app-level listener, to reload on resume after a tap, and to
 * reflect media loading from action side effects. Every fetch goes through one tracked job, so
 * reloads from taps, resumes, foregrounding or destruction never overlap. The first card's theme
 * behaviour, set after each successful load, decides whether resume and foreground reloads happen
 * at all.
 */
package com.torsano.ui.compose.components.cards

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer
import com.torsano.MediaEventKind
import com.torsano.MediaLoadingEvent
import com.torsano.MediaReadyEvent
import com.torsano.Storyteller
import com.torsano.data.DefaultCardActionSource
import com.torsano.data.platform.LoggingService
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.StorytellerError
import com.torsano.domain.entities.StorytellerUserActivity
import com.torsano.domain.entities.card.AspectRatio
import com.torsano.domain.entities.card.CardBehavior
import com.torsano.domain.entities.card.CardInteractionStatus
import com.torsano.domain.entities.card.CardOrderingMode
import com.torsano.domain.settings.entities.ActionStyle
import com.torsano.domain.settings.entities.ActionStyle.Companion.toCamelCase
import com.torsano.domain.usecases.analytics.CardAnalyticsTracker
import com.torsano.domain.usecases.card.CardAddTappedUseCase
import com.torsano.domain.usecases.card.CardAddViewedUseCase
import com.torsano.domain.usecases.card.GetCardCollectionUseCase
import com.torsano.ui.ThemeHolder2
import com.torsano.ui.common.AdIndexMapper
import com.torsano.ui.common.lifecycle.LambdaAppLifecycleListener
import com.torsano.ui.compose.components.cards.exoplayerfactory.CardExoPlayerFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.internal.http2.ConnectionShutdownException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

internal class CardCollectionViewModel(
    val exoPlayerFactory: CardExoPlayerFactory,
    val themeHolder: ThemeHolder2,
    private val loggingService: LoggingService,
    private val actionManager: ActionManager,
    private val collectionId: String,
    private val analyticsContext: HashMap<String, Any>?,
    private val delegate: StorytellerCardViewDelegate?,
    private val getCardCollectionUseCase: GetCardCollectionUseCase,
    private val cardAnalyticsTacker: CardAnalyticsTracker,
    private val cardAddTappedUseCase: CardAddTappedUseCase,
    private val cardAddViewedUseCase: CardAddViewedUseCase
) : ViewModel() {

    /**
     * Only this class changes the state; the UI reads it through the read-only view below.
     */
    private val uiState = MutableStateFlow(CardCollectionUiState())

    // Set when a card is tapped; checked and cleared on the next ON_RESUME
    private var reloadPending = false
    val uiStateFlow = uiState.asStateFlow()
    /**
     * Stays null until a load succeeds and is null again if the collection has no cards, which
     * turns off both the resume and the foreground reload checks.
     */
    private var currentTheme: CardBehavior? = null
    /**
     * Starts at ON_ANY as a neutral value. Because this is a StateFlow, an event equal to the
     * current one is not emitted again, so two ON_RESUME values in a row reach the collectors
     * once.
     */
    private val lifecycleEvents = MutableStateFlow(Lifecycle.Event.ON_ANY)
    /**
     * Holds the running fetch, if any, so reload() can drop calls made while it is still active.
     */
    private var reloadJob: Job? = null
    /**
     * The lambda may run at any lifecycle state. It waits for the first ON_RESUME, and a StateFlow
     * gives its current value at once, so if the host is already resumed the reload starts
     * immediately; otherwise it waits for the next resume.
     */
    private val applicationLifecycleListener = LambdaAppLifecycleListener {
        if (currentTheme?.reloadOnAppForeground == true) {
            viewModelScope.launch {
                val event =
                    lifecycleEvents.filter { it == Lifecycle.Event.ON_RESUME }.firstOrNull()
                if (event != null) {
                    reload()
                }
            }
        }
    }

    init {
        viewModelScope.launch {
            // The listener is registered on every ON_START and removed on ON_DESTROY, so
            // foreground reloads only happen between those two events.
            lifecycleEvents.collect {
                when (it) {
                    Lifecycle.Event.ON_START -> {
                        Storyteller.internalApplicationLifecycleListener
                            .registerObserver(applicationLifecycleListener)
                    }

                    Lifecycle.Event.ON_DESTROY -> {
                        Storyteller.internalApplicationLifecycleListener.unregisterObserver(
                            applicationLifecycleListener
                        )
                    }

                    else -> {
                    }
                }
            }
        }

        viewModelScope.launch {
            lifecycleEvents.collect {
                if (it == Lifecycle.Event.ON_RESUME) {
                    // A resume reloads only when the theme asks for it and a card was tapped since
                    // the last resume. The flag is cleared on every resume either way, so a tap
                    // does not carry over to a later resume.
                    if (currentTheme?.reloadOnResume == true && reloadPending) {
                        reload()
                    }
                    reloadPending = false
                }
            }
        }

        viewModelScope.launch {
            // MediaLoadingEvent turns the action-content spinner flag on. A ready event or any
            // other media event kind turns it off, and side effects that are not media loading
            // events are ignored.
            actionManager.sideEffects.collect { sideEffect ->
                when (sideEffect) {
                    is ActionSideEffect.MediaLoadingEvent -> when (val mediaEvent =
                        sideEffect.event) {
                        is MediaLoadingEvent -> uiState.update { state ->
                            state.copy(
                                isActionContentLoading = true
                            )
                        }

                        is MediaReadyEvent -> uiState.update { state ->
                            state.copy(
                                isActionContentLoading = false
                            )
                        }

                        is MediaEventKind -> uiState.update { state ->
                            state.copy(
                                isActionContentLoading = false
                            )
                        }
                    }

                    else -> {}
                }
            }
        }

        // Starts the first fetch as soon as the view model is built, before any lifecycle event
        // arrives.
        if (reloadJob?.isActive != true) {
            reloadJob = getCardsCollection()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Also removes the listener here, so it is gone even when ON_DESTROY was never reported.
        actionManager.close()
        Storyteller.internalApplicationLifecycleListener.unregisterObserver(applicationLifecycleListener)
    }

    fun onCardClick(
        activity: Activity,
        cardModel: CardUiModel
    ) {
        // Marks that a tap happened, which the next ON_RESUME uses to decide on a reload.
        reloadPending = true
        // Keeps the viewed flag and sets tapped to true.
        cardModel.interactionStatus = CardInteractionStatus(cardModel.interactionStatus.viewed, true)
        // The tap is stored and tracked before the action is checked, so a card without an action
        // still counts as tapped.
        cardAddTappedUseCase.execute(setOf(cardModel.id))
        cardAnalyticsTacker.track(
            StorytellerUserActivity(
                type = StorytellerUserActivity.EventType.CARD_TAPPED,
                cardActionType = cardModel.action?.style?.toCamelCase(),
                cardActionUrl = cardModel.action?.url,
                cardAspectRatio = when (cardModel.aspectRatio) {
                    // Turns the enum into the ratio text sent with analytics, e.g. RATIO_9_16
                    // becomes "9:16".
                    AspectRatio.RATIO_1_1 -> "1:1"
                    AspectRatio.RATIO_2_3 -> "2:3"
                    AspectRatio.RATIO_4_5 -> "4:5"
                    AspectRatio.RATIO_9_16 -> "9:16"
                    AspectRatio.RATIO_16_9 -> "16:9"
                    AspectRatio.RATIO_4_1 -> "4:1"
                },
                cardBackgroundType = cardModel.background.type.toString(),
                categories = uiState.value.cardCollection?.categories?.toList(),
                categoryDetails = uiState.value.cardCollection?.categoryDetails?.filterIsInstance<StorytellerCategory>(),
                cardCollectionId = collectionId,
                cardId = cardModel.id,
                cardIndex = AdIndexMapper.map(
                    uiState.value.cardCollection?.cards?.indexOf(cardModel)
                        ?.takeIf { it != -1 }
                ) + 1,
                cardSubtitle = cardModel.subHeading,
                cardTitle = cardModel.title,
                hasButton = cardModel.buttonText != null,
                context = analyticsContext?.mapValuesTo(HashMap()) { it.value.toString() }
            )
        )
        // Analytics have already been sent, so only the action handling is skipped here.
        if (cardModel.action == null) {
            loggingService.e("Card action is null")
            return
        }

        viewModelScope.launch {
            val didNavigate =
                actionManager.handleAction(
                    activity,
                    ActionWrapper.Card(
                        action = cardModel.action,
                        analyticsContext = analyticsContext,
                        scope = DefaultCardActionSource.source
                    )
                )

            // Bounce only when handleAction reports navigation and the style opens clips or
            // stories. For example, STORY with didNavigate true gives true, and any other style
            // gives false.
            cardModel.animateBounce =
                didNavigate && cardModel.action?.style in listOf(
                    ActionStyle.CLIP,
                    ActionStyle.CLIP_COLLECTION,
                    ActionStyle.STORY,
                    ActionStyle.STORY_CATEGORY,
                )

            // In TAPPED ordering the collection is fetched again one second after the action. If a
            // fetch is still running, the reload is dropped.
            if (uiState.value.cardCollection?.orderingMode == CardOrderingMode.TAPPED) {
                delay(1000)
                reload()
            }
        }
    }

    fun onCardViewed(cardModel: CardUiModel) {
        // Keeps the tapped flag and sets viewed to true. The event below carries the same card
        // fields as a tap, with the type CARD_VIEWED.
        cardModel.interactionStatus =
            CardInteractionStatus(true, cardModel.interactionStatus.tapped)
        cardAddViewedUseCase.execute(setOf(cardModel.id))
        cardAnalyticsTacker.track(
            StorytellerUserActivity(
                type = StorytellerUserActivity.EventType.CARD_VIEWED,
                cardActionType = cardModel.action?.style?.toCamelCase(),
                cardActionUrl = cardModel.action?.url,
                cardAspectRatio = when (cardModel.aspectRatio) {
                    AspectRatio.RATIO_1_1 -> "1:1"
                    AspectRatio.RATIO_2_3 -> "2:3"
                    AspectRatio.RATIO_4_5 -> "4:5"
                    AspectRatio.RATIO_9_16 -> "9:16"
                    AspectRatio.RATIO_16_9 -> "16:9"
                    AspectRatio.RATIO_4_1 -> "4:1"
                },
                cardBackgroundType = cardModel.background.type.toString(),
                categories = uiState.value.cardCollection?.categories?.toList(),
                categoryDetails = uiState.value.cardCollection?.categoryDetails?.filterIsInstance<StorytellerCategory>(),
                cardCollectionId = collectionId,
                cardId = cardModel.id,
                cardIndex = AdIndexMapper.map(
                    uiState.value.cardCollection?.cards?.indexOf(cardModel)
                        ?.takeIf { it != -1 }
                ) + 1,
                cardSubtitle = cardModel.subHeading,
                cardTitle = cardModel.title,
                hasButton = cardModel.buttonText != null,
                context = analyticsContext?.mapValuesTo(HashMap()) { it.value.toString() }
            )
        )
    }

    fun reload() {
        // A reload while a fetch is active is dropped, not queued, so the state is never written
        // by two fetches at once.
        if (reloadJob?.isActive == true) return
        reloadJob = getCardsCollection()
    }

    fun updateLifecycleEvent(event: Lifecycle.Event) {
        // The value is published first, so the collectors above see ON_DESTROY and unregister the
        // listener.
        lifecycleEvents.value = event
        // In VIEWED ordering the collection is fetched again when the host is destroyed.
        if (event == Lifecycle.Event.ON_DESTROY &&
            uiState.value.cardCollection?.orderingMode == CardOrderingMode.VIEWED
        ) {
            reload()
        }
    }

    private fun getCardsCollection() =
        viewModelScope.launch {
            // runCatching also catches coroutine cancellation, so the failure branch below throws
            // it again instead of treating it as an error.
            runCatching {
                getCardCollectionUseCase.execute(collectionId)
            }.onSuccess { result ->
                uiState.update { state ->
                    state.copy(
                        isLoading = false,
                        error = null,
                        cardCollection = result?.toUiModel(),
                        isActionContentLoading = false
                    )
                }
                // The theme is read from the state that was just written. A null result or an
                // empty card list gives null.
                currentTheme = uiState.value.cardCollection?.cards?.firstOrNull()?.theme?.behavior
                // A null result still counts as success, with a count of 0.
                delegate?.onDataLoadComplete(true, null, result?.cards?.size ?: 0)
            }.onFailure { e ->
                if (e is CancellationException) throw e
                // Keeps the earlier collection and stores the error message, which can be null.
                uiState.update { state ->
                    state.copy(isLoading = false, error = e.message, isActionContentLoading = false)
                }
                // Maps the failure for the delegate. Network and HTTP exceptions become
                // NetworkTimeoutError, a decoder init failure becomes VideoInitializationError, an
                // existing StorytellerError is passed on as it is, and anything else is wrapped in
                // GenericError. A Throwable that is not an Exception reports a null error. The
                // count is always 0.
                delegate?.onDataLoadComplete(
                    false, (e as? Exception)?.let { exception ->
                        when (exception) {
                            is SSLException,
                            is HttpException,
                            is SocketTimeoutException,
                            is UnknownHostException,
                            is ConnectionShutdownException,
                            is ConnectException -> {
                                StorytellerError.NetworkTimeoutError(exception)
                            }

                            is MediaCodecRenderer.DecoderInitializationException -> {
                                StorytellerError.VideoInitializationError(exception)
                            }

                            else -> exception as? StorytellerError ?: StorytellerError.GenericError(exception)
                        }
                    }, 0
                )
            }
        }
}
