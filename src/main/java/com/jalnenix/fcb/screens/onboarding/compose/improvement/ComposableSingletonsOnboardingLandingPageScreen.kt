/*
 * Holds two composables: one shows the onboarding landing screen, and the other plays a looping
 * Lottie swipe animation. The landing composable keeps the current slide in remembered Compose
 * state. OnboardingLandingPageScreen reports page changes through onSlideChange, which writes that
 * state, so the next recomposition passes the new initialPage back in. The screen sits inside
 * SharedTransitionLayout, whose scope is handed to LocalSharedTransition. SwipeIndicatorAnimation
 * is an AnimatedVisibilityScope extension, so it can only be called from within such a scope.
 */
package com.jalnenix.fcb.screens.onboarding.compose.improvement

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import com.jalnenix.fcb.R
import com.jalnenix.fcb.screens.onboarding.compose.data.OnboardingLandingSlideImage

import de.dradatec.miasanmia.tools.ActivationState
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.ui.theme.compositionlocal.LocalSharedTransition

import kotlinx.collections.immutable.persistentMapOf

@Composable
internal fun OnboardingLandingPageScreenLambda() {
    // Every slide key maps to ImageSource.empty, so no real images are supplied. The map is not
    // remembered, so it is rebuilt on each recomposition.
    val imagesMap = persistentMapOf(
        OnboardingLandingSlideImage.Landing to ImageSource.empty,
        OnboardingLandingSlideImage.One to ImageSource.empty,
        OnboardingLandingSlideImage.Two to ImageSource.empty,
    )
    // The index starts at page 0u as an unsigned value. It survives recompositions but resets once
    // this composable leaves the composition.
    var slideProgress by remember {
        mutableStateOf(0u)
    }
    SharedTransitionLayout {
        LocalSharedTransition(this) {
            // The swipe indicator is fixed to Deactivated, and its change callback and the button
            // callback do nothing, so only slide changes have any effect.
            OnboardingLandingPageScreen(
                slides = imagesMap,
                initialPage = slideProgress,
                swipeIndicator = ActivationState.Deactivated,
                onSlideChange = { slideProgress = it },
                onSwipeIndicatorChange = { },
                onButtonClick = { },
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}

@Composable
internal fun AnimatedVisibilityScope.SwipeIndicatorAnimation() {
    val onboardingSwipeIndicator = LottieCompositionSpec.RawRes(R.raw.lottie_onboarding_swipe_indicator)
    // The composition loads asynchronously, so this value is null until the raw resource has been
    // parsed, and LottieAnimation draws nothing until then.
    val onboardingSwipeIndicatorSpec by rememberLottieComposition(spec = onboardingSwipeIndicator)
    // The key path "**" matches every layer, so the SRC_ATOP color filter built from
    // Color.White.hashCode() applies to the whole animation.
    LottieAnimation(
        composition = onboardingSwipeIndicatorSpec,
        // loops indefinitely
        iterations = Int.MAX_VALUE,
        dynamicProperties = rememberLottieDynamicProperties(
            rememberLottieDynamicProperty(
                property = LottieProperty.COLOR_FILTER,
                value = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    Color.White.hashCode(),
                    BlendModeCompat.SRC_ATOP
                ),
                keyPath = arrayOf("**")
            )
        )
    )
}
