/*
 * Holds a domain, a partner id and a UI config id, all kept as strings.
 */
package de.dradatec.miasanmia.payment.appconfig

import java.io.Serializable

data class Kaltura(
    val domain: String,
    val partnerId: String,
    val uiConfId: String
) : Serializable
