/*
 * A function object that turns a player id into a SelectPlayer event, pairing it with the
 * selectedSquad of the UiState captured at construction.
 */
package com.jalnenix.fcb.screens.onboarding.compose

import de.dradatec.miasanmia.tools.PlayerId

internal class SelectPlayerHandler(
	private val onEvent: (OnboardingViewModel.UiEvent) -> Unit,
	private val state: OnboardingViewModel.UiState
) : (PlayerId) -> Unit {

	override fun invoke(playerId: PlayerId) {
		selectPlayer(playerId)
	}

	fun selectPlayer(it: PlayerId) {
		onEvent(
			OnboardingViewModel.UiEvent.SelectPlayer(
				squad = state.selectedSquad,
				player = it
			)
		)
	}
}
