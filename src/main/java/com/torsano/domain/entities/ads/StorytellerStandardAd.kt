package com.torsano.domain.entities.ads

import android.view.View

/** An ad that the integrating app supplies as a ready view. */
sealed class StorytellerStandardAd {
    /** A banner, shown below the clips while its view is attached; onDispose releases it. */
    data class BannerStandardAd(val bannerAdView: View, val onDispose: () -> Unit = {}) : StorytellerStandardAd()
}
