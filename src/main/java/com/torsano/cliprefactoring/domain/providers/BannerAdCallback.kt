/*
 * Bridges a callback-style ad load to a suspended coroutine by resuming the continuation when an
 * ad arrives.
 */
package com.torsano.cliprefactoring.domain.providers

import com.torsano.domain.entities.ads.StorytellerAd
import com.torsano.domain.entities.ads.StorytellerStandardAd.BannerStandardAd
import kotlinx.coroutines.CancellableContinuation

internal class BannerAdCallback(private val continuation: CancellableContinuation<BannerStandardAd?>) :
    (StorytellerAd) -> Unit {
    override fun invoke(storytellerAd: StorytellerAd) {
        // An ad whose standard ad is not a banner resumes with null, not a failure.
        continuation.resumeWith(Result.success(storytellerAd.standardAd as? BannerStandardAd))
    }
}
