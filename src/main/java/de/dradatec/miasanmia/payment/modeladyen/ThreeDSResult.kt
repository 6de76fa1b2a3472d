package de.dradatec.miasanmia.payment.modeladyen

import java.io.Serializable

/**
 * Result of a 3DS check.
 *
 * @property threeDSResult the 3DS result
 */
data class ThreeDSResult(val threeDSResult: String) : Serializable
