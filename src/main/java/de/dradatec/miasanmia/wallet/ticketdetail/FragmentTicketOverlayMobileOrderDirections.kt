/*
 * Builds the navigation actions that leave the mobile order ticket overlay. One factory returns a
 * data-class action to the wallet screen that carries a showtoolbar Boolean in its Bundle. The
 * other returns an argument-free action to the wallet login screen. The private constructor leaves
 * the companion factories as the only way in.
 */
package de.dradatec.miasanmia.wallet.ticketdetail

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.dradatec.miasanmia.R

class FragmentTicketOverlayMobileOrderDirections private constructor() {
  private data class ActionWalletDetailMobileorderToWalletFragment(
    public val showtoolbar: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_walletDetailMobileorder_to_walletFragment

    /**
     * The getter builds a new Bundle on every read, so no caller shares one instance.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showtoolbar", this.showtoolbar)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionWalletDetailMobileorderToWalletFragment(showtoolbar: Boolean = true):
        NavDirections = ActionWalletDetailMobileorderToWalletFragment(showtoolbar)

    @CheckResult
    public fun actionWalletDetailMobileOrderToFragmentWalletLogin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_walletDetailMobileOrder_to_fragmentWalletLogin)
  }
}
