/*
 * Supplies the navigation action from the second wallet tutorial screen to the third. The private
 * constructor leaves the companion factory as the only entry point, and the returned directions
 * carry no arguments.
 */
package de.dradatec.miasanmia.wallet.wallet_depr

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.dradatec.miasanmia.R

class FragmentWalletTutorial02Directions private constructor() {
  companion object {
    @CheckResult
    fun actionWalletTutorialFragment02ToWalletTutorialFragment03(): NavDirections =
        ActionOnlyNavDirections(R.id.action_walletTutorialFragment02_to_walletTutorialFragment03)
  }
}
