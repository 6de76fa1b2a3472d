/*
 * Returns the banner ad view held by a Loaded ad state when called with a Context. The context is
 * not used, and the cast expects the state to be Loaded.
 */
package com.torsano.cliprefactoring.presentation.clip.single

import android.content.Context
import com.torsano.cliprefactoring.domain.model.ads.BottomBannerAdState

internal class BannerAdViewFactory(private val adState: BottomBannerAdState) :
    Function1<Context, Any> {
    override fun invoke(context: Context): Any {
        return (adState as BottomBannerAdState.Loaded).banner.bannerAdView
    }
}
