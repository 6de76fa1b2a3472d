package com.jalnenix.fcb.screens.onboarding.compose

import com.jalnenix.fcb.screens.onboarding.compose.OnboardingViewModel.UiEvent
import com.jalnenix.fcb.screens.onboarding.compose.OnboardingViewModel.UiState

internal suspend fun OnboardingViewModel.submitPreferences(
    state: UiState,
    event: UiEvent.SubmitUserPreferences,
    teamId: String,
    playerId: String
) {
    // Squad and jersey come from state, token from the event, ids from the caller.
    submitUserPreferences(
        squad = state.selectedSquad,
        token = event.token.access,
        teamId = teamId,
        playerId = playerId,
        jerseyConfiguration = state.submittedJersey
    )
}
