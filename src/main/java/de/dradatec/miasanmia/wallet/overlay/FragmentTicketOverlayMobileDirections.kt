/*
 * Builds the navigation directions out of the mobile ticket detail screen. One action goes to the
 * wallet and carries a showtoolbar flag; the other goes to wallet login with no arguments.
 */
package de.dradatec.miasanmia.wallet.overlay

import android.os.Bundle

import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import de.dradatec.miasanmia.R

@StabilityInferred(parameters = 1)
class FragmentTicketOverlayMobileDirections private constructor() {
  /**
   * As a data class, two directions with the same showtoolbar value compare equal.
   */
  private data class ActionWalletDetailMobileticketToWalletFragment(
    val showtoolbar: Boolean = true,
  ) : NavDirections {
    override val actionId: Int = R.id.action_walletDetailMobileticket_to_walletFragment

    /**
     * Builds a new Bundle on every read, e.g. showtoolbar = false gives a Bundle with
     * "showtoolbar" set to false.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        
        result.putBoolean("showtoolbar", this.showtoolbar)
        
        return result
      }
  }

  companion object {
    @CheckResult
    fun actionWalletDetailMobileticketToWalletFragment(showtoolbar: Boolean = true): NavDirections =
        ActionWalletDetailMobileticketToWalletFragment(showtoolbar)

    @CheckResult
    fun actionWalletDetailMobileticketToFragmentWalletLogin():
        NavDirections = ActionOnlyNavDirections(R.id.action_walletDetailMobileticket_to_fragmentWalletLogin)
  }
}
