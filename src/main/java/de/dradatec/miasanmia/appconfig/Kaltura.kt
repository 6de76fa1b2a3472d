/*
 * Groups the required domain, partnerId and uiConfId strings, all non-null.
 */
package de.dradatec.miasanmia.appconfig

import java.io.Serializable

data class Kaltura(
    val domain: String,
    val partnerId: String,
    val uiConfId: String
) : Serializable
