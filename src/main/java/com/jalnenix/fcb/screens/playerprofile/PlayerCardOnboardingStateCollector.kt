/*
 * Bridges the onboarding state flow to the view model. Each emitted activation state is paired
 * with the fixed screen presentation and triggered as a CollectPlayerCardOnboardingState event.
 */
package com.jalnenix.fcb.screens.playerprofile

import com.jalnenix.fcb.screens.playerprofile.PlayerProfileViewModel.UiEvent

import de.dradatec.miasanmia.tools.ActivationState
import de.dradatec.miasanmia.tools.ScreenPresentation

import kotlinx.coroutines.flow.FlowCollector

internal class PlayerCardOnboardingStateCollector(
  private val model: PlayerProfileViewModel,
  private val presentation: ScreenPresentation,
) : FlowCollector<ActivationState> {
  override suspend fun emit(value: ActivationState) {
    model.trigger(UiEvent.CollectPlayerCardOnboardingState(presentation, value))
  }
}
