/*
 * Lists the two squads that BySquad holds values for.
 */
package com.jalnenix.fcb.screens.onboarding.compose.data

internal enum class OnboardingSquad {
    Men,
    Women,
}
