/*
 * Builds navigation directions away from the mobile ticket detail screen. One leads to the wallet
 * screen and carries a showtoolbar flag, default true, in its argument bundle. The other leads to
 * the wallet login and carries no arguments.
 */
package de.dradatec.miasanmia.wallet.ticketdetail

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.dradatec.miasanmia.R

class FragmentTicketOverlayMobileDirections private constructor() {
  public companion object {
    @CheckResult
    public fun actionWalletDetailMobileticketToWalletFragment(showtoolbar: Boolean = true):
        NavDirections = ActionWalletDetailMobileticketToWalletFragment(showtoolbar)

    @CheckResult
    public fun actionWalletDetailMobileticketToFragmentWalletLogin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_walletDetailMobileticket_to_fragmentWalletLogin)
  }

  /**
   * Being a data class, two directions holding the same flag compare equal.
   */
  private data class ActionWalletDetailMobileticketToWalletFragment(
    public val showtoolbar: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_walletDetailMobileticket_to_walletFragment

    public override val arguments: Bundle
      get() {
        // Each read builds a new Bundle, so callers never share one instance.
        val result = Bundle()
        result.putBoolean("showtoolbar", this.showtoolbar)
        return result
      }
  }
}
