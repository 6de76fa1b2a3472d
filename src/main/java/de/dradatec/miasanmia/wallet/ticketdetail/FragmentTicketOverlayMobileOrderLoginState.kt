/*
 * Takes the first emitted login state, stops collecting, and configures the overlay with it; an
 * empty flow does nothing.
 */
package de.dradatec.miasanmia.wallet.ticketdetail

import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.sso.overhaul.loginStateRepository
import kotlinx.coroutines.flow.firstOrNull

private suspend fun FragmentTicketOverlayMobileOrder.initForwardingState() {
    ApiService.loginStateRepository.observe().firstOrNull()?.let { initOverlay(it) }
}
