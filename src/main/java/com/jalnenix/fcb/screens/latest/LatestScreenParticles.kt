/*
 * Loads the confetti particle drawables for the home screen effect layer, and skips the work once
 * effects have been triggered in this process.
 */
package com.jalnenix.fcb.screens.latest

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.runtime.ProduceStateScope
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.parallelMap
import de.dradatec.miasanmia.tools.toNonEmptyOrNull
import kotlinx.coroutines.Dispatchers

/**
 * Whether the confetti effects have already run once in this process.
 */
internal fun hasTriggeredEffectsOnce(): Boolean = LatestScreenFragment.hasTriggeredEffects

internal suspend fun ProduceStateScope<NonEmpty<Drawable>?>.loadParticles(
        fragment: LatestScreenFragment, context: Context
) {
    if (LatestScreenFragment.hasTriggeredEffects) {
        value = null
        return
    }
    val confettiImages = fragment.bootstrap.uiThemeConfig?.confettiImages
    if (confettiImages == null) {
        value = null
        return
    }
    // Fetches images in parallel on the IO dispatcher and drops null results. If none remain the
    // state becomes null, and the effect layer then draws nothing.
    val particleImage = confettiImages.parallelMap(Dispatchers.IO, context.particleImage)
            ?.filterNotNull()
    value = particleImage?.toNonEmptyOrNull()
}
