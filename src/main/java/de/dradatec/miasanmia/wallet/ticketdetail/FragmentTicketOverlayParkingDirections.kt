/*
 * Matches the pager directions, but for the parking ticket overlay. Its companion factory returns
 * a data-class action to the wallet screen whose arguments getter writes showtoolbar, true by
 * default, into a fresh Bundle. As a data class, two actions with equal flags compare equal.
 */
package de.dradatec.miasanmia.wallet.ticketdetail

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import de.dradatec.miasanmia.R

class FragmentTicketOverlayParkingDirections private constructor() {
  private data class ActionWalletDetailParkticketToWalletFragment(
    public val showtoolbar: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_walletDetailParkticket_to_walletFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showtoolbar", this.showtoolbar)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionWalletDetailParkticketToWalletFragment(showtoolbar: Boolean = true):
        NavDirections = ActionWalletDetailParkticketToWalletFragment(showtoolbar)
  }
}
