/*
 * Orders the steps of the parking payment flow by id and maps each step to its navigation
 * fragment, with GREETING having none.
 */
package de.dradatec.miasanmia.payment

import de.dradatec.miasanmia.R

enum class PAYMENTPROGRESS(var id: Int, var fragmentId: Int?) {
    GREETING(0, null),
    LOGIN(1, R.id.parkingLoginFragment),
    TICKET(2, R.id.fragmentParkingTicket),
    KFZ(3, R.id.fragmentParkingVehicle),
    SUMMARY(4, R.id.fragmentParkingSummary),
    PAYMENT(5, R.id.fragmentParkingPay)
}
