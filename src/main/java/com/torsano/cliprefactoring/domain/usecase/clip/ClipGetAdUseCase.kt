package com.torsano.cliprefactoring.domain.usecase.clip

import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.domain.entities.ads.StorytellerAd

/**
 * Requests the ad that follows a clip of a feed. This build has no ad source, so no ad is ever
 * served and every request answers null.
 */
class ClipGetAdUseCase {
    suspend operator fun invoke(clip: ClipModel, customCollection: String, nextClip: ClipModel?): StorytellerAd? = null
}
