package de.dradatec.miasanmia.payment.modelpayment

import java.io.Serializable

/**
 * The payment provider's client token for a pp-token.
 */
data class ClientToken(
    val clientToken: String?
) : Serializable
