/*
 * Supplies the navigation action from the first wallet tutorial screen to the second. The private
 * constructor leaves the companion factory as the only entry point, and the returned directions
 * carry no arguments.
 */
package de.dradatec.miasanmia.wallet.wallet_depr

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.dradatec.miasanmia.R

class FragmentWalletTutorial01Directions private constructor() {
  companion object {
    @CheckResult
    fun actionWalletTutorialFragment01ToWalletTutorialFragment02(): NavDirections =
        ActionOnlyNavDirections(R.id.action_walletTutorialFragment01_to_walletTutorialFragment02)
  }
}
