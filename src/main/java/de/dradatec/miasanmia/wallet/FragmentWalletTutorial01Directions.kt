/*
 * Supplies the navigation action from wallet tutorial screen 01 to screen 02. The action carries
 * no arguments, and the class cannot be instantiated.
 */
package de.dradatec.miasanmia.wallet

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.dradatec.miasanmia.R

class FragmentWalletTutorial01Directions private constructor() {
  companion object {
    public fun actionWalletTutorialFragment01ToWalletTutorialFragment02(): NavDirections =
        ActionOnlyNavDirections(R.id.action_walletTutorialFragment01_to_walletTutorialFragment02)
  }
}
