/*
 * Holds the navigation action from the add-credit-card screen to the parking pay screen; the
 * private constructor leaves the companion factory as the only entry point.
 */
package de.dradatec.miasanmia.parking

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import de.dradatec.miasanmia.R

class FragmentPaymentAddCreditCardDirections private constructor() {
	companion object {
		@CheckResult public fun actionFragmentPaymentAddCreditcardToFragmentParkingPay(): NavDirections =
    ActionOnlyNavDirections(R.id.action_fragmentPaymentAddCreditcard_to_fragmentParkingPay)
	}
}
