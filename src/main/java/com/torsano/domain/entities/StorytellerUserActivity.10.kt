package com.torsano.domain.entities

import android.view.View
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

// This file shows part 10 of 15 of the StorytellerUserActivity class. This part holds its equals
// override, which compares the activity's fields one by one with another activity. The members
// below are declared in other parts and are used here:
//   private val cardSubtitle: String?
//   private val cardTitle: String?
//   private val hasButton: Boolean?
//   private val screenResolution: String?
//   private val appId: String?
//   private val appName: String?
//   private val deviceModel: String?
//   private val appVersion: String?
//   private val operatingSystem: String?
//   private val osVersion: String?
//   private val deviceType: String?
//   private val deviceBrand: String?
//   private val targetOsVersion: String?
//   private val minOsVersion: String?
//   private val languageVersion: String?
//   private val initializationSucceeded: Boolean?
//   private val enablePersonalization: Boolean?
//   private val enableStorytellerTracking: Boolean?
//   private val enableUserActivityTracking: Boolean?
//   private val enableAdTracking: Boolean?
//   private val enableFullVideoAnalytics: Boolean?
//   private val enableRemoteViewingStore: Boolean?
//   private val eyebrow: String?
//   private val followableCategoryLimitActionText: String?
//   private val followableCategoryLimitActionUrl: String?
//   private val followableCategoryLimitDialogue: String?
//   private val context: HashMap<String, String>
//   enum class EventType
@Serializable
@Keep
data class StorytellerUserActivity(
    private val id: Long,
    private val type: EventType,
    private val externalId: String?,
    private val adView: View?,
    private val storyId: String?,
    private val storyIndex: Int?,
    private val storyTitle: String?,
    private val storyDisplayTitle: String?,
    private val storyReadStatus: String?,
    private val storyPageCount: Int?,
    private val isMuted: Boolean?,
    private val clipId: String?,
    private val clipTitle: String?,
    private val clipIndex: Int?,
    private val clipActionType: String?,
    private val clipHasAction: Boolean?,
    private val clipActionUrl: String?,
    private val clipActionText: String?,
    private val actionClass: String?,
    private val actionIndex: Int?,
    private val tappedClipActionText: String?,
    private val tappedClipActionUrl: String?,
    private val tappedClipActionType: String?,
    private val clipHasSecondaryActions: Boolean?,
    private val clipSecondaryActionsText: List<String>?,
    private val clipSecondaryActionUrls: List<String>?,
    private val clipSecondaryActionTypes: List<String>?,
    private val clipsViewed: Int?,
    private val loopsViewed: Int?,
    private val clipFeedType: String?,
    private val collectionClipCount: Int?,
    private val collectionOffset: Int?,
    private val originalPosition: Int?,
    private val displayPosition: Int?,
    private val captionsEnabled: Boolean?,
    private val startPosition: Long?,
    private val endPosition: Long?,
    private val scrubDirection: String?,
    private val completionType: String?,
    private val pageId: String?,
    private val pageType: String?,
    private val pageIndex: Int?,
    private val pageTitle: String?,
    private val pageActionType: String?,
    private val pageHasAction: Boolean?,
    private val pageActionText: String?,
    private val pageActionUrl: String?,
    private val pagesViewedCount: Int?,
    private val contentLength: Long?,
    private val itemTitle: String?,
    private val actionText: String?,
    private val actionLinkId: String?,
    private val containerTitle: String?,
    private val searchFrom: String?,
    private val searchTerm: String?,
    private val searchSort: String?,
    private val searchFilter: String?,
    private val initialInput: String?,
    private val isSuggestion: Boolean?,
    private val storyPlaybackMode: String?,
    private val openedReason: String?,
    private val dismissedReason: String?,
    private val isInitialBuffering: Boolean?,
    private val timeSinceBufferingBegan: Long?,
    private val durationViewed: Float?,
    private val isLive: Boolean?,
    private val adId: String?,
    private val advertiserName: String?,
    private val adType: String?,
    private val adFormat: String?,
    private val adResponseIdentifier: String?,
    private val adPlacement: String?,
    private val adStrategy: String?,
    private val adIndex: Int?,
    private val pollAnswerId: String?,
    private val triviaQuizAnswerId: String?,
    private val triviaQuizId: String?,
    private val triviaQuizQuestionId: String?,
    private val triviaQuizTitle: String?,
    private val triviaQuizScore: Int?,
    private val shareMethod: String?,
    private val categories: List<String>?,
    private val collection: String?,
    private val currentCategory: StorytellerCategory?,
    private val categoryId: String?,
    private val categoryName: String?,
    private val categoryType: String?,
    private val location: String?,
    private val categoryDetails: List<StorytellerCategory>?,
    private val excludeFromAnalytics: Boolean?,
    private val player: Any?,
    private val metadata: Map<String, String>?,
    private val sheetId: String?,
    private val sheetSize: Int?,
    private val sheetTitle: String?,
    private val cardActionType: String?,
    private val cardActionUrl: String?,
    private val cardAspectRatio: String?,
    private val cardBackgroundType: String?,
    private val cardCollectionId: String?,
    private val cardId: String?,
    private val cardIndex: Int?,
) : AnalyticsEvent {

  // Declaring equals by hand stops the data class from generating one, so a constructor property
  // added later is not compared until a check for it is added here. Checks stop at the first
  // mismatch, so their order changes only speed, never the result.
  override fun equals(other: Any?): Boolean {
    // Same instance: skips over a hundred field checks and is always true.
    if (this === other) return true
    // Returns false for null and for any other type. Data classes cannot be open, so a subclass
    // instance never reaches the field checks.
    if (other !is StorytellerUserActivity) return false
    if (this.id != other.id) return false
    // Enum constants are singletons, so this is an identity check on the constant.
    if (this.type != other.type) return false
    // String checks are exact and case-sensitive: "Abc" differs from "abc", and "" differs from
    // null.
    if (this.externalId != other.externalId) return false
    // The View is compared through its own equals. For android.view.View that is identity, so two
    // events alike in every other field but holding different view instances are unequal.
    if (this.adView != other.adView) return false
    if (this.storyId != other.storyId) return false
    // Nullable numbers compare by value through equals, not by box identity. Null equals only
    // null, so null and 0 differ.
    if (this.storyIndex != other.storyIndex) return false
    if (this.storyTitle != other.storyTitle) return false
    if (this.storyDisplayTitle != other.storyDisplayTitle) return false
    if (this.storyReadStatus != other.storyReadStatus) return false
    if (this.storyPageCount != other.storyPageCount) return false
    // Nullable Booleans have three distinct states. Null is unequal to both true and false, so an
    // unset flag never matches an explicit false.
    if (this.isMuted != other.isMuted) return false
    if (this.clipId != other.clipId) return false
    if (this.clipTitle != other.clipTitle) return false
    if (this.clipIndex != other.clipIndex) return false
    if (this.clipActionType != other.clipActionType) return false
    if (this.clipHasAction != other.clipHasAction) return false
    if (this.clipActionUrl != other.clipActionUrl) return false
    if (this.clipActionText != other.clipActionText) return false
    if (this.actionClass != other.actionClass) return false
    if (this.actionIndex != other.actionIndex) return false
    if (this.tappedClipActionText != other.tappedClipActionText) return false
    if (this.tappedClipActionUrl != other.tappedClipActionUrl) return false
    if (this.tappedClipActionType != other.tappedClipActionType) return false
    if (this.clipHasSecondaryActions != other.clipHasSecondaryActions) return false
    // Lists compare element by element in order, so ["A","B"] differs from ["B","A"], and null
    // differs from an empty list.
    if (this.clipSecondaryActionsText != other.clipSecondaryActionsText) return false
    if (this.clipSecondaryActionUrls != other.clipSecondaryActionUrls) return false
    if (this.clipSecondaryActionTypes != other.clipSecondaryActionTypes) return false
    if (this.clipsViewed != other.clipsViewed) return false
    if (this.loopsViewed != other.loopsViewed) return false
    if (this.clipFeedType != other.clipFeedType) return false
    if (this.collectionClipCount != other.collectionClipCount) return false
    if (this.collectionOffset != other.collectionOffset) return false
    if (this.originalPosition != other.originalPosition) return false
    if (this.displayPosition != other.displayPosition) return false
    if (this.captionsEnabled != other.captionsEnabled) return false
    if (this.startPosition != other.startPosition) return false
    if (this.endPosition != other.endPosition) return false
    if (this.scrubDirection != other.scrubDirection) return false
    if (this.completionType != other.completionType) return false
    if (this.pageId != other.pageId) return false
    if (this.pageType != other.pageType) return false
    if (this.pageIndex != other.pageIndex) return false
    if (this.pageTitle != other.pageTitle) return false
    if (this.pageActionType != other.pageActionType) return false
    if (this.pageHasAction != other.pageHasAction) return false
    if (this.pageActionText != other.pageActionText) return false
    if (this.pageActionUrl != other.pageActionUrl) return false
    if (this.pagesViewedCount != other.pagesViewedCount) return false
    if (this.contentLength != other.contentLength) return false
    if (this.itemTitle != other.itemTitle) return false
    if (this.actionText != other.actionText) return false
    if (this.actionLinkId != other.actionLinkId) return false
    if (this.containerTitle != other.containerTitle) return false
    if (this.searchFrom != other.searchFrom) return false
    if (this.searchTerm != other.searchTerm) return false
    if (this.searchSort != other.searchSort) return false
    if (this.searchFilter != other.searchFilter) return false
    if (this.initialInput != other.initialInput) return false
    if (this.isSuggestion != other.isSuggestion) return false
    if (this.storyPlaybackMode != other.storyPlaybackMode) return false
    if (this.openedReason != other.openedReason) return false
    if (this.dismissedReason != other.dismissedReason) return false
    if (this.isInitialBuffering != other.isInitialBuffering) return false
    if (this.timeSinceBufferingBegan != other.timeSinceBufferingBegan) return false
    // Compared as boxed objects, so NaN equals NaN and 0.0f differs from -0.0f.
    if ((this.durationViewed as Any?) != (other.durationViewed as Any?)) return false
    if (this.isLive != other.isLive) return false
    if (this.adId != other.adId) return false
    if (this.advertiserName != other.advertiserName) return false
    if (this.adType != other.adType) return false
    if (this.adFormat != other.adFormat) return false
    if (this.adResponseIdentifier != other.adResponseIdentifier) return false
    if (this.adPlacement != other.adPlacement) return false
    if (this.adStrategy != other.adStrategy) return false
    if (this.adIndex != other.adIndex) return false
    if (this.pollAnswerId != other.pollAnswerId) return false
    if (this.triviaQuizAnswerId != other.triviaQuizAnswerId) return false
    if (this.triviaQuizId != other.triviaQuizId) return false
    if (this.triviaQuizQuestionId != other.triviaQuizQuestionId) return false
    if (this.triviaQuizTitle != other.triviaQuizTitle) return false
    if (this.triviaQuizScore != other.triviaQuizScore) return false
    if (this.shareMethod != other.shareMethod) return false
    if (this.categories != other.categories) return false
    if (this.collection != other.collection) return false
    // This result depends on StorytellerCategory's own equals. The same holds for every element of
    // categoryDetails below.
    if (this.currentCategory != other.currentCategory) return false
    if (this.categoryId != other.categoryId) return false
    if (this.categoryName != other.categoryName) return false
    if (this.categoryType != other.categoryType) return false
    if (this.location != other.location) return false
    if (this.categoryDetails != other.categoryDetails) return false
    if (this.excludeFromAnalytics != other.excludeFromAnalytics) return false
    // Typed as Any?, so equality here is whatever the runtime object's equals does. A player type
    // without its own equals makes events equal only when they share the same instance.
    if (this.player != other.player) return false
    // Map equality ignores entry order and map class: {a=1, b=2} equals {b=2, a=1}. A null map is
    // not equal to an empty one.
    if (this.metadata != other.metadata) return false
    if (this.sheetId != other.sheetId) return false
    if (this.sheetSize != other.sheetSize) return false
    if (this.sheetTitle != other.sheetTitle) return false
    if (this.cardActionType != other.cardActionType) return false
    if (this.cardActionUrl != other.cardActionUrl) return false
    if (this.cardAspectRatio != other.cardAspectRatio) return false
    if (this.cardBackgroundType != other.cardBackgroundType) return false
    if (this.cardCollectionId != other.cardCollectionId) return false
    if (this.cardId != other.cardId) return false
    if (this.cardIndex != other.cardIndex) return false
    // From here on, the fields are declared in other parts of the class. They count toward
    // equality just like the constructor fields.
    if (this.cardSubtitle != other.cardSubtitle) return false
    if (this.cardTitle != other.cardTitle) return false
    if (this.hasButton != other.hasButton) return false
    if (this.screenResolution != other.screenResolution) return false
    if (this.appId != other.appId) return false
    if (this.appName != other.appName) return false
    if (this.deviceModel != other.deviceModel) return false
    if (this.appVersion != other.appVersion) return false
    if (this.operatingSystem != other.operatingSystem) return false
    if (this.osVersion != other.osVersion) return false
    if (this.deviceType != other.deviceType) return false
    if (this.deviceBrand != other.deviceBrand) return false
    if (this.targetOsVersion != other.targetOsVersion) return false
    if (this.minOsVersion != other.minOsVersion) return false
    if (this.languageVersion != other.languageVersion) return false
    if (this.initializationSucceeded != other.initializationSucceeded) return false
    if (this.enablePersonalization != other.enablePersonalization) return false
    if (this.enableStorytellerTracking != other.enableStorytellerTracking) return false
    if (this.enableUserActivityTracking != other.enableUserActivityTracking) return false
    if (this.enableAdTracking != other.enableAdTracking) return false
    if (this.enableFullVideoAnalytics != other.enableFullVideoAnalytics) return false
    if (this.enableRemoteViewingStore != other.enableRemoteViewingStore) return false
    if (this.eyebrow != other.eyebrow) return false
    if (this.followableCategoryLimitActionText != other.followableCategoryLimitActionText) return false
    if (this.followableCategoryLimitActionUrl != other.followableCategoryLimitActionUrl) return false
    if (this.followableCategoryLimitDialogue != other.followableCategoryLimitDialogue) return false
    // context is never null, so two events with empty contexts pass this check. A null metadata
    // paired with an empty one still fails the check above.
    if (this.context != other.context) return false
    // Reached only when every field listed above matched.
    return true
  }

}
