/*
 * Holds the chosen team and an optional player, as typed identifiers.
 */
package com.jalnenix.fcb.screens.onboarding.compose.data

import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.tools.TeamId

data class OnboardingUserPreferences(
    val teamId: TeamId,
    val playerId: PlayerId?
)
