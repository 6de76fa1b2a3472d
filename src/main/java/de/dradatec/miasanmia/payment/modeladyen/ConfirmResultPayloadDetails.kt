package de.dradatec.miasanmia.payment.modeladyen

import java.io.Serializable

/**
 * Model Class
 */
data class ConfirmResultPayloadDetails (

    val details: ThreeDSResult

): Serializable
