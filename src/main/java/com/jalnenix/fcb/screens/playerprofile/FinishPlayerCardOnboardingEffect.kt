/*
 * Ends player card onboarding for the event's screen presentation by storing Deactivated in the
 * onboarding repository.
 */
package com.jalnenix.fcb.screens.playerprofile

import com.jalnenix.fcb.screens.playerprofile.PlayerProfileViewModel.UiEvent

import de.dradatec.miasanmia.tools.ActivationState

internal suspend fun PlayerProfileViewModel.finishPlayerCardOnboarding(event: UiEvent.PlayerCardOnboardingFinish) {
  playerCardOnboardingRepository
    .set(event.screenPresentation, ActivationState.Deactivated)
}
