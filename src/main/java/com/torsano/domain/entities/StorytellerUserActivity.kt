/*
 * Models one user-activity analytics event as an immutable object that carries a required
 * EventType plus a long list of nullable attributes, most of which stay null for any single event.
 * The class is encoded with kotlinx.serialization. Its id, adView and player properties are marked
 * @Transient, so they never reach the encoded form. The hand-written equals, hashCode and toString
 * each walk every constructor property in declaration order, transient ones included. The nested
 * EventType enum maps constants to event strings through a companion lookup, and Envelope wraps a
 * batch of events with app, device and external identifiers for encoding.
 */
package com.torsano.domain.entities

import android.view.View
import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Keep
@Serializable
class StorytellerUserActivity(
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
    // Satisfies AnalyticsEvent with the construction-time millisecond clock reading unless the
    // caller passed an id. Two events built in the same millisecond without an explicit id
    // therefore report the same analyticsId; for example, both built when the clock reads 5000 get
    // 5000.
    override val analyticsId: Long get() = id


    // Two instances are equal only when every property matches, compared one by one in declaration
    // order with an early return on the first mismatch. Because the transient id takes part, two
    // events with identical attributes built in different milliseconds are unequal. An event is
    // also unequal to its own encode-decode round trip, since the decoded copy gets a new id.
    override fun equals(other: Any?): Boolean {
        // The same reference short-circuits all the property comparisons below.
        if (this === other) return true
        // The is-check also rejects null. The class is not declared open, so no subclass instance
        // can reach the comparisons, and equality stays symmetric.
        if (other !is StorytellerUserActivity) return false
        // Events built in different milliseconds differ here, so most unequal pairs return before
        // the remaining property checks run.
        if (this.id != other.id) return false
        // Enum constants are singletons, so this comparison matches only the exact same EventType
        // constant.
        if (this.type != other.type) return false
        if (this.externalId != other.externalId) return false
        // adView is transient but still compared, through the view object's own equals. Two events
        // that differ only in the attached view are therefore unequal even though they encode
        // identically.
        if (this.adView != other.adView) return false
        if (this.storyId != other.storyId) return false
        if (this.storyIndex != other.storyIndex) return false
        if (this.storyTitle != other.storyTitle) return false
        if (this.storyDisplayTitle != other.storyDisplayTitle) return false
        if (this.storyReadStatus != other.storyReadStatus) return false
        if (this.storyPageCount != other.storyPageCount) return false
        if (this.isMuted != other.isMuted) return false
        // Nullable values compare with Kotlin ==, which treats two nulls as equal and a null
        // against any value as unequal.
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
        // List equality is element-wise and order-sensitive, so ["a", "b"] and ["b", "a"] make the
        // events unequal. A null list and an empty list also differ.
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
        // startPosition and endPosition are boxed Longs, and == compares them by value rather than
        // by reference.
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
        // timeSinceBufferingBegan, like the other Long? fields, is compared by value, so 0 and
        // null are different.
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
        // categories follows the same order-sensitive list rule as the secondary action lists
        // above.
        if (this.categories != other.categories) return false
        if (this.collection != other.collection) return false
        // currentCategory here and categoryDetails below delegate to the category type's own
        // equals, so these checks are only as deep as that type defines.
        if (this.currentCategory != other.currentCategory) return false
        if (this.categoryId != other.categoryId) return false
        if (this.categoryName != other.categoryName) return false
        if (this.categoryType != other.categoryType) return false
        if (this.location != other.location) return false
        if (this.categoryDetails != other.categoryDetails) return false
        if (this.excludeFromAnalytics != other.excludeFromAnalytics) return false
        // player is typed Any? and transient. It is compared with whatever equals its runtime
        // class provides, and a null player matches only another null player.
        if (this.player != other.player) return false
        // Map equality compares key-value pairs regardless of insertion order, so {a=1, b=2}
        // equals {b=2, a=1}; the same holds for context at the end.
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
        // context is the last constructor property. A property left out here but folded into
        // hashCode, or the reverse, would let equal objects hash differently, so both lists must
        // stay in step.
        if (this.context != other.context) return false
        // Reached only when every property matched.
        return true
    }

    // Folds every property into the hash in declaration order, multiplying by 31 at each step.
    override fun hashCode(): Int {
        // Long.hashCode xors the high and low 32 bits, so an id of 5000 starts the result at 5000.
        var result = id.hashCode()
        // Int multiplication wraps on overflow without error, which hashing tolerates. With id
        // 5000 this step gives 155000 plus the type's hash. Enum hashCode is the identity hash of
        // the constant, so the overall value can change between processes and is only meaningful
        // within one run.
        result = result * 31 + type.hashCode()
        // Each null property adds 0, which is also the hash of an Int or Long zero. For example,
        // storyIndex null and storyIndex 0 hash alike even though equals tells them apart; such
        // collisions are permitted.
        result = result * 31 + (externalId?.hashCode() ?: 0)
        // adView contributes its own hashCode, paired with the equals comparison of the same
        // object above.
        result = result * 31 + (adView?.hashCode() ?: 0)
        result = result * 31 + (storyId?.hashCode() ?: 0)
        result = result * 31 + (storyIndex?.hashCode() ?: 0)
        result = result * 31 + (storyTitle?.hashCode() ?: 0)
        result = result * 31 + (storyDisplayTitle?.hashCode() ?: 0)
        result = result * 31 + (storyReadStatus?.hashCode() ?: 0)
        result = result * 31 + (storyPageCount?.hashCode() ?: 0)
        result = result * 31 + (isMuted?.hashCode() ?: 0)
        result = result * 31 + (clipId?.hashCode() ?: 0)
        result = result * 31 + (clipTitle?.hashCode() ?: 0)
        result = result * 31 + (clipIndex?.hashCode() ?: 0)
        result = result * 31 + (clipActionType?.hashCode() ?: 0)
        result = result * 31 + (clipHasAction?.hashCode() ?: 0)
        result = result * 31 + (clipActionUrl?.hashCode() ?: 0)
        result = result * 31 + (clipActionText?.hashCode() ?: 0)
        result = result * 31 + (actionClass?.hashCode() ?: 0)
        result = result * 31 + (actionIndex?.hashCode() ?: 0)
        result = result * 31 + (tappedClipActionText?.hashCode() ?: 0)
        result = result * 31 + (tappedClipActionUrl?.hashCode() ?: 0)
        result = result * 31 + (tappedClipActionType?.hashCode() ?: 0)
        result = result * 31 + (clipHasSecondaryActions?.hashCode() ?: 0)
        // List hashCode depends on element order, which matches the order-sensitive list
        // comparison in equals.
        result = result * 31 + (clipSecondaryActionsText?.hashCode() ?: 0)
        result = result * 31 + (clipSecondaryActionUrls?.hashCode() ?: 0)
        result = result * 31 + (clipSecondaryActionTypes?.hashCode() ?: 0)
        result = result * 31 + (clipsViewed?.hashCode() ?: 0)
        result = result * 31 + (loopsViewed?.hashCode() ?: 0)
        result = result * 31 + (clipFeedType?.hashCode() ?: 0)
        result = result * 31 + (collectionClipCount?.hashCode() ?: 0)
        result = result * 31 + (collectionOffset?.hashCode() ?: 0)
        result = result * 31 + (originalPosition?.hashCode() ?: 0)
        result = result * 31 + (displayPosition?.hashCode() ?: 0)
        result = result * 31 + (captionsEnabled?.hashCode() ?: 0)
        result = result * 31 + (startPosition?.hashCode() ?: 0)
        result = result * 31 + (endPosition?.hashCode() ?: 0)
        result = result * 31 + (scrubDirection?.hashCode() ?: 0)
        result = result * 31 + (completionType?.hashCode() ?: 0)
        result = result * 31 + (pageId?.hashCode() ?: 0)
        result = result * 31 + (pageType?.hashCode() ?: 0)
        result = result * 31 + (pageIndex?.hashCode() ?: 0)
        result = result * 31 + (pageTitle?.hashCode() ?: 0)
        result = result * 31 + (pageActionType?.hashCode() ?: 0)
        result = result * 31 + (pageHasAction?.hashCode() ?: 0)
        result = result * 31 + (pageActionText?.hashCode() ?: 0)
        result = result * 31 + (pageActionUrl?.hashCode() ?: 0)
        result = result * 31 + (pagesViewedCount?.hashCode() ?: 0)
        result = result * 31 + (contentLength?.hashCode() ?: 0)
        result = result * 31 + (itemTitle?.hashCode() ?: 0)
        result = result * 31 + (actionText?.hashCode() ?: 0)
        result = result * 31 + (actionLinkId?.hashCode() ?: 0)
        result = result * 31 + (containerTitle?.hashCode() ?: 0)
        result = result * 31 + (searchFrom?.hashCode() ?: 0)
        result = result * 31 + (searchTerm?.hashCode() ?: 0)
        result = result * 31 + (searchSort?.hashCode() ?: 0)
        result = result * 31 + (searchFilter?.hashCode() ?: 0)
        result = result * 31 + (initialInput?.hashCode() ?: 0)
        result = result * 31 + (isSuggestion?.hashCode() ?: 0)
        result = result * 31 + (storyPlaybackMode?.hashCode() ?: 0)
        result = result * 31 + (openedReason?.hashCode() ?: 0)
        result = result * 31 + (dismissedReason?.hashCode() ?: 0)
        result = result * 31 + (isInitialBuffering?.hashCode() ?: 0)
        result = result * 31 + (timeSinceBufferingBegan?.hashCode() ?: 0)
        // Float.hashCode is derived from the float's bit pattern, which fits the boxed comparison
        // in equals: NaN values hash alike, and 0.0f and -0.0f hash differently.
        result = result * 31 + (durationViewed?.hashCode() ?: 0)
        result = result * 31 + (isLive?.hashCode() ?: 0)
        result = result * 31 + (adId?.hashCode() ?: 0)
        result = result * 31 + (advertiserName?.hashCode() ?: 0)
        result = result * 31 + (adType?.hashCode() ?: 0)
        result = result * 31 + (adFormat?.hashCode() ?: 0)
        result = result * 31 + (adResponseIdentifier?.hashCode() ?: 0)
        result = result * 31 + (adPlacement?.hashCode() ?: 0)
        result = result * 31 + (adStrategy?.hashCode() ?: 0)
        result = result * 31 + (adIndex?.hashCode() ?: 0)
        result = result * 31 + (pollAnswerId?.hashCode() ?: 0)
        result = result * 31 + (triviaQuizAnswerId?.hashCode() ?: 0)
        result = result * 31 + (triviaQuizId?.hashCode() ?: 0)
        result = result * 31 + (triviaQuizQuestionId?.hashCode() ?: 0)
        result = result * 31 + (triviaQuizTitle?.hashCode() ?: 0)
        result = result * 31 + (triviaQuizScore?.hashCode() ?: 0)
        result = result * 31 + (shareMethod?.hashCode() ?: 0)
        result = result * 31 + (categories?.hashCode() ?: 0)
        result = result * 31 + (collection?.hashCode() ?: 0)
        result = result * 31 + (currentCategory?.hashCode() ?: 0)
        result = result * 31 + (categoryId?.hashCode() ?: 0)
        result = result * 31 + (categoryName?.hashCode() ?: 0)
        result = result * 31 + (categoryType?.hashCode() ?: 0)
        result = result * 31 + (location?.hashCode() ?: 0)
        result = result * 31 + (categoryDetails?.hashCode() ?: 0)
        result = result * 31 + (excludeFromAnalytics?.hashCode() ?: 0)
        // player's hash comes from its runtime class, mirroring how equals compares it.
        result = result * 31 + (player?.hashCode() ?: 0)
        // Map hashCode sums per-entry hashes, so insertion order does not change it, as in equals.
        result = result * 31 + (metadata?.hashCode() ?: 0)
        result = result * 31 + (sheetId?.hashCode() ?: 0)
        result = result * 31 + (sheetSize?.hashCode() ?: 0)
        result = result * 31 + (sheetTitle?.hashCode() ?: 0)
        result = result * 31 + (cardActionType?.hashCode() ?: 0)
        result = result * 31 + (cardActionUrl?.hashCode() ?: 0)
        result = result * 31 + (cardAspectRatio?.hashCode() ?: 0)
        result = result * 31 + (cardBackgroundType?.hashCode() ?: 0)
        result = result * 31 + (cardCollectionId?.hashCode() ?: 0)
        result = result * 31 + (cardId?.hashCode() ?: 0)
        result = result * 31 + (cardIndex?.hashCode() ?: 0)
        result = result * 31 + (cardSubtitle?.hashCode() ?: 0)
        result = result * 31 + (cardTitle?.hashCode() ?: 0)
        result = result * 31 + (hasButton?.hashCode() ?: 0)
        result = result * 31 + (screenResolution?.hashCode() ?: 0)
        result = result * 31 + (appId?.hashCode() ?: 0)
        result = result * 31 + (appName?.hashCode() ?: 0)
        result = result * 31 + (deviceModel?.hashCode() ?: 0)
        result = result * 31 + (appVersion?.hashCode() ?: 0)
        result = result * 31 + (operatingSystem?.hashCode() ?: 0)
        result = result * 31 + (osVersion?.hashCode() ?: 0)
        result = result * 31 + (deviceType?.hashCode() ?: 0)
        result = result * 31 + (deviceBrand?.hashCode() ?: 0)
        result = result * 31 + (targetOsVersion?.hashCode() ?: 0)
        result = result * 31 + (minOsVersion?.hashCode() ?: 0)
        result = result * 31 + (languageVersion?.hashCode() ?: 0)
        result = result * 31 + (initializationSucceeded?.hashCode() ?: 0)
        result = result * 31 + (enablePersonalization?.hashCode() ?: 0)
        result = result * 31 + (enableStorytellerTracking?.hashCode() ?: 0)
        result = result * 31 + (enableUserActivityTracking?.hashCode() ?: 0)
        result = result * 31 + (enableAdTracking?.hashCode() ?: 0)
        result = result * 31 + (enableFullVideoAnalytics?.hashCode() ?: 0)
        result = result * 31 + (enableRemoteViewingStore?.hashCode() ?: 0)
        result = result * 31 + (eyebrow?.hashCode() ?: 0)
        result = result * 31 + (followableCategoryLimitActionText?.hashCode() ?: 0)
        result = result * 31 + (followableCategoryLimitActionUrl?.hashCode() ?: 0)
        result = result * 31 + (followableCategoryLimitDialogue?.hashCode() ?: 0)
        // Adding a property after context must extend this chain as well as equals, or equal
        // events could stop sharing a hash.
        result = result * 31 + (context?.hashCode() ?: 0)
        // The result can be any Int, negative included, because of the wrapping multiplications
        // above.
        return result
    }

    // Builds a fresh string on each call that names every property with its current value,
    // transient ones included, and prints null for unset attributes. type prints the constant name
    // such as OPENED_STORY, not its event string openedStory. Lists and maps use their own
    // toString, giving text like categories=[a, b] or metadata={k=v}. adView and player print
    // through their own toString.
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

    // No constant carries @SerialName, so the generated serializer writes constant names such as
    // OPENED_STORY. serializedValue is not what the serializer emits; it is read only by the
    // companion lookup. Renaming a constant therefore changes the encoded form of every event that
    // uses it.
    @Serializable
    @Keep
    enum class EventType(val serializedValue: String) {
        /**
         * The companion lookup returns UNKNOWN whenever no constant matches. UNSUPPORTED is a
         * separate constant that the lookup returns only for its own string "unsupported".
         */
        UNKNOWN(""), UNSUPPORTED("unsupported"),
        /**
         * Event strings must stay distinct. The lookup returns the first constant in declaration
         * order with a matching value, so a duplicate string would make every later constant that
         * shares it unreachable through the lookup.
         */
        OPENED_STORY("openedStory"),
        DISMISSED_STORY("dismissedStory"),
        SKIPPED_STORY("skippedStory"),
        SKIPPED_PAGE("skippedPage"),
        COMPLETED_PAGE("completedPage"),
        COMPLETED_STORY("completedStory"),
        OPENED_PAGE("openedPage"),
        SHARE_SUCCESS("shareSuccess"),
        PREVIOUS_PAGE("previousPage"),
        MUTED_CLIP("mutedClip"),
        UNMUTED_CLIP("unmutedClip"),
        MUTED_STORY("mutedStory"),
        UNMUTED_STORY("unmutedStory"),
        MUTED_AD("mutedAd"),
        UNMUTED_AD("unmutedAd"),
        PREVIOUS_STORY("previousStory"),
        /**
         * Several event strings do not follow the constant name. VIDEO_READY maps to
         * "readyToPlay", VIDEO_STARTED to "mediaStarted" and VIDEO_BUFFERING to
         * "bufferingStarted", so strings cannot be derived from names.
         */
        VIDEO_READY("readyToPlay"),
        VIDEO_STARTED("mediaStarted"),
        VIDEO_BUFFERING("bufferingStarted"),
        VIDEO_BUFFERING_END("bufferingEnded"),
        /**
         * The string here is "onCurrentVideoPlayerChanged", which differs in form from the
         * past-tense strings of the other constants; lookups must use it exactly as written.
         */
        VIDEO_CURRENT_PLAYER_CHANGED("onCurrentVideoPlayerChanged"),
        OPENED_AD("openedAd"),
        DISMISSED_AD("dismissedAd"),
        SKIPPED_AD("skippedAd"),
        AD_ACTION_BUTTON_TAPPED("adActionButtonTapped"),
        PAUSED_AD_PAGE("pausedAdPage"),
        RESUMED_AD_PAGE("resumedAdPage"),
        /**
         * The quarter, mid and third constants map to quartile- and midpoint-named strings, for
         * example AD_PAGE_FIRST_QUARTER to "viewedAdPageFirstQuartile".
         */
        AD_PAGE_FIRST_QUARTER("viewedAdPageFirstQuartile"),
        AD_PAGE_MID("viewedAdPageMidpoint"),
        AD_PAGE_THIRD("viewedAdPageThirdQuartile"),
        AD_PAGE_COMPLETE("viewedAdPageComplete"),
        FINISHED_AD("finishedAd"),
        VOTED_POLL("votedPoll"),
        /**
         * Quiz constants map to strings with a triviaQuiz prefix, so QUIZ_COMPLETED is looked up
         * by "triviaQuizCompleted".
         */
        QUIZ_QUESTION_ANSWER("triviaQuizQuestionAnswered"),
        QUIZ_COMPLETED("triviaQuizCompleted"),
        OPENED_CLIP("openedClip"),
        PAUSED_CLIP("pausedClip"),
        RESUMED_CLIP("resumedClip"),
        COMPLETED_LOOP("completedLoop"),
        NEXT_CLIP("nextClip"),
        OPENED_CATEGORY("openedCategory"),
        DISMISSED_CATEGORY("dismissedCategory"),
        PREVIOUS_CLIP("previousClip"),
        SHARE_BUTTON_TAPPED("shareButtonTapped"),
        DISMISSED_CLIP("dismissedClip"),
        FINISHED_CLIP("finishedClip"),
        ACTION_BUTTON_TAPPED("actionButtonTapped"),
        LIKED_CLIP("likedClip"),
        UNLIKED_CLIP("unlikedClip"),
        OPENED_SEARCH("openedSearch"),
        DISMISSED_SEARCH("dismissedSearch"),
        PERFORMED_SEARCH("performedSearch"),
        OPENED_FILTERS("openedFilters"),
        DISMISSED_FILTERS("dismissedFilters"),
        USED_SUGGESTION("usedSuggestion"),
        FOLLOWABLE_CATEGORY_TAPPED("followableCategoryTapped"),
        /**
         * FOLLOW_BUTTON_TAPPED maps to "followCategory" and UNFOLLOW_BUTTON_TAPPED to
         * "unfollowCategory", not to button-tapped strings.
         */
        FOLLOW_BUTTON_TAPPED("followCategory"),
        UNFOLLOW_BUTTON_TAPPED("unfollowCategory"),
        ENABLED_CLIP_CAPTIONS("enabledClipCaptions"),
        DISABLED_CLIP_CAPTIONS("disabledClipCaptions"),
        OPENED_SHEET("openedSheet"),
        DISMISSED_SHEET("dismissedSheet"),
        STORY_INSTRUCTION_SCREEN_VIEWED("storyInstructionScreenViewed"),
        CARD_TAPPED("cardTapped"),
        CARD_VIEWED("cardViewed"),
        SDK_INITIALIZED("sdkInitialized"),
        FOLLOWABLE_CATEGORY_LIMIT_SHOWN("followableCategoryLimitShown"),
        FOLLOWABLE_CATEGORY_LIMIT_ACTION_BUTTON_TAPPED("followableCategoryLimitActionButtonTapped"),
        FOLLOWABLE_CATEGORY_LIMIT_DISMISSED("followableCategoryLimitDismissed"),
        ENABLED_STORY_CAPTIONS("enabledStoryCaptions"),
        DISABLED_STORY_CAPTIONS("disabledStoryCaptions"),
        /**
         * The semicolon ends the constant list so the companion object can follow. A new constant
         * needs both a unique event string for the lookup and a name that stays stable for the
         * serializer.
         */
        SCRUBBED_CLIP("scrubbedClip");

        /**
         * invoke lets callers write EventType("openedStory") as if calling a constructor. It scans
         * every constant linearly, building a new values() array on each call, and matches
         * case-sensitively. So "openedStory" gives OPENED_STORY, while "OpenedStory" or "nonsense"
         * give UNKNOWN instead of throwing.
         */
        @Keep
        companion object {
            // Looks up the event type by its serialized value, falling back to UNKNOWN.
            operator fun invoke(findValue: String) = values().find { it.serializedValue == findValue } ?: UNKNOWN
        }
    }

    // Groups events into one encodable payload and is visible only inside its module. All four
    // fields are non-null and have no defaults, so decoding input without any of them fails with a
    // missing-field error. Each event inside is encoded with the outer class's serializer, which
    // drops id, adView and player. The envelope's externalId is required and separate from each
    // event's own nullable externalId.
    @Serializable
    internal data class Envelope(
        val appId: String,
        val events: List<StorytellerUserActivity>,
        val deviceId: String,
        val externalId: String,
    )
}
