/*
 * Supplies the one navigation action from the pay screen to the add-credit-card screen, with no
 * arguments. Callers reach it through the companion because the class cannot be instantiated.
 */
package de.dradatec.miasanmia.payment

import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.dradatec.miasanmia.R

@StabilityInferred(parameters = 1)
class FragmentPayDirections private constructor() {
    companion object {
        /**
         * Lint warns when these directions are built but never handed to a navigator.
         */
        @CheckResult
        fun actionFragmentParkingPayToFragmentPaymentAddCreditcard(): NavDirections =
            ActionOnlyNavDirections(R.id.action_fragmentParkingPay_to_fragmentPaymentAddCreditcard)
    }
}
