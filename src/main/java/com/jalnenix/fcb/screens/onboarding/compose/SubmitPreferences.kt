/*
 * Submits the onboarding preferences by combining the selected squad and submitted jersey from the
 * UI state with the event's access token.
 */
package com.jalnenix.fcb.screens.onboarding.compose

import com.jalnenix.fcb.screens.onboarding.compose.OnboardingViewModel.UiEvent
import com.jalnenix.fcb.screens.onboarding.compose.OnboardingViewModel.UiState
import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.tools.TeamId

internal suspend fun OnboardingViewModel.submitPreferences(
    state: UiState,
    event: UiEvent.SubmitUserPreferences,
    teamId: String,
    playerId: String
) {
    // The raw team and player id strings are only wrapped into TeamId and PlayerId here, with no
    // checks.
    submitUserPreferences(
        squad = state.selectedSquad,
        token = event.token.access.raw,
        teamId = TeamId(teamId),
        playerId = PlayerId(playerId),
        jersey = state.submittedJersey
    )
}
