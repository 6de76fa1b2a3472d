/*
 * Navigation helper whose single factory returns the argument-free action from the parking ticket
 * screen to the parking vehicle screen.
 */
package de.dradatec.miasanmia.parking

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import de.dradatec.miasanmia.R

class FragmentParkingTicketDirections private constructor() {
  companion object {
    @CheckResult
    public fun actionFragmentParkingTicketToFragmentParkingVehicle(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentParkingTicket_to_fragmentParkingVehicle)
  }
}
