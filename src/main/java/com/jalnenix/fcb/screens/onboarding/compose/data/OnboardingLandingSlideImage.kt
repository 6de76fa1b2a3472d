/*
 * Names the landing-page slide positions used as keys for per-slide images.
 */
package com.jalnenix.fcb.screens.onboarding.compose.data

internal enum class OnboardingLandingSlideImage {
    Landing,
    One,
    Two,
    Three,
    Four,
    Five,
}
