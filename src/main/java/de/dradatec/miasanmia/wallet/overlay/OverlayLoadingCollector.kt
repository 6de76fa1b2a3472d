package de.dradatec.miasanmia.wallet.overlay

import kotlinx.coroutines.flow.FlowCollector

/**
 * Re-initialises the overlay and stops the loading animation on every emitted value.
 */
internal class OverlayLoadingCollector(private val fragment: FragmentTicketOverlayMobile) : FlowCollector<Boolean> {
  /**
   * The emitted value is ignored; every emission rebuilds the overlay and stops loading.
   */
  override suspend fun emit(value: Boolean) {
    fragment.initOverlay()
    fragment.startLoadingAnimation(false)
  }
}
