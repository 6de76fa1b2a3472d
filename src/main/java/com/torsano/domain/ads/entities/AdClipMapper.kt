/*
 * Builds a ClipModel from an ad the app supplied. The ad's id fills id and externalId, and isAd is
 * set. Text, links and media are left empty or null, and the given categories are copied in. apply
 * then sets adId and the standard ad metadata on the new model.
 */
package com.torsano.domain.ads.entities

import com.torsano.cliprefactoring.data.remote.response.clip.ThumbnailsModel
import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.ads.StorytellerAd
import com.torsano.domain.entities.ads.StorytellerStandardAd
import kotlinx.collections.immutable.persistentListOf

/** Turns an ad the app supplied into the ad clip that goes into a clip feed. */
object AdClipMapper {
    /** The ad clip takes the [categories] of the clip it follows. */
    fun map(ad: StorytellerAd, categories: List<StorytellerCategory>): ClipModel =
        ClipModel(
            id = ad.id,
            externalId = ad.id,
            title = "",
            playcardUrl = "",
            url = "",
            categories = categories,
            supportsNavigation = false,
            sortOrder = 0,
            isLive = false,
            customLiveChipText = null,
            isViewed = false,
            thumbnails = ThumbnailsModel.empty(),
            likeCount = 0,
            shareCount = 0,
            shareDeepLink = "",
            subtitleUrl = null,
            primaryAction = null,
            secondaryActions = persistentListOf(),
            duration = null,
            navigableCategories = persistentListOf(),
            metadata = null,
            collectionId = "",
            eyebrow = null,
            isAd = true,
        ).apply {
            adId = ad.id
            // Placement id and name stay null and nativeAd keeps its default. A null standardAd
            // leaves bannerAd null through the safe cast.
            standardAdMetaData = StandardAdMetaData(
                placementId = null,
                placementName = null,
                bannerAd = (ad.standardAd as? StorytellerStandardAd.BannerStandardAd)?.let {
                    // The app's banner view and onDispose lambda pass into the metadata unchanged.
                    StandardAdMetaData.BannerAd(it.bannerAdView, it.onDispose)
                },
            )
        }
}
