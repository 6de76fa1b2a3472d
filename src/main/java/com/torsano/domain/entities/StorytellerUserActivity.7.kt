package com.torsano.domain.entities

import android.view.View
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Keep
@Serializable
@StabilityInferred(parameters = 0)
public data class StorytellerUserActivity(
    private val id: Long,
    private val type: EventType,
    private val externalId: String? = null,
    /**
     * The object is null-able and will not be serialized.
     */
    @Transient
    private val adView: View? = null,
    /**
     * Story Details
     */
    private val storyId: String? = null,
    private val storyIndex: Int? = null,
    private val storyTitle: String? = null,
    private val storyDisplayTitle: String? = null,
    private val storyReadStatus: String? = null,
    private val storyPageCount: Int? = null,
    private val isMuted: Boolean? = null,
    /**
     * Clip Details
     */
    private val clipId: String? = null,
    private val clipTitle: String? = null,
    private val clipIndex: Int? = null,
    private val clipActionType: String? = null,
    private val clipHasAction: Boolean? = null,
    private val clipActionUrl: String? = null,
    private val clipActionText: String? = null,
    private val actionClass: String? = null,
    private val actionIndex: Int? = null,
    private val tappedClipActionText: String? = null,
    private val tappedClipActionUrl: String? = null,
    private val tappedClipActionType: String? = null,
    private val clipHasSecondaryActions: Boolean? = null,
    private val clipSecondaryActionsText: List<String>? = null,
    private val clipSecondaryActionUrls: List<String>? = null,
    private val clipSecondaryActionTypes: List<String>? = null,
    private val clipsViewed: Int? = null,
    private val loopsViewed: Int? = null,
    private val clipFeedType: String? = null,
    private val collectionClipCount: Int? = null,
    private val collectionOffset: Int? = null,
    private val originalPosition: Int? = null,
    private val displayPosition: Int? = null,
    private val captionsEnabled: Boolean? = null,
    /**
     * Scrubbing Details
     */
    private val startPosition: Long? = null,
    private val endPosition: Long? = null,
    private val scrubDirection: String? = null,
    private val completionType: String? = null,
    /**
     * Page Details
     */
    private val pageId: String? = null,
    private val pageType: String? = null,
    private val pageIndex: Int? = null,
    private val pageTitle: String? = null,
    private val pageActionType: String? = null,
    private val pageHasAction: Boolean? = null,
    private val pageActionText: String? = null,
    private val pageActionUrl: String? = null,
    private val pagesViewedCount: Int? = null,
    private val contentLength: Long? = null,
    /**
     * Action Details
     */
    private val itemTitle: String? = null,
    private val actionText: String? = null,
    private val actionLinkId: String? = null,
    private val containerTitle: String? = null,
    /**
     * Searched Details
     */
    private val searchFrom: String? = null,
    private val searchTerm: String? = null,
    private val searchSort: String? = null,
    private val searchFilter: String? = null,
    private val initialInput: String? = null,
    private val isSuggestion: Boolean? = null,
    /**
     * Playback Details
     */
    private val storyPlaybackMode: String? = null,
    private val openedReason: String? = null,
    private val dismissedReason: String? = null,
    private val isInitialBuffering: Boolean? = null,
    private val timeSinceBufferingBegan: Long? = null,
    private val durationViewed: Float? = null,
    /**
     * Ad Details
     */
    private val isLive: Boolean? = null,
    private val adId: String? = null,
    private val advertiserName: String? = null,
    private val adType: String? = null,
    private val adFormat: String? = null,
    private val adResponseIdentifier: String? = null,
    private val adPlacement: String? = null,
    private val adStrategy: String? = null,
    private val adIndex: Int? = null,
    /**
     * Trivia/Poll Question
     */
    private val pollAnswerId: String? = null,
    private val triviaQuizAnswerId: String? = null,
    private val triviaQuizId: String? = null,
    private val triviaQuizQuestionId: String? = null,
    private val triviaQuizTitle: String? = null,
    private val triviaQuizScore: Int? = null,
    private val shareMethod: String? = null,
    /**
     * Category details
     */
    private val categories: List<String>? = null,
    private val collection: String? = null,
    private val currentCategory: StorytellerCategory? = null,
    private val categoryId: String? = null,
    private val categoryName: String? = null,
    private val categoryType: String? = null,
    private val location: String? = null,
    private val categoryDetails: List<StorytellerCategory>? = null,
    private val excludeFromAnalytics: Boolean? = false, // Default value is false,
    /**
     * Player Details
     */
    @Transient
    private val player: Any? = null,
    private val metadata: Map<String, String>? = null,
    /**
     * Card sheet details
     */
    private val sheetId: String? = null,
    private val sheetSize: Int? = null,
    private val sheetTitle: String? = null,
    private val cardActionType: String? = null,
    private val cardActionUrl: String? = null,
    private val cardAspectRatio: String? = null,
    private val cardBackgroundType: String? = null,
    private val cardCollectionId: String? = null,
    private val cardId: String? = null,
    private val cardIndex: Int? = null,
    private val cardSubtitle: String? = null,
    private val cardTitle: String? = null,
    private val hasButton: Boolean? = null,
    /**
     * User/Device Details
     */
    private val screenResolution: String? = null,
    private val appId: String? = null,
    private val appName: String? = null,
    private val deviceModel: String? = null,
    private val appVersion: String? = null,
    private val operatingSystem: String? = null,
    private val osVersion: String? = null,
    private val deviceType: String? = null,
    private val deviceBrand: String? = null,
    private val targetOsVersion: String? = null,
    private val minOsVersion: String? = null,
    private val languageVersion: String? = null,
    /**
     * Sdk Settings Details
     */
    private val initializationSucceeded: Boolean? = null,
    private val enablePersonalization: Boolean? = null,
    private val enableStorytellerTracking: Boolean? = null,
    private val enableUserActivityTracking: Boolean? = null,
    private val enableAdTracking: Boolean? = null,
    private val enableFullVideoAnalytics: Boolean? = null,
    private val enableRemoteViewingStore: Boolean? = null,
    private val eyebrow: String? = null,
    /**
     * Followable category story limit dialogue
     */
    private val followableCategoryLimitActionText: String? = null,
    private val followableCategoryLimitActionUrl: String? = null,
    private val followableCategoryLimitDialogue: String? = null,
    /**
     * Context object to store additional, dynamic data
     */
    private val context: HashMap<String, String> = HashMap()
) : AnalyticsEvent {

    // With no @SerialName on the constants, each value is encoded by its constant name. Renaming a
    // constant changes the encoded text, and payloads written with the old name then fail to
    // decode. Reordering or inserting constants leaves existing encoded names unchanged.
    @Serializable
    public enum class EventType {
        AD_CLICKED,
        AD_COMPLETED,
        AD_SKIP_CLICKED,
        AD_STARTED,
        APP_BACKGROUNDED,
        CARD_COLLECTION_CLOSED,
        CARD_COLLECTION_OPENED,
        CARD_COLLECTION_TAPPED,
        CARD_TAPPED,
        CLIP_ACTION_TAPPED,
        CLIP_BUFFERING_BEGAN,
        CLIP_BUFFERING_ENDED,
        CLIP_CAPTION_TOGGLED,
        CLIP_COMPLETED,
        CLIP_DURATION_VIEWED,
        CLIP_LENGTH_ON_EXIT,
        CLIP_LENGTH_ON_ENTRY,
        CLIP_PAUSED,
        CLIP_PLAYED,
        CLIP_SCRUBBING_BEGAN,
        CLIP_SCRUBBING_ENDED,
        CLIP_SEEK_BACK_TAPPED,
        CLIP_SEEK_FORWARD_TAPPED,
        CLIP_UNPAUSED,
        INITIALIZATION_OCCURRED,
        PAGE_ACTION_TAPPED,
        PAGE_DURATION_VIEWED,
        PAGES_VIEWED_COUNT,
        PLAY_COUNT_ON_ENTRY,
        PLAY_COUNT_ON_EXIT,
        STORY_CLOSED,
        STORY_CLOSED_COMPLETE,
        STORY_CLOSED_DETAIL,
        STORY_CLOSED_INCOMPLETE,
        STORY_CLOSED_SWIPE,
        STORY_COMPLETED,
        STORY_DETAIL_ACTION_TAPPED,
        STORY_MUTED,
        STORY_OPENED,
        STORY_SEARCHED,
        STORY_SHARED,
        STORY_SHARED_CLIP,
        STRATEGY_TRIGGERED,
        TRIVIA_QUIZ_ANSWERED,
        TRIVIA_QUIZ_COMPLETED,
        TRIVIA_QUIZ_QUESTION_ANSWERED,
        TRIVIA_QUIZ_QUESTION_CHANGED,
        TRIVIA_QUIZ_QUESTION_NEXT_TAPPED,
        TRIVIA_QUIZ_QUESTION_PREVIOUS_TAPPED
    }
}
