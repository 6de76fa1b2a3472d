/*
 * Lists the states a bottom banner ad can be in; only Loaded carries a banner to show.
 */
package com.torsano.cliprefactoring.domain.model.ads

import com.torsano.domain.entities.ads.StorytellerStandardAd

sealed class BottomBannerAdState {
    data object Loading : BottomBannerAdState()

    data class Loaded(
        val banner: StorytellerStandardAd.BannerStandardAd,
    ) : BottomBannerAdState()

    data object NoFill : BottomBannerAdState()

    /**
     * The reason is private, so outside code sees it only through toString and equality.
     */
    data class Error(
        private val reason: String,
    ) : BottomBannerAdState()

    data object Disabled : BottomBannerAdState()
}
