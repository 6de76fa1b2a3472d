package com.torsano.domain.usecases.analytics

import android.view.View
import com.torsano.cliprefactoring.domain.model.clip.ClipKey
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.remote.dtos.MediaPageType
import com.torsano.ui.search.SearchInput

/** Where the clip player reports the ads it shows. */
interface AdAnalyticsPort {
    /** An ad clip came on screen; [adIndex] is one-based among the ads of the feed. */
    fun trackAdViewed(
        lastViewedNonAdClipId: String?,
        title: String,
        adId: String?,
        adView: View?,
        clipLength: Long,
        isAdActionAvailable: Boolean,
        adStyle: String?,
        customLinkLabel: String?,
        customLinkUrl: String?,
        collectionId: String,
        trackingPixels: List<String>,
        searchInput: SearchInput?,
        placementId: String?,
        placementKey: String?,
        pageType: MediaPageType,
        clipKeyType: ClipKey.Type,
        currentPosition: Int,
        clipCategories: List<StorytellerCategory>,
        total: Int,
        isAudioAudible: Boolean,
        adIndex: Int?,
        analyticsData: HashMap<String, String>?,
    )
}
