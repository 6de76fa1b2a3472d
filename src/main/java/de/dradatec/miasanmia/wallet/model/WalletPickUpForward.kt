/*
 * Wraps one immutable transfer UUID string as a data class.
 */
package de.dradatec.miasanmia.wallet.model

data class WalletPickUpForward(
    val transferUuid: String
)
