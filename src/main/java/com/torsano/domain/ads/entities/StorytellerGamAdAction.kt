/*
 * Sealed hierarchy of ad events, so a when over it can be exhaustive; cases with data are data
 * classes, the rest are singletons, and each one is marked @Keep against code shrinking.
 */
package com.torsano.domain.ads.entities

import androidx.annotation.Keep

@Keep
internal sealed class StorytellerGamAdAction {
    @Keep
    internal data class LongPress(val isPressed: Boolean) : StorytellerGamAdAction()

    @Keep
    internal data class MuteStateToggled(val isMuted: Boolean) : StorytellerGamAdAction()

    @Keep
    internal object NextPage : StorytellerGamAdAction()

    @Keep
    internal object PreviousPage : StorytellerGamAdAction()

    @Keep
    internal object SwipeUp : StorytellerGamAdAction()

    /**
     * Kept distinct from the banner tap, so the two never compare equal even when they carry the
     * same response id.
     */
    @Keep
    internal data class NativeAdActionButtonTapped(val googleAdResponseId: String) : StorytellerGamAdAction()

    @Keep
    internal data class BannerAdActionButtonTapped(val googleAdResponseId: String) : StorytellerGamAdAction()

    @Keep
    internal object NativeAdResumed : StorytellerGamAdAction()

    @Keep
    internal object NativeAdPaused : StorytellerGamAdAction()

    @Keep
    internal object NativeAdEnd : StorytellerGamAdAction()

    @Keep
    internal object NativeAdVideoLooped : StorytellerGamAdAction()
}
