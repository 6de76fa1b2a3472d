/*
 * Turns clip player moments into user activity events and hands them to the app's Storyteller
 * delegate. trackFirstRender and trackClipViewed each build their event with clipActivity and send
 * it through track, which ClipAnalyticsReporter also calls for finished clips. clipActivity copies
 * the clip's own fields (id, title, primary action, categories, metadata) and adds the player
 * state the caller passes. isMuted is the inverse of isAudioAudible, and clipHasAction is true
 * whenever the clip has a primary action. The class keeps no state of its own, so the calls can
 * come in any order.
 */
package com.torsano.domain.usecases.analytics

import com.torsano.Storyteller
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.StorytellerUserActivity
import com.torsano.domain.entities.StorytellerUserActivity.EventType
import com.torsano.ui.search.SearchInput

/** Turns what the clip player does into user activity events for the app's Storyteller delegate. */
internal class ClipAnalyticsManager {

    /** A category feed showed its first clip. */
    fun trackFirstRender(
        clip: ClipModel,
        currentPosition: Int,
        collection: String,
        categoryId: String?,
        searchInput: SearchInput?,
        isDeeplink: Boolean,
        clipFeedType: ClipKey.Type,
        total: Int,
        captionEnabled: Boolean,
        isAudioAudible: Boolean,
        analyticsData: HashMap<String, String>?,
    ) {
        // The category name and type come from the first of the clip's categories whose id equals
        // categoryId. When none matches, both stay null, while categoryId is still sent as given.
        val category = clip.categories.firstOrNull { it.id == categoryId }
        // The opened reason is set only for a deeplink open, as DEEPLINK's serialized value. Any
        // other first render sends no reason.
        track(
            clipActivity(
                EventType.OPENED_CATEGORY, clip, currentPosition, collection, searchInput, clipFeedType, total,
                captionEnabled, isAudioAudible, analyticsData,
                openedReason = if (isDeeplink) OpenedReason.DEEPLINK.serializedValue else null,
                categoryId = categoryId,
                categoryName = category?.name,
                categoryType = category?.type,
            )
        )
    }

    /** A clip came on screen, for the given reason. */
    fun trackClipViewed(
        clip: ClipModel,
        currentPosition: Int,
        openedReason: OpenedReason,
        collection: String,
        searchInput: SearchInput?,
        clipFeedType: ClipKey.Type,
        total: Int,
        captionEnabled: Boolean,
        isAudioAudible: Boolean,
        analyticsData: HashMap<String, String>?,
    ) {
        // The reason is sent in its serialized form. Category fields, loops and duration keep
        // clipActivity's null defaults.
        track(
            clipActivity(
                EventType.OPENED_CLIP, clip, currentPosition, collection, searchInput, clipFeedType, total,
                captionEnabled, isAudioAudible, analyticsData,
                openedReason = openedReason.serializedValue,
            )
        )
    }

    /** Hands an event to the app's delegate, when the app set one. */
    fun track(activity: StorytellerUserActivity) {
        // When the app has set no delegate, the safe call drops the event and nothing is queued or
        // retried.
        Storyteller.getStorytellerDelegate()?.onUserActivityOccurred(activity.type, activity)
    }

    /** An event about [clip] at [currentPosition] of a feed of [total] clips. */
    fun clipActivity(
        type: EventType,
        clip: ClipModel,
        currentPosition: Int,
        collection: String,
        searchInput: SearchInput?,
        clipFeedType: ClipKey.Type,
        total: Int,
        captionEnabled: Boolean,
        isAudioAudible: Boolean,
        analyticsData: HashMap<String, String>?,
        openedReason: String? = null,
        categoryId: String? = null,
        categoryName: String? = null,
        categoryType: String? = null,
        loopsViewed: Int? = null,
        durationViewed: Float? = null,
    ) = StorytellerUserActivity(
        type = type,
        clipId = clip.id,
        externalId = clip.externalId,
        clipTitle = clip.title,
        clipIndex = currentPosition,
        clipHasAction = clip.primaryAction != null,
        clipActionType = clip.primaryAction?.type,
        clipActionUrl = clip.primaryAction?.url,
        clipActionText = clip.primaryAction?.text,
        clipFeedType = clipFeedType.analyticName,
        collectionClipCount = total,
        captionsEnabled = captionEnabled,
        isMuted = !isAudioAudible,
        isLive = clip.isLive,
        contentLength = clip.duration?.toLong(),
        eyebrow = clip.eyebrow,
        collection = collection,
        categories = clip.categories.map { it.name },
        categoryDetails = clip.categories,
        searchTerm = searchInput?.searchQuery,
        openedReason = openedReason,
        categoryId = categoryId,
        categoryName = categoryName,
        categoryType = categoryType,
        loopsViewed = loopsViewed,
        durationViewed = durationViewed,
        metadata = clip.metadata,
        context = analyticsData,
    )
}
