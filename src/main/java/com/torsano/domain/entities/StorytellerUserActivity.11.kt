package com.torsano.domain.entities

import android.view.View
import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlin.random.Random

/**
 * Keeps this class and its members from being removed or renamed by code shrinking. Every instance
 * built without an explicit id draws a random Long, so two events made from otherwise identical
 * arguments are almost never equal, while copy() keeps the id and stays equal until some other
 * field changes.
 */
@Keep
@Serializable
data class StorytellerUserActivity(
    val id: Long = Random.nextLong(),
    val type: EventType,
    val externalId: String? = null,
    val adView: View? = null,
    val storyId: String? = null,
    val storyIndex: Int? = null,
    val storyTitle: String? = null,
    val storyDisplayTitle: String? = null,
    val storyReadStatus: String? = null,
    val storyPageCount: Int? = null,
    val isMuted: Boolean? = null,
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
    val completionType: String? = null,
    val pageId: String? = null,
    val pageType: String? = null,
    val pageIndex: Int? = null,
    val pageTitle: String? = null,
    val pageActionType: String? = null,
    val pageHasAction: Boolean? = null,
    val pageActionText: String? = null,
    val pageActionUrl: String? = null,
    val pagesViewedCount: Int? = null,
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
    val collection: String? = null,
    val currentCategory: StorytellerCategory? = null,
    val categoryId: String? = null,
    val categoryName: String? = null,
    val categoryType: String? = null,
    val location: String? = null,
    val categoryDetails: List<StorytellerCategory>? = null,
    val excludeFromAnalytics: Boolean? = null,
    val player: Any? = null,
    val metadata: Map<String, String>? = null,
    val sheetId: String? = null,
    val sheetSize: Int? = null,
    val sheetTitle: String? = null,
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
    val eyebrow: String? = null,
    val followableCategoryLimitActionText: String? = null,
    val followableCategoryLimitActionUrl:String? = null,
    val followableCategoryLimitDialogue: String? = null,
    val context: HashMap<String, String>? = null,
) : AnalyticsEvent {

    // Folds every property into the hash in declaration order, multiplying by 31 at each step.
    override fun hashCode(): Int {
        // A Long hashes as its high 32 bits XORed with its low 32 bits, so an id of 1 starts the
        // fold at 1, and an id of 2^32 + 1 also starts at 1.
        var result = id.hashCode()
        // Each step multiplies the running value by 31 and adds the next field. With an id of 1
        // and a type hashing to 5, this gives 1 * 31 + 5 = 36. A null externalId on the next line
        // then gives 36 * 31 + 0 = 1116. Reordering these lines changes every resulting hash but
        // not equality.
        result = result * 31 + type.hashCode()
        // A null field adds 0, but it still takes its step of the multiply. So a null here is not
        // the same as leaving the field out of the fold.
        result = result * 31 + (externalId?.hashCode() ?: 0)
        // The generated equals compares adView with the view's own equals. This hash uses the
        // view's own hashCode, so the two stay consistent only while the type keeps those methods
        // in agreement. The same applies to player below.
        result = result * 31 + (adView?.hashCode() ?: 0)
        result = result * 31 + (storyId?.hashCode() ?: 0)
        result = result * 31 + (storyIndex?.hashCode() ?: 0)
        result = result * 31 + (storyTitle?.hashCode() ?: 0)
        result = result * 31 + (storyDisplayTitle?.hashCode() ?: 0)
        result = result * 31 + (storyReadStatus?.hashCode() ?: 0)
        result = result * 31 + (storyPageCount?.hashCode() ?: 0)
        // Boolean hashes to 1231 for true and 1237 for false, so null, true and false each add a
        // different amount.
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
        // A List hashes by its elements in order. An empty list adds 1 where a null list adds 0,
        // so those two cases also differ in the hash, matching equals.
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
        // A Float hashes by its bit pattern, the same rule its equals uses. As a result, 0.0f and
        // -0.0f differ here, and NaN matches NaN.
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
        result = result * 31 + (player?.hashCode() ?: 0)
        // A Map hashes as the sum of its entry hashes, so an empty map adds 0, just as null does.
        // The two stay unequal, but they collide in the hash.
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
        // This must remain the last property folded in to mirror the constructor order. A new
        // constructor property needs its own line here. Without one, equal events still hash
        // alike, but events differing only in that property always collide.
        result = result * 31 + (context?.hashCode() ?: 0)
        // Int arithmetic wraps silently on overflow through all these steps. The result can be any
        // Int, including a negative one, and no exception is thrown.
        return result
    }
}
