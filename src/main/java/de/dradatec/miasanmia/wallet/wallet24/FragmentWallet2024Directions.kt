/*
 * Builds the navigation directions that lead away from the wallet fragment, with one factory per
 * action. All actions except the history one carry no arguments and use ActionOnlyNavDirections.
 * The history action wraps showtoolbar in a private data class. That class writes the flag into a
 * Bundle under the same key that FragmentWallet2024Args reads.
 */
package de.dradatec.miasanmia.wallet.wallet24

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.dradatec.miasanmia.R

public class FragmentWallet2024Directions private constructor() {
  private data class ActionWalletFragment24ToWalletHistoryFragment24(
    public val showtoolbar: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_walletFragment24_to_walletHistoryFragment24

    /**
     * A new Bundle is built on every access, so it always reflects the current showtoolbar value.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("showtoolbar", this.showtoolbar)
        return result
      }
  }

  public companion object {
    /**
     * CheckResult flags calls whose returned directions are dropped instead of being passed on to
     * navigate.
     */
    @CheckResult
    public fun actionWalletFragment24ToWalletTutorialFragment01(): NavDirections =
        ActionOnlyNavDirections(R.id.action_walletFragment24_to_walletTutorialFragment01)

    @CheckResult
    public fun actionWalletFragment24ToWalletDetailParkticket(): NavDirections =
        ActionOnlyNavDirections(R.id.action_walletFragment24_to_walletDetailParkticket)

    @CheckResult
    public fun actionWalletFragment24ToWalletDetailMobileticket(): NavDirections =
        ActionOnlyNavDirections(R.id.action_walletFragment24_to_walletDetailMobileticket)

    @CheckResult
    public fun actionWalletFragment24ToWalletDetailMemberCard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_walletFragment24_to_walletDetailMemberCard)

    @CheckResult
    public fun actionWalletFragment24ToWalletDetailPager(): NavDirections =
        ActionOnlyNavDirections(R.id.action_walletFragment24_to_walletDetailPager)

    /**
     * The default of true matches the value the argument readers use when the key is missing.
     */
    @CheckResult
    public fun actionWalletFragment24ToWalletHistoryFragment24(showtoolbar: Boolean = true):
        NavDirections = ActionWalletFragment24ToWalletHistoryFragment24(showtoolbar)

    @CheckResult
    public fun actionWalletFragment24ToFragmentUnifiedLogin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_walletFragment24_to_fragmentUnifiedLogin)
  }
}
