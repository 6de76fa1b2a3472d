package de.dradatec.miasanmia.payment.modeladyen

import java.io.Serializable

/**
 * Model Class
 * Payment Confirm Result Intent
 */
data class PaymentAdyenConfirmResult(

    val ppToken: String,
    val paymentsDetailsRequest: ConfirmResultPayloadDetails

): Serializable
