package com.torsano.domain.ads.ports

import androidx.annotation.Keep
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.domain.entities.ads.StorytellerAd

/** An optional module the integrating app plugs into the SDK (for instance an ads module). */
@Keep
interface StorytellerModule {
    /**
     * Requests the banner shown below a clip and answers through exactly one callback, once. A
     * module that serves no banners answers with an error.
     */
    fun getBottomBannerAd(
        adContext: AdContext,
        adRequestInfo: StorytellerAdRequestInfo.ClipsAdRequestInfo,
        bannerAdCallback: (StorytellerAd) -> Unit,
        errorCallback: (String) -> Unit,
    ) {
        errorCallback("This module serves no bottom banners")
    }
}
