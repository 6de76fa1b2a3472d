package com.torsano.domain.entities

import android.view.View
import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Keep
@Serializable
internal class StorytellerUserActivity(
    @Transient val id: Long = System.currentTimeMillis(),
    val type: EventType,
    val externalId: String? = null,
    @Transient val adView: View? = null,

    // Story information
    val storyId: String? = null,
    val storyIndex: Int? = null,
    val storyTitle: String? = null,
    val storyDisplayTitle: String? = null,
    val storyReadStatus: String? = null,
    val storyPageCount: Int? = null,
    val isMuted: Boolean? = null,

    // Clip information
    val clipId: String? = null,
    val clipTitle: String? = null,
    val clipIndex: Int? = null,
    val clipActionType: String? = null,
    val clipHasAction: Boolean? = null,
    val clipActionUrl: String? = null,
    val clipActionText: String? = null,
    val actionClass: String? = null,
    val actionIndex: Int? = null,
    val tappedClipActionText: String? = null,
    val tappedClipActionUrl: String? = null,
    val tappedClipActionType: String? = null,
    val clipHasSecondaryActions: Boolean? = null,
    val clipSecondaryActionsText: List<String>? = null,
    val clipSecondaryActionUrls: List<String>? = null,
    val clipSecondaryActionTypes: List<String>? = null,
    val clipsViewed: Int? = null,
    val loopsViewed: Int? = null,
    val clipFeedType: String? = null,
    val collectionClipCount: Int? = null,
    val collectionOffset: Int? = null,
    val originalPosition: Int? = null,
    val displayPosition: Int? = null,
    val captionsEnabled: Boolean? = null,
    val startPosition: Long? = null,
    val endPosition: Long? = null,
    val scrubDirection: String? = null,
    val completionType: String? = null, // For clip completion type

    // Page information
    val pageId: String? = null,
    val pageType: String? = null,
    val pageIndex: Int? = null,
    val pageTitle: String? = null,
    val pageActionType: String? = null,
    val pageHasAction: Boolean? = null,
    val pageActionText: String? = null,
    val pageActionUrl: String? = null,
    val pagesViewedCount: Int? = null,

    // Content, search and playback properties
    val contentLength: Long? = null,
    val itemTitle: String? = null,
    val actionText: String? = null,
    val actionLinkId: String? = null,
    val containerTitle: String? = null,
    val searchFrom: String? = null,
    val searchTerm: String? = null,
    val searchSort: String? = null,
    val searchFilter: String? = null,
    val initialInput: String? = null,
    val isSuggestion: Boolean? = null,
    val storyPlaybackMode: String? = null,
    val openedReason: String? = null,
    val dismissedReason: String? = null,
    val isInitialBuffering: Boolean? = null,
    val timeSinceBufferingBegan: Long? = null,
    val durationViewed: Float? = null,

    // Common properties
    val isLive: Boolean? = null,
    val adId: String? = null,
    val advertiserName: String? = null,
    val adType: String? = null,
    val adFormat: String? = null,
    val adResponseIdentifier: String? = null,
    val adPlacement: String? = null,
    val adStrategy: String? = null,
    val adIndex: Int? = null,
    val pollAnswerId: String? = null,
    val triviaQuizAnswerId: String? = null,
    val triviaQuizId: String? = null,
    val triviaQuizQuestionId: String? = null,
    val triviaQuizTitle: String? = null,
    val triviaQuizScore: Int? = null,
    val shareMethod: String? = null,
    val categories: List<String>? = null,

    // Collection and category information
    val collection: String? = null,
    val currentCategory: StorytellerCategory? = null,
    val categoryId: String? = null,
    val categoryName: String? = null,
    val categoryType: String? = null,
    val location: String? = null,

    // Multiple categories
    val categoryDetails: List<StorytellerCategory>? = null,

    // Excluded from analytics
    val excludeFromAnalytics: Boolean? = null,

    // Player, not serialized
    @Transient val player: Any? = null,

    // Metadata
    val metadata: Map<String, String>? = null,

    // Sheet tracking
    val sheetId: String? = null,
    val sheetSize: Int? = null,
    val sheetTitle: String? = null,

    // Card tracking
    val cardActionType: String? = null,
    val cardActionUrl: String? = null,
    val cardAspectRatio: String? = null,
    val cardBackgroundType: String? = null,
    val cardCollectionId: String? = null,
    val cardId: String? = null,
    val cardIndex: Int? = null,
    val cardSubtitle: String? = null,
    val cardTitle: String? = null,
    val hasButton: Boolean? = null,

    // Device and configuration properties
    val screenResolution: String? = null,
    val appId: String? = null,
    val appName: String? = null,
    val deviceModel: String? = null,
    val appVersion: String? = null,
    val operatingSystem: String? = null,
    val osVersion: String? = null,
    val deviceType: String? = null,
    val deviceBrand: String? = null,
    val targetOsVersion: String? = null,
    val minOsVersion: String? = null,
    val languageVersion: String? = null,
    val initializationSucceeded: Boolean? = null,
    val enablePersonalization: Boolean? = null,
    val enableStorytellerTracking: Boolean? = null,
    val enableUserActivityTracking: Boolean? = null,
    val enableAdTracking: Boolean? = null,
    val enableFullVideoAnalytics: Boolean? = null,
    val enableRemoteViewingStore: Boolean? = null,

    // Followable category limit properties
    val eyebrow: String? = null,
    val followableCategoryLimitActionText: String? = null,
    val followableCategoryLimitActionUrl: String? = null,
    val followableCategoryLimitDialogue: String? = null,

    // Session context
    val context: HashMap<String, String>? = null
) : AnalyticsEvent {
    // The id comes from System.currentTimeMillis() at construction, so two events built in the
    // same millisecond share an analyticsId. A deserialized event gets a new id rather than the
    // sender's, because id is never encoded.
    override val analyticsId: Long get() = id

    // kotlinx.serialization writes enum constants by name, not ordinal. Reordering or adding
    // constants keeps existing payloads valid, but renaming one changes the value on the wire and
    // breaks decoding of older data that uses the old name. A @SerialName annotation on the
    // constant would keep its old value if a rename is needed.
    @Serializable
    enum class EventType {
        ClipsOpen,
        ClipsClose,
        ClipsClickNext,
        ClipsClickPrevious,
        ClipsSwipeNext,
        ClipsSwipePrevious,
        ClipsExitEnd,
        ClipsFullScreenImpressions,
        ClipsScreenImpressions,
        ClipsFfwOpen,
        ClipsFfwClose,
        ClipsFfwClickNext,
        ClipsFfwClickPrevious,
        ClipsFfwSwipeNext,
        ClipsFfwSwipePrevious,
        ClipsFfwExitEnd,
        ClipsFfwFullScreenImpressions,
        ClipsFfwScreenImpressions,
        ClipVideoStall,
        ClipVideoStallRecovery,
        ClipTap,
        ClipVideoLoad,
        ClipVideoError,
        ClipVideoStart,
        ClipVideoComplete,
        ClipsFfwViewLoop,
        ClipVideoHeartbeat,
        ClipClickAction,
        ClipFfw10x,
        ClipInteraction,
        ClipShare,
        ClipSwipeUpAction,
        ClipSwipeAction,
        ClipSwipeUp,
        ClipClickAction2,
        ClipFfw10xInteraction,
        ClipFfwShare,
        ClipFfwSwipeUpAction,
        ClipFfwSwipeAction,
        ClipFfwSwipeUp,
        ClipFfwClickAction2,
        HeadlineImpression,
        HeadlineLoadStart,
        HeadlineLoadError,
        HeadlineLoaded,
        HeadlineVideoStart,
        HeadlinePlaying,
        HeadlinePaused,
        HeadlineVideoComplete,
        HeadlineFullVideoError,
        HeadlineFullVideoStart,
        HeadlineFullVideoStartSponsored,
        HeadlineFullVideoPlaying,
        HeadlinePlayingSponsored,
        HeadlineFullVideoSaved,
        HeadlineFullVideoPaused,
        HeadlineFullVideoComplete,
        ExternalId,
        ClipsPlay,
        ClipsFfwPlay,
        ClipsPause,
        ClipsFfwPause,
        HeadlineSwipeRightExit,
        HeadlineSwipeLeftExit,
        SearchOpen,
        SearchShowResults,
        SearchExit,
        CarouselLoad,
        FocusedFrameShow,
        FocusedFrameHide,
        CarouselChange,
        CarouselExit,
        DeeplinkOpen,
        AdImpression,
        AdStart,
        AdComplete,
        AdError,
        LoadError,
        FullScreenImpressions,
        AdBreakStart,
        AdBreakEnd,
        VideoPlayDrag,
        HeadlineTaLoadStart,
        HeadlineTaLoaded,
        HeadlineTaPlaying,
        HeadlineTaPaused,
        HeadlineTaError,
        TaCtaButtonClicked,
        TaCtaLinkClicked,
        TaShareButtonClicked,
        TaCardImpression,
        TaGoToSponsorLinkClicked,
        ClipTaCtaButtonClicked,
        ClipTaCtaLinkClicked,
        TriviaQuizResultsShareClicked,
        ClipPollAnswerAdded,
        ClipPollAnswerChanged,
        SlideoutVideoLoadStart,
        SlideoutVideoLoadError,
        SlideoutVideoStart,
        SlideoutVideoError,
        SlideoutVideoComplete,
        SlideoutPlay,
        SlideoutPause,
        SlideoutStoryOpen,
        SlideoutStoryClose,
        SlideoutClose,
        SlideoutImpression,
        SlideoutClick,
        SlideoutInfoOpen,
        HeadlineCarouselFeedChange,
        CarouselFeedLoad,
        ArticleTap,
        CarouselFeedExit,
        CarouselClick,
        PlaylistOpen,
        PlaylistClose,
        PlaylistImpression,
        FollowableCategoryLimitExceededDisplay,
        FollowableCategoryLimitExceeded,
        DebugEvent,
    }

    // None of these fields has a default, so decoding fails when any is missing. Every event in
    // events is encoded with the outer class serializer, so each one drops its @Transient fields.
    // The envelope-level externalId is required and non-null, while each event's own externalId
    // may be null.
    @Serializable
    internal data class Envelope(
        val appId: String,
        val events: List<StorytellerUserActivity>,
        val deviceId: String,
        val externalId: String,
    )
}
