/*
 * Builds a clips ad request from a clip: its categories and id form the item info, the placement
 * becomes the collection, and its ad index goes through AdIndexMapper. The function lives in the
 * companion, so callers need no instance.
 */
package com.torsano.cliprefactoring.domain.providers

import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.domain.ads.ports.ClipAdsRepository
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.ui.common.AdIndexMapper

internal class AdRequestFactory(private val repository: ClipAdsRepository) {
    companion object {
        internal fun createClipsAdRequestInfo(
            clip: ClipModel,
            placement: String,
            parentClip: ClipModel?
        ): StorytellerAdRequestInfo.ClipsAdRequestInfo {
            return StorytellerAdRequestInfo.ClipsAdRequestInfo(
                collection = placement,
                nextClipCategories = parentClip?.categories ?: emptyList(),
                itemInfo = StorytellerAdRequestInfo.ItemInfo(
                    categories = clip.categories,
                    contentId = clip.id
                ),
                adIndex = AdIndexMapper.map(clip.adIndex)
            )
        }
    }
}
