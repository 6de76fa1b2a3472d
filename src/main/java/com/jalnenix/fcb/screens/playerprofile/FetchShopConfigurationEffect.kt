/*
 * Loads the shop configuration using the event's fetch strategy, converts the result to a Response
 * and triggers it back as a CollectShopConfiguration event.
 */
package com.jalnenix.fcb.screens.playerprofile

import com.jalnenix.fcb.screens.playerprofile.PlayerProfileViewModel.UiEvent

import de.dradatec.miasanmia.tools.toResponse

internal suspend fun PlayerProfileViewModel.fetchShopConfigurationEffect(event: UiEvent.FetchShopConfiguration) {
  shopConfigurationRepository.getShopConfiguration(event.fetchStrategy)
    .toResponse()
    .let { shopSettings ->
      trigger(UiEvent.CollectShopConfiguration(shopSettings))
    }
}
