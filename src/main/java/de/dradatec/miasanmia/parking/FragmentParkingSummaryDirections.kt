/*
 * Navigation helper whose single factory returns the argument-free action from the parking summary
 * screen to the parking payment screen.
 */
package de.dradatec.miasanmia.parking

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import de.dradatec.miasanmia.R

class FragmentParkingSummaryDirections private constructor() {
  companion object {
    @CheckResult
    public fun actionFragmentParkingSummaryToFragmentParkingPay(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentParkingSummary_to_fragmentParkingPay)
  }
}
