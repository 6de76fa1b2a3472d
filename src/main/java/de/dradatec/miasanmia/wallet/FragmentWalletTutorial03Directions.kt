/*
 * Builds the navigation action from wallet tutorial screen 03 to the wallet screen. It carries a
 * single showtoolbar flag, which defaults to true.
 */
package de.dradatec.miasanmia.wallet

import android.os.Bundle
import androidx.navigation.NavDirections
import de.dradatec.miasanmia.R

public class FragmentWalletTutorial03Directions private constructor() {
  /**
   * A private data class, so callers reach it only through the companion factory. Two instances
   * with the same flag compare equal.
   */
  private data class ActionWalletTutorialFragment03ToWalletFragment(
    public val showtoolbar: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_walletTutorialFragment03_to_walletFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
      // Builds a new Bundle on every read. Its key has the same value as PARAM_TUT_SHOWTOOLBAR.
      val result = Bundle()
      result.putBoolean("showtoolbar", this.showtoolbar)
      return result
    }
  }

  public companion object {
    public fun actionWalletTutorialFragment03ToWalletFragment(showtoolbar: Boolean = true):
        NavDirections = ActionWalletTutorialFragment03ToWalletFragment(showtoolbar)
  }
}
