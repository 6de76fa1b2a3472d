package com.jalnenix.fcb.screens.onboarding.compose.improvement

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The swipe hint over the landing slides: the looping swipe animation, centred.
 */
@Composable
internal fun AnimatedVisibilityScope.SwipeIndicatorCarousel(modifier: Modifier = Modifier) {
    Box(modifier, contentAlignment = Alignment.Center) {
        SwipeIndicatorAnimation()
    }
}
