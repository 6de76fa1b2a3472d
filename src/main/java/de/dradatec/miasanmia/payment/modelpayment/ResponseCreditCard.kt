/*
 * Carries a status string and a success flag from a credit-card response.
 */
package de.dradatec.miasanmia.payment.modelpayment

import java.io.Serializable

data class ResponseCreditCard (
    val status : String,
    val success : Boolean
        ):Serializable
