/*
 * Error handler for a bottom banner load: logs the failure with the clip id through the service's
 * logging service, then ends the wait.
 */
package com.torsano.cliprefactoring.domain.providers

import com.torsano.domain.entities.ads.StorytellerStandardAd.BannerStandardAd
import kotlinx.coroutines.CancellableContinuation

internal class BottomBannerErrorCallback(
    private val service: ClipBottomBannerAdService,
    private val clipId: String,
    private val continuation: CancellableContinuation<BannerStandardAd?>
) :
    (String) -> Unit {
    override fun invoke(error: String) {
        service.loggingService.log(
            "Bottom banner error for clip $clipId: $error",
            tag = "ClipBottomBannerAdService"
        )
        // Resuming with null, not an exception, makes an error look like no banner to the caller.
        continuation.resumeWith(Result.success(null))
    }
}
