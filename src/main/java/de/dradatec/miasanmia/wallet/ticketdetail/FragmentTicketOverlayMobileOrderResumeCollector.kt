/*
 * Handles each emitted login state for the order overlay. It reconfigures the overlay, and for
 * historic orders it hides the receipt download button while logged out. It then stops the loading
 * animation.
 */
package de.dradatec.miasanmia.wallet.ticketdetail

import de.dradatec.miasanmia.extensions.ViewVisibilityExtensions
import de.dradatec.miasanmia.sso.overhaul.LoginState
import de.dradatec.miasanmia.sso.overhaul.SsoToken2
import kotlinx.coroutines.flow.FlowCollector

private class FragmentTicketOverlayMobileOrderResumeCollector(private val order: FragmentTicketOverlayMobileOrder) :
    FlowCollector<LoginState<SsoToken2>> {

    override suspend fun emit(value: LoginState<SsoToken2>) {
        order.initOverlay(value)
        if (order.isHistoric && value is LoginState.LoggedOut) {
            with(ViewVisibilityExtensions) {
                order.binding.btnDownloadReceipe.visibleOrGone(false, false)
            }
        }
        // Runs after every state, whether logged in or out.
        order.startLoadingAnimation(false)
    }
}
