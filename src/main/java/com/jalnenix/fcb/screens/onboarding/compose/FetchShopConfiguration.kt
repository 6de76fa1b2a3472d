/*
 * Loads the shop configuration using the event's fetch strategy and reports the result back to the
 * view model as a CollectShopConfiguration event.
 */
package com.jalnenix.fcb.screens.onboarding.compose

import com.jalnenix.fcb.screens.onboarding.compose.OnboardingViewModel.UiEvent

import de.dradatec.miasanmia.tools.toResponse

internal suspend fun OnboardingViewModel.fetchShopConfiguration(
    event: UiEvent.FetchShopConfiguration
) {
    val response = shopConfigurationRepository.getShopConfiguration(
        event.fetchStrategy
    )
    trigger(
        UiEvent.CollectShopConfiguration(
            result = response.toResponse()
        )
    )
}
