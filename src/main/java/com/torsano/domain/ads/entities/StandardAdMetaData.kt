package com.torsano.domain.ads.entities

import android.view.View

/**
 * The ad the app supplied for an ad clip: where it was placed and its view, a native ad or a
 * banner. onDispose releases the view once the player drops it.
 */
data class StandardAdMetaData(
    val placementId: String?,
    val placementName: String?,
    val nativeAd: NativeAd? = null,
    val bannerAd: BannerAd? = null,
) {
    class NativeAd(val nativeAdView: View, val onDispose: () -> Unit = {})

    class BannerAd(val bannerAdView: View, val onDispose: () -> Unit = {})
}
