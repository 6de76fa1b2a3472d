package de.dradatec.miasanmia.wallet.ticketdetail

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

/**
 * Re-initializes the overlay on every login state change while the view exists.
 */
internal class LoginStateVisibilityCollector(
    private val view: View?,
    private val mobile: FragmentTicketOverlayMobile,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The view is fixed at construction, so this check gives the same result on every
        // emission.
        if (view != null) {
            mobile.initOverlay()
            mobile.startLoadingAnimation(false)
        }
    }
}
