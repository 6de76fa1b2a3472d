/*
 * Supplies the single navigation action from the ticket detail pager back to the wallet screen. It
 * packs showtoolbar, true unless told otherwise, into a new Bundle built on each read of
 * arguments. The private constructor leaves the companion factory as the sole entry point.
 */
package de.dradatec.miasanmia.wallet.ticketdetail

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import de.dradatec.miasanmia.R

class FragmentTicketOverlayPagerDirections private constructor() {
  private data class ActionWalletDetailPagerToWalletFragment(
    public val showtoolbar: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_walletDetailPager_to_walletFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showtoolbar", this.showtoolbar)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionWalletDetailPagerToWalletFragment(showtoolbar: Boolean = true): NavDirections
        = ActionWalletDetailPagerToWalletFragment(showtoolbar)
  }
}
