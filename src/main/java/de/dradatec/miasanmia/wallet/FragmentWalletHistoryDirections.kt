/*
 * Builds the navigation action from the wallet history screen to the wallet screen. The public
 * factory returns it as NavDirections and hides the private data class, whose Bundle uses the same
 * "showtoolbar" key that FragmentWalletHistoryArgs reads.
 */
package de.dradatec.miasanmia.wallet

import android.os.Bundle
import androidx.navigation.NavDirections

public class FragmentWalletHistoryDirections private constructor() {
  private data class ActionWalletHistoryFragmentToWalletFragment(
    public val showtoolbar: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int = de.dradatec.miasanmia.R.id.action_walletHistoryFragment_to_walletFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // The getter builds a new Bundle on every access rather than caching one.
        val result = Bundle()
        result.putBoolean("showtoolbar", this.showtoolbar)
        return result
      }
  }

  public companion object {
    public fun actionWalletHistoryFragmentToWalletFragment(showtoolbar: Boolean = true): NavDirections
        = ActionWalletHistoryFragmentToWalletFragment(showtoolbar)
  }
}
