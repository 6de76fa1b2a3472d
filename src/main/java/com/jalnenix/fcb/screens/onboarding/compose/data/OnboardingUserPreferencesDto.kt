/*
 * Serializable form of the preferences, holding identifiers as plain strings.
 */
package com.jalnenix.fcb.screens.onboarding.compose.data

import kotlinx.serialization.Serializable

@Serializable
internal class OnboardingUserPreferencesDto(
    val teamId: String,
    val playerId: String?
)
