/*
 * Holds a payment response's success flags, redirect fields and an untyped action value; every
 * field except action defaults to false or an empty string.
 */
package de.dradatec.miasanmia.payment.modelpayment

import java.io.Serializable

data class ResponsePayment(
        val acs: Boolean = false,
        val md: String = "",
        val paReq: String = "",
        val termUrl: String = "",
        val url: String = "",
        val success : Boolean = false,
        val transactionSuccess: Boolean = false,
        val action: Any,

):Serializable
