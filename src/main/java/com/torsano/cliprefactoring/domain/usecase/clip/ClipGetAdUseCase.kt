package com.torsano.cliprefactoring.domain.usecase.clip

import com.torsano.Storyteller
import com.torsano.cliprefactoring.domain.model.clip.ClipModel
import com.torsano.cliprefactoring.domain.providers.AdRequestFactory
import com.torsano.domain.entities.ads.StorytellerAd
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Requests the ad that follows a clip of a feed from the app's Storyteller delegate. Answers null
 * when the app set no delegate or the delegate reports an error.
 */
class ClipGetAdUseCase {
    suspend operator fun invoke(clip: ClipModel, customCollection: String, nextClip: ClipModel?): StorytellerAd? {
        val delegate = Storyteller.getStorytellerDelegate() ?: return null
        val adRequestInfo = AdRequestFactory.createClipsAdRequestInfo(clip, customCollection, nextClip)
        return suspendCancellableCoroutine { continuation ->
            delegate.getAd(
                adRequestInfo,
                onComplete = { ad -> if (continuation.isActive) continuation.resume(ad) },
                onError = { if (continuation.isActive) continuation.resume(null) },
            )
        }
    }
}
