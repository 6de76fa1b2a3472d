/*
 * Holds one token string as a Serializable value object with generated equality.
 */
package de.dradatec.miasanmia.payment.modelpayment

import java.io.Serializable

data class MobileOrderPPToken(
    val ppToken: String
) : Serializable
