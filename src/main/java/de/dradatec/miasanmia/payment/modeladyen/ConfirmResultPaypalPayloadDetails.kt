package de.dradatec.miasanmia.payment.modeladyen

import java.io.Serializable

/**
 * Model Class
 */
data class ConfirmResultPaypalPayloadDetails (

    val details: PaypalResult

): Serializable
