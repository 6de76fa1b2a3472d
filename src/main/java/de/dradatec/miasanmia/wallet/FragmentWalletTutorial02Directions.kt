/*
 * Supplies the navigation action from wallet tutorial screen 02 to screen 03. The action carries
 * no arguments, and the class cannot be instantiated.
 */
package de.dradatec.miasanmia.wallet

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.dradatec.miasanmia.R

class FragmentWalletTutorial02Directions private constructor() {
  companion object {
    public fun actionWalletTutorialFragment02ToWalletTutorialFragment03(): NavDirections =
        ActionOnlyNavDirections(R.id.action_walletTutorialFragment02_to_walletTutorialFragment03)
  }
}
