/*
 * Builds the navigation action from the wallet history screen back to the wallet screen and
 * carries the showtoolbar flag in its argument Bundle.
 */
package de.dradatec.miasanmia.wallet.wallet24

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import de.dradatec.miasanmia.R

public class FragmentWalletHistory2024Directions private constructor() {
    private data class ActionWalletHistoryFragment24ToWalletFragment24(
        val showtoolbar: Boolean = true
    ) : NavDirections {
        override public val actionId: Int =
            R.id.action_walletHistoryFragment24_to_walletFragment24

        override public val arguments: Bundle
            get() {
                // A new Bundle is built on each access, so callers never share or mutate one
                // instance.
                val result = Bundle()
                result.putBoolean("showtoolbar", this.showtoolbar)
                return result
            }
    }

    public companion object {
        @CheckResult
        public fun actionWalletHistoryFragment24ToWalletFragment24(showtoolbar: Boolean = true):
                NavDirections = ActionWalletHistoryFragment24ToWalletFragment24(showtoolbar)
    }
}
