/*
 * Builds the navigation action from the employee card detail to the wallet screen. It returns a
 * NavDirections whose arguments carry one "showtoolbar" boolean, true unless the caller passes
 * false.
 */
package de.dradatec.miasanmia.wallet.ticketdetail

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import de.dradatec.miasanmia.R

class FragmentTicketOverlayEmployeeCardDirections private constructor() {
    /**
     * Private, so callers only ever see the NavDirections type returned by the companion factory.
     */
    private data class ActionWalletDetailEmployeeCardToWalletFragment(
        val showtoolbar: Boolean = true,
    ) : NavDirections {
        override val actionId: Int = R.id.action_walletDetailEmployeeCard_to_walletFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read, so changing one returned bundle cannot
                // affect later navigations.
                val result = Bundle()
                result.putBoolean("showtoolbar", this.showtoolbar)
                return result
            }
    }

    companion object {
        @CheckResult
        public
        fun actionWalletDetailEmployeeCardToWalletFragment(showtoolbar: Boolean = true):
                NavDirections = ActionWalletDetailEmployeeCardToWalletFragment(showtoolbar)
    }
}
