/*
 * Groups order, lane, token, booking, parking and anonymous-session data into one immutable value.
 */
package de.dradatec.miasanmia.payment.modelpayment

import de.dradatec.miasanmia.parking.model.ParkingMatchDTO
import de.dradatec.miasanmia.payment.MOPickupLane
import de.dradatec.miasanmia.payment.PAYMENTLANE
import de.dradatec.miasanmia.wallet.model.AnonymousSession

/**
 * Every field has a default (empty strings, NOTSET, UNKNOWN, 0, null, false), so a no-argument
 * call builds an unset instance; unlike PaymentUser, it is not Serializable.
 */
data class PersistentRedirectData(
    val orderId: String = "",
    val lane: PAYMENTLANE = PAYMENTLANE.NOTSET,
    val pickupLane: MOPickupLane = MOPickupLane.UNKNOWN,
    val ppToken: String = "",
    val bookingId: Long = 0,
    val parkingPayload: ParkingMatchDTO? = null,
    val anonymous: Boolean = false,
    val anonymousSession: AnonymousSession? = null
)
