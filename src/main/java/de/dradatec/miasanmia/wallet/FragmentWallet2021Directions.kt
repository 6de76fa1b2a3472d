/*
 * Builds the NavDirections for six actions that start at the wallet fragment. Five of them carry
 * no arguments and use ActionOnlyNavDirections with only the action id. The history action wraps
 * showtoolbar in a private data class, whose arguments Bundle is rebuilt on each read under
 * "showtoolbar". The private constructor leaves the companion functions as the only way to obtain
 * directions.
 */
package de.dradatec.miasanmia.wallet

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.dradatec.miasanmia.R

public class FragmentWallet2021Directions private constructor() {
  /**
   * Private, so callers receive it only as NavDirections; as a data class, two instances with
   * equal showtoolbar compare equal.
   */
  private data class ActionWalletFragmentToWalletHistoryFragment(
    public val showtoolbar: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_walletFragment_to_walletHistoryFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showtoolbar", this.showtoolbar)
        return result
      }
  }

  public companion object {
    public fun actionWalletFragmentToWalletTutorialFragment01(): NavDirections =
        ActionOnlyNavDirections(R.id.action_walletFragment_to_walletTutorialFragment01)

    public fun actionWalletFragmentToWalletDetailParkticket(): NavDirections =
        ActionOnlyNavDirections(R.id.action_walletFragment_to_walletDetailParkticket)

    public fun actionWalletFragmentToWalletDetailMobileticket(): NavDirections =
        ActionOnlyNavDirections(R.id.action_walletFragment_to_walletDetailMobileticket)

    public fun actionWalletFragmentToWalletDetailMemberCard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_walletFragment_to_walletDetailMemberCard)

    public fun actionWalletFragmentToWalletDetailPager(): NavDirections =
        ActionOnlyNavDirections(R.id.action_walletFragment_to_walletDetailPager)

    /**
     * Omitting showtoolbar stores true in the arguments Bundle.
     */
    public fun actionWalletFragmentToWalletHistoryFragment(showtoolbar: Boolean = true): NavDirections
        = ActionWalletFragmentToWalletHistoryFragment(showtoolbar)
  }
}
