/*
 * Builds the navigation action from the member card screen to the wallet fragment and packs the
 * showtoolbar flag into the Bundle that is passed to the destination.
 */
package de.dradatec.miasanmia.wallet.overlay

import android.os.Bundle

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections

import de.dradatec.miasanmia.R

class FragmentTicketOverlayMemberCardDirections private constructor() {
  private data class ActionWalletDetailMemberCardToWalletFragment(
    public val showtoolbar: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_walletDetailMemberCard_to_walletFragment

    /**
     * A fresh Bundle is built on each read, and showtoolbar defaults to true.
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
    public fun actionWalletDetailMemberCardToWalletFragment(showtoolbar: Boolean = true):
        NavDirections = ActionWalletDetailMemberCardToWalletFragment(showtoolbar)
  }
}
