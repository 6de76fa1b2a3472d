/*
 * Subscribes to the onboarding state for one screen presentation and hands each emitted state to
 * the view model; suspends while the flow emits.
 */
package com.jalnenix.fcb.screens.playerprofile

import de.dradatec.miasanmia.tools.ScreenPresentation

internal suspend fun PlayerProfileViewModel.collectPlayerCardOnboardingState(
  screenPresentation: ScreenPresentation,
) {
  playerCardOnboardingRepository
    .observeOnboardingState(screenPresentation = screenPresentation)
    .collect(PlayerCardOnboardingStateCollector(this, screenPresentation))
}
