/*
 * Groups the domain, partnerId and uiConfId strings into one serializable value.
 */
package de.dradatec.miasanmia.appinit.arenaapp.model

import java.io.Serializable

data class Kaltura(
    val domain: String,
    val partnerId: String,
    val uiConfId: String
): Serializable
