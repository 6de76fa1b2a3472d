/*
 * Receives the broadcast sent after a clip share completes and reports a SHARE_SUCCESS user
 * activity. It reaches the shared clip through the global component, its clip repository, the
 * cache data source and the cache, in that order. The clip model supplies clip fields, and the
 * shared-clip holder supplies feed context such as collection, clip count, mute state, search
 * input and clip key. Nothing is tracked unless the cache already holds a shared clip when the
 * broadcast arrives.
 */
package com.torsano.cliprefactoring.domain.providers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.torsano.cliprefactoring.data.cache.ClipCacheImpl
import com.torsano.cliprefactoring.data.datasource.clip.CacheClipDataSource
import com.torsano.cliprefactoring.data.repository.ClipRepositoryImpl
import com.torsano.domain.entities.StorytellerUserActivity
import com.torsano.domain.usecases.analytics.AnalyticsTracker
import com.torsano.domain.usecases.analytics.ClipAnalyticsManager
import com.torsano.ui.di.StorytellerComponentAccess
import com.torsano.ui.di.StorytellerComponentImpl
import com.torsano.ui.search.SearchFilterSerializer

internal class ShareClipResultReceiver internal constructor() : BroadcastReceiver() {

    /**
     * Set afresh on every onReceive; reading it before the first broadcast throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clipAnalyticsManager: ClipAnalyticsManager

    override fun onReceive(context: Context, intent: Intent) {
        // The casts assume these concrete implementations; any other component, data source or
        // cache type fails with ClassCastException instead of skipping tracking.
        val storytellerComponent = StorytellerComponentAccess.getStorytellerComponent() as StorytellerComponentImpl
        clipAnalyticsManager = storytellerComponent.analyticsProvider.get()
        val repository: ClipRepositoryImpl = storytellerComponent.clipRepository()
        // A null shared clip means no share context was recorded, so the receiver returns without
        // sending any event.
        val clipProvider = ((repository.clipDataSource as CacheClipDataSource).clipCache as ClipCacheImpl)
            .sharedClip
            ?: return

        // The model is taken once so every field below comes from the same clip.
        val clipModel = clipProvider.clipModel
        (clipAnalyticsManager as AnalyticsTracker)
            .trackUserActivity(
                StorytellerUserActivity(
                    event = StorytellerUserActivity.EventType.SHARE_SUCCESS,

                    // Clip Info
                    clipId = clipModel.id,
                    clipIndex = clipModel.currentPosition,
                    clipTitle = clipModel.title,
                    feedType = clipProvider.clipKey.collection,
                    childrenInfo = clipProvider.clipCount,
                    isMuted = clipProvider.isMuted,
                    hasCaption = clipModel.captionEnabled,
                    interactivityEvent = clipProvider.analyticsContext,

                    // Clip Content
                    clipCategories = clipModel.navigableCategories,
                    categoryList = clipModel.categories,
                    searchQuery = clipProvider.searchInput?.searchQuery,
                    searchSortOrder = clipProvider.searchInput?.filterSettings?.sortOrder?.serializedValue,
                    searchFilterSettings = clipProvider.searchInput?.filterSettings?.let { filterSettings ->
                        SearchFilterSerializer.serialize(filterSettings)
                    },

                    // Media
                    metadata = clipModel.metadata,
                    eyebrow = clipModel.eyebrow,

                    // Action Buttons
                    hasClickAction = clipModel.primaryAction != null,
                    hasSecondaryActions = clipModel.secondaryActions?.any(),
                    clickActionLabelText = clipModel.primaryAction?.title,
                    clickActionResourceUrl = clipModel.primaryAction?.url?.let { url ->
                        AnalyticsTracker.resolveUrl(
                            srcUrl = url,
                            clip = clipModel
                        )
                    },
                    clickActionType = clipModel.primaryAction?.style?.style,
                    typeOfAction = clipModel.primaryAction?.type,
                    secondaryButtonLabels = clipModel.secondaryActions?.map {
                        // Missing titles and URLs become empty strings, so the label, URL and type
                        // lists keep one entry per secondary action and stay aligned by index.
                        it.title ?: ""
                    },
                    secondaryResourceUrls = clipModel.secondaryActions?.map {
                        it.url ?: ""
                    },
                    secondaryButtonCustomTypes = clipModel.secondaryActions?.map {
                        // Each entry here is the style's style value, with no empty-string
                        // fallback.
                        it.style.style
                    },

                    // Video
                    durationToMs = clipModel.duration?.toLong(),
                    originalityType = clipProvider.clipKey.type.analyticName,
                    isLiveVideo = clipModel.isLive,
                )
            )
    }
}
