/*
 * Holds two prebuilt composable lambdas: one renders TippspielOnboarding with empty callbacks and
 * an unknown (null) login state, the other draws the close-button icon labelled "Close".
 */
package com.jalnenix.fcb.screens.tippspiel.onboarding

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.jalnenix.fcb.R

object ComposableSingletonsTippspielOnboarding {
    internal val onboardingLambda: @Composable () -> Unit = {
        TippspielOnboarding({}, {}, {}, loggedIn = null)
    }

    internal val closeButtonLambda: @Composable () -> Unit = {
        Image(
            painterResource(R.drawable.close_button_icon),
            contentDescription = "Close",
        )
    }
}
