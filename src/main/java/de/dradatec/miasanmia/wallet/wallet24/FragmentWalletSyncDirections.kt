/*
 * Builds the navigation action from the third wallet tutorial screen to the wallet screen,
 * carrying one flag for whether the toolbar shows. Callers get it only as a NavDirections from the
 * companion factory, because the data class and the outer constructor are private.
 */
package de.dradatec.miasanmia.wallet.wallet24

import android.os.Bundle

import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections

import de.dradatec.miasanmia.R

@StabilityInferred(parameters = 1)
class FragmentWalletSyncDirections private constructor() {
  private data class ActionWalletTutorialFragment03ToWalletFragment(
    public val showtoolbar: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_walletTutorialFragment03_to_walletFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Each read of arguments builds a new Bundle, storing the flag under the key "showtoolbar"
        // (true unless the caller passes false).
        result.putBoolean("showtoolbar", this.showtoolbar)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionWalletTutorialFragment03ToWalletFragment(showtoolbar: `Boolean` = true):
        NavDirections = ActionWalletTutorialFragment03ToWalletFragment(showtoolbar)
  }
}
