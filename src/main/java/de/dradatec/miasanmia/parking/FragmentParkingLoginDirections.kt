/*
 * Supplies the navigation directions for leaving the parking login screen: one factory returns an
 * action-only NavDirections toward the parking ticket fragment.
 */
package de.dradatec.miasanmia.parking

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.dradatec.miasanmia.R

class FragmentParkingLoginDirections private constructor() {
  companion object {
    @CheckResult
    fun actionParkingLoginFragmentToFragmentParkingTicket(): NavDirections =
        ActionOnlyNavDirections(R.id.action_parkingLoginFragment_to_fragmentParkingTicket)
  }
}
