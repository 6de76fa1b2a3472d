package de.dradatec.miasanmia.wallet.ticketdetail

import android.view.View
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.sso.overhaul.getLoginStateRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Collects the distinct logged-out state of the login state repository and
 * re-initializes the overlay whenever it changes.
 */
internal suspend fun CoroutineScope.observeLoginState(
    view: View?,
    mobile: FragmentTicketOverlayMobile,
) {
    // The first value always passes distinctUntilChanged. After that, initOverlay runs only when
    // the logged-out flag actually flips.
    LoggedOutFlow(getLoginStateRepository(ApiService).observe())
        .distinctUntilChanged()
        .collect(LoginStateVisibilityCollector(view, mobile))
}
