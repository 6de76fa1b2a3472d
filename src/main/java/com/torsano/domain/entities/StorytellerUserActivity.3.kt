package com.torsano.domain.entities

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
class StorytellerUserActivity(
    val type: EventType,
    val externalId: String? = null,
    /** ID of the story. */
    val storyId: String? = null,
    /** Current story index. */
    val storyIndex: Int? = null,
    /** Current story title. */
    val storyTitle: String? = null,
    /** Current story display title. */
    val storyDisplayTitle: String? = null,
    /** Current story read status. */
    val storyReadStatus: String? = null,
    /** Total page count of story. */
    val storyPageCount: Int? = null,
    /** If playback is muted. */
    val isMuted: Boolean? = null,
    /** The ID of the story clip. */
    val clipId: String? = null,
    /** The title of the story clip. */
    val clipTitle: String? = null,
    /** The index of the story clip. */
    val clipIndex: Int? = null,
    /** The type of the action for the clip. */
    val clipActionType: String? = null,
    /** If the clip has an action. */
    val clipHasAction: Boolean? = null,
    /** The url of the action for the clip. */
    val clipActionUrl: String? = null,
    /** The text of the action for the clip. */
    val clipActionText: String? = null,
    /** The class of the action. */
    val actionClass: String? = null,
    val actionIndex: Int? = null,
    val tappedClipActionText: String? = null,
    val tappedClipActionUrl: String? = null,
    val tappedClipActionType: String? = null,
    /** If a story clip has secondary action */
    val clipHasSecondaryActions: Boolean? = null,
    /** The list of text for clip's secondary action. */
    val clipSecondaryActionsText: List<String>? = null,
    /** The list of URLs for clip's secondary action. */
    val clipSecondaryActionUrls: List<String>? = null,
    /** The list of Action Types for clip's secondary action. */
    val clipSecondaryActionTypes: List<String>? = null,
    val clipsViewed: Int? = null,
    val loopsViewed: Int? = null,
    /** The type of feed a clip is in. */
    val clipFeedType: String? = null,
    /** The total number of clips in the list of clips. */
    val collectionClipCount: Int? = null,
    /** The offset for a set of clips relative to the original list of clips. */
    val collectionOffset: Int? = null,
    /** The offset of a clip relative to the original list of clips. */
    val originalPosition: Int? = null,
    /** The position of a clip in the feed. */
    val displayPosition: Int? = null,
    /** If captions are enabled for the video. */
    val captionsEnabled: Boolean? = null,
    /** The start position of the scrub. */
    val startPosition: Long? = null,
    /** The end position of the scrub. */
    val endPosition: Long? = null,
    /** The direction of a scrub. */
    val scrubDirection: String? = null,
    /** The type of the completion. */
    val completionType: String? = null,
    /** The ID for the community page. */
    val pageId: String? = null,
    /** The Type for the community page. */
    val pageType: String? = null,
    /** The index for the community page. */
    val pageIndex: Int? = null,
    /** The title for the community page. */
    val pageTitle: String? = null,
    /** The action type for the community page. */
    val pageActionType: String? = null,
    /** If a community page has an action. */
    val pageHasAction: Boolean? = null,
    /** The text for community page's action. */
    val pageActionText: String? = null,
    /** The url for community page's action. */
    val pageActionUrl: String? = null,
    /** The number of community pages that were viewed. */
    val pagesViewedCount: Int? = null,
    /** The length of the content. */
    val contentLength: Long? = null,
    /** The title of the item that was selected. */
    val itemTitle: String? = null,
    /** Text of the action. */
    val actionText: String? = null,
    /** ID of the action link. */
    val actionLinkId: String? = null,
    /** Title of the container. */
    val containerTitle: String? = null,
    /** Container ID where the search came from. */
    val searchFrom: String? = null,
    /** Search term. */
    val searchTerm: String? = null,
    /** Search sort option. */
    val searchSort: String? = null,
    /** Search filter option. */
    val searchFilter: String? = null,
    /** Initial search input. */
    val initialInput: String? = null,
    /** True if the search was a suggested search. */
    val isSuggestion: Boolean? = null,
    /** Story playback mode. */
    val storyPlaybackMode: String? = null,
    /** Reason why the widget overlay was opened. */
    val openedReason: String? = null,
    /** Reason why the widget overlay was dismissed. */
    val dismissedReason: String? = null,
    /** True for initial buffering, false for rebuffering. */
    val isInitialBuffering: Boolean? = null,
    /** Time spent buffering. */
    val timeSinceBufferingBegan: Long? =  null,
    /** Duration viewed by the user. */
    val durationViewed: Float? = null,
    /** True for viewing a live video, false for viewing an older video. */
    val isLive: Boolean? = null,
    /** The unique identifier for the ad. */
    val adId: String? = null,
    /** The name of the advertiser. */
    val advertiserName: String? = null,
    /** The type of the ad. */
    val adType: String? = null,
    /** The ad format. */
    val adFormat: String? = null,
    /** The identifier of the ad's response. */
    val adResponseIdentifier: String? = null,
    /** Where clip with ad was shown from. */
    val adPlacement: String? = null,
    /** Ad strategy assigned to this ad, if any. */
    val adStrategy: String? = null,
    /** Position of ad clip in all clips. */
    val adIndex: Int? = null,
    /** ID of the answer the user has tapped. */
    val pollAnswerId: String? = null,
    /** ID of the answer the user has tapped. */
    val triviaQuizAnswerId: String? = null,
    /** An identifier assigned to the trivia quiz. */
    val triviaQuizId: String? = null,
    /** An identifier assigned to the question for the trivia quiz. */
    val triviaQuizQuestionId: String? = null,
    /** Title for the trivia quiz. */
    val triviaQuizTitle: String? = null,
    /** Total score for the trivia quiz. */
    val triviaQuizScore: Int? = null,
    /** The way the user chose to share the content. */
    val shareMethod: String? = null,
    /** Names (titles) of the categories the user selected. */
    val categories: List<String>? = null,
    /** The collections of categories the user selected. */
    val collection: String? = null,
    /** The currently active category */
    val currentCategory: StorytellerCategory? = null,
    /** ID of the category. */
    val categoryId: String? = null,
    /** Name of the category. */
    val categoryName: String? = null,
    /** Type of the category. */
    val categoryType: String? = null,
    /** Where the user clicked category from. */
    val location: String? = null,
    /** All categories associated with the clip. */
    val categoryDetails: List<StorytellerCategory>? = null,
    /** Exclude this event from the client analytics service. */
    val excludeFromAnalytics: Boolean? = null,
    /** Extra metadata for custom user activities. */
    val metadata: Map<String, String>? = null,
    /** ID of the sheet. */
    val sheetId: String? = null,
    /** Number of cards in the sheet. */
    val sheetSize: Int? = null,
    /** Title of the parent sheet the card belongs to. */
    val sheetTitle: String? = null,
    /** The action type that was associated with a card. */
    val cardActionType: String? = null,
    /** The action URL that was associated with a card. */
    val cardActionUrl: String? = null,
    /** The aspect ratio that was associated with a card. */
    val cardAspectRatio: String? = null,
    /** The background type that was associated with a card. */
    val cardBackgroundType: String? = null,
    /** ID of the card's collection. */
    val cardCollectionId: String? = null,
    /** ID of the card. */
    val cardId: String? = null,
    /** Index of the card in the sheet. */
    val cardIndex: Int? = null,
) : DomainEntity
