/*
 * Holds a ready-made composable that shows the onboarding bottom content with fixed sample text
 * and a button whose click does nothing.
 */
package com.jalnenix.fcb.screens.onboarding.compose.shared

import androidx.compose.runtime.Composable

object ComposableSingletonsOnboardingBottomContent {
    internal val lambda: @Composable () -> Unit = {
        OnboardingBottomContent(
            title = "Servus in der Musterverein Fan App!",
            subtitle = "Swipe nach links und lerne die Features der App kennen.",
            button = "Weiter",
            onButtonClick = {},
        )
    }
}
