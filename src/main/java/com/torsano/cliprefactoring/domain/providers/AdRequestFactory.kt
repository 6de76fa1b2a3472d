package com.torsano.cliprefactoring.domain.providers

import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.data.ads.AdRepository
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.ui.common.AdIndexMapper

internal class AdRequestFactory(private val repository: AdRepository) {
    companion object {
        /**
         * Ad targeting categories come from the parent clip, or are empty without one; the clip's
         * own categories and id go in extraTargetingInfo.
         */
        internal fun createClipsAdRequestInfo(
            clip: ClipModel,
            placement: String,
            parentClip: ClipModel?
        ): StorytellerAdRequestInfo.ClipsAdRequestInfo {
            return StorytellerAdRequestInfo.ClipsAdRequestInfo(
                adPreference = placement,
                categories = parentClip?.categories ?: emptyList(),
                extraTargetingInfo = StorytellerAdRequestInfo.ItemInfo(
                    storytellerItemCategories = clip.categories,
                    storytellerItemId = clip.id
                ),
                adIndex = AdIndexMapper.mapAdIndex(clip.adIndex)
            )
        }
    }
}
