/*
 * Lists the payment flows a purchase can follow, with NOTSET for none chosen.
 */
package de.dradatec.miasanmia.payment

enum class PAYMENTLANE {
    ARENATICKET,
    MOBILEORDER,
    PARKING,
    NOTSET
}
