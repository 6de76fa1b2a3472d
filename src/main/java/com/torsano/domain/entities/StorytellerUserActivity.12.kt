package com.torsano.domain.entities

import android.view.View
import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@Keep
class StorytellerUserActivity @JvmOverloads constructor(
    private val id: Long,
    private val type: EventType,
    private val externalId: String? = null,
    // views cannot be serialized
    @Transient
    private val adView: View? = null,
    // story
    private val storyId: String? = null,
    private val storyIndex: Int? = null,
    private val storyTitle: String? = null,
    private val storyDisplayTitle: String? = null,
    private val storyReadStatus: String? = null,
    private val storyPageCount: Int? = null,
    private val isMuted: Boolean? = null,
    // clip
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
    private val startPosition: Long? = null,
    private val endPosition: Long? = null,
    private val scrubDirection: String? = null,
    private val completionType: String? = null,
    // textPageActions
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
    // actions
    private val itemTitle: String? = null,
    private val actionText: String? = null,
    private val actionLinkId: String? = null,
    // lists
    private val containerTitle: String? = null,
    // search
    private val searchFrom: String? = null,
    private val searchTerm: String? = null,
    private val searchSort: String? = null,
    private val searchFilter: String? = null,
    private val initialInput: String? = null,
    private val isSuggestion: Boolean? = null,
    // story content mode
    private val storyPlaybackMode: String? = null,
    // card
    private val openedReason: String? = null,
    private val dismissedReason: String? = null,
    private val isInitialBuffering: Boolean? = null,
    private val timeSinceBufferingBegan: Long? = null,
    private val durationViewed: Float? = null,
    private val isLive: Boolean? = null,
    // ad
    private val adId: String? = null,
    private val advertiserName: String? = null,
    private val adType: String? = null,
    private val adFormat: String? = null,
    private val adResponseIdentifier: String? = null,
    private val adPlacement: String? = null,
    private val adStrategy: String? = null,
    private val adIndex: Int? = null,
    // poll
    private val pollAnswerId: String? = null,
    // triviaQuiz
    private val triviaQuizAnswerId: String? = null,
    private val triviaQuizId: String? = null,
    private val triviaQuizQuestionId: String? = null,
    private val triviaQuizTitle: String? = null,
    private val triviaQuizScore: Int? = null,
    // share
    private val shareMethod: String? = null,
    private val categories: List<String>? = null,
    private val collection: String? = null,
    private val currentCategory: StorytellerCategory? = null,
    // chip
    private val categoryId: String? = null,
    private val categoryName: String? = null,
    private val categoryType: String? = null,
    private val location: String? = null,
    private val categoryDetails: List<StorytellerCategory>? = null,
    private val excludeFromAnalytics: Boolean? = null,
    // video
    @Transient
    private val player: Any? = null,
    private val metadata: Map<String, String>? = null,
    // sheet (ArticleCardSheetOpened / ArticleCardSheetClosed)
    private val sheetId: String? = null,
    private val sheetSize: Int? = null,
    private val sheetTitle: String? = null,
    // article card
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
    // analytics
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
    private val initializationSucceeded: Boolean? = null,
    private val enablePersonalization: Boolean? = null,
    private val enableStorytellerTracking: Boolean? = null,
    private val enableUserActivityTracking: Boolean? = null,
    private val enableAdTracking: Boolean? = null,
    private val enableFullVideoAnalytics: Boolean? = null,
    private val enableRemoteViewingStore: Boolean? = null,
    // nudges
    private val eyebrow: String? = null,
    private val followableCategoryLimitActionText: String? = null,
    private val followableCategoryLimitActionUrl: String? = null,
    private val followableCategoryLimitDialogue: String? = null,
    private val context: HashMap<String, String>? = null
) : AnalyticsEvent {

    @Keep
    @Suppress("ktlint:standard:enum-entry-name-case")
    enum class EventType {
        // story
        StoryOpened,
        StoryClosed,
        StoryCompleted,
        StorySharedFromPage,
        // chip
        ChipTapped,
        // clip
        StoryClipStarted,
        StoryClipStopped,
        StoryClipLoadFailed,
        StoryClipScrub,
        StoryClipCompleted,
        ClipCardTapped,
        // single play page
        StoryPageStarted,
        StoryPageCompleted,
        StoryPageActionTapped,
        // pageView
        ArticleCardOpened,
        ArticleCardActionTapped,
        /**
         * The sheetId, sheetSize and sheetTitle fields are the ones grouped for this event and
         * ArticleCardSheetClosed.
         */
        ArticleCardSheetOpened,
        ArticleCardSheetClosed,
        ArticlePageVisited,
        ArticlePageActionTapped,
        ArticlePageShared,
        // actions
        ActionTapped,
        LinkTapped,
        SearchSubmitted,
        // lists
        SeeMoreTapped,
        // card
        CardOpened,
        CardClosed,
        CardCompleted,
        LiveVideoPlaybackStarted,
        LiveVideoPlaybackEnded,
        LiveVideoQualityStateChanged,
        LiveVideoQosChanged,
        // user engagement
        ShareViewedEvent,
        PollViewedEvent,
        PollVotedEvent,
        TriviaQuizViewedEvent,
        TriviaQuizQuestionAnsweredEvent,
        TriviaQuizCompletedEvent,
        // ad
        AdShown,
        AdStarted,
        AdSkipped,
        AdCompleted,
        AdActionTapped,
        AdClicked,
        AdClosed,
        // share
        SDKShareEvent,
        // analytics
        SDKAnalyticsEvent,
        /**
         * The analytics group of fields, from screenResolution through enableRemoteViewingStore,
         * sits under the same comment heading as this entry and SDKAnalyticsEvent.
         */
        SDKInitializedEvent,
        FollowableCategoryLimitNudgeDisplayedEvent,
        // lifecycle
        SDKStarted,
        SDKStopped,
        ApplicationStarted,
        // misc
        App,
    }

    // This override exists because the class is not a data class and would otherwise print only a
    // default identity string. It lists every constructor field, grouped in declaration order.
    // adView and player are printed through their own toString even though @Transient keeps them
    // out of serialized output. Lists, maps and StorytellerCategory values render through their
    // own toString. A field missing here is silently left out of log output, so this string must
    // be kept in step with the constructor.
    override fun toString(): String =
        "StorytellerUserActivity(" +
            "id=$id, type=$type, externalId=$externalId, adView=$adView, " +
            "storyId=$storyId, storyIndex=$storyIndex, storyTitle=$storyTitle, storyDisplayTitle=$storyDisplayTitle, storyReadStatus=$storyReadStatus, storyPageCount=$storyPageCount, isMuted=$isMuted, " +
            "clipId=$clipId, clipTitle=$clipTitle, clipIndex=$clipIndex, clipActionType=$clipActionType, clipHasAction=$clipHasAction, clipActionUrl=$clipActionUrl, clipActionText=$clipActionText, actionClass=$actionClass, actionIndex=$actionIndex, tappedClipActionText=$tappedClipActionText, tappedClipActionUrl=$tappedClipActionUrl, tappedClipActionType=$tappedClipActionType, clipHasSecondaryActions=$clipHasSecondaryActions, clipSecondaryActionsText=$clipSecondaryActionsText, clipSecondaryActionUrls=$clipSecondaryActionUrls, clipSecondaryActionTypes=$clipSecondaryActionTypes, clipsViewed=$clipsViewed, loopsViewed=$loopsViewed, clipFeedType=$clipFeedType, collectionClipCount=$collectionClipCount, collectionOffset=$collectionOffset, originalPosition=$originalPosition, displayPosition=$displayPosition, captionsEnabled=$captionsEnabled, startPosition=$startPosition, endPosition=$endPosition, scrubDirection=$scrubDirection, completionType=$completionType, " +
            "pageId=$pageId, pageType=$pageType, pageIndex=$pageIndex, pageTitle=$pageTitle, pageActionType=$pageActionType, pageHasAction=$pageHasAction, pageActionText=$pageActionText, pageActionUrl=$pageActionUrl, pagesViewedCount=$pagesViewedCount, contentLength=$contentLength, " +
            "itemTitle=$itemTitle, actionText=$actionText, actionLinkId=$actionLinkId, " +
            "containerTitle=$containerTitle, " +
            "searchFrom=$searchFrom, searchTerm=$searchTerm, searchSort=$searchSort, searchFilter=$searchFilter, initialInput=$initialInput, isSuggestion=$isSuggestion, " +
            "storyPlaybackMode=$storyPlaybackMode, " +
            "openedReason=$openedReason, dismissedReason=$dismissedReason, isInitialBuffering=$isInitialBuffering, timeSinceBufferingBegan=$timeSinceBufferingBegan, durationViewed=$durationViewed, isLive=$isLive, " +
            "adId=$adId, advertiserName=$advertiserName, adType=$adType, adFormat=$adFormat, adResponseIdentifier=$adResponseIdentifier, adPlacement=$adPlacement, adStrategy=$adStrategy, adIndex=$adIndex, " +
            "pollAnswerId=$pollAnswerId, triviaQuizAnswerId=$triviaQuizAnswerId, triviaQuizId=$triviaQuizId, triviaQuizQuestionId=$triviaQuizQuestionId, triviaQuizTitle=$triviaQuizTitle, triviaQuizScore=$triviaQuizScore, shareMethod=$shareMethod, " +
            "categories=$categories, collection=$collection, currentCategory=$currentCategory, " +
            "categoryId=$categoryId, categoryName=$categoryName, categoryType=$categoryType, " +
            "location=$location, " +
            "categoryDetails=$categoryDetails, excludeFromAnalytics=$excludeFromAnalytics, " +
            "player=$player, metadata=$metadata, sheetId=$sheetId, sheetSize=$sheetSize, sheetTitle=$sheetTitle, cardActionType=$cardActionType, cardActionUrl=$cardActionUrl, cardAspectRatio=$cardAspectRatio, cardBackgroundType=$cardBackgroundType, cardCollectionId=$cardCollectionId, cardId=$cardId, cardIndex=$cardIndex, cardSubtitle=$cardSubtitle, cardTitle=$cardTitle, hasButton=$hasButton, " +
            "screenResolution=$screenResolution, appId=$appId, appName=$appName, deviceModel=$deviceModel, " +
            "appVersion=$appVersion, operatingSystem=$operatingSystem, osVersion=$osVersion, " +
            "deviceType=$deviceType, deviceBrand=$deviceBrand, targetOsVersion=$targetOsVersion, " +
            "minOsVersion=$minOsVersion, languageVersion=$languageVersion, initializationSucceeded=$initializationSucceeded, " +
            "enablePersonalization=$enablePersonalization, enableStorytellerTracking=$enableStorytellerTracking, " +
            "enableUserActivityTracking=$enableUserActivityTracking, enableAdTracking=$enableAdTracking, " +
            "enableFullVideoAnalytics=$enableFullVideoAnalytics, enableRemoteViewingStore=$enableRemoteViewingStore, " +
            "eyebrow=$eyebrow, followableCategoryLimitActionText=$followableCategoryLimitActionText, " +
            "followableCategoryLimitActionUrl=$followableCategoryLimitActionUrl, followableCategoryLimitDialogue=$followableCategoryLimitDialogue, " +
            "context=$context" +
            ")"

}
