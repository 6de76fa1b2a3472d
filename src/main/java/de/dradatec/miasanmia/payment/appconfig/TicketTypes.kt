/*
 * Holds a list of ticket type strings for Android and for iOS.
 */
package de.dradatec.miasanmia.payment.appconfig

import java.io.Serializable

data class TicketTypes(
    val android: List<String>,
    val iOS: List<String>
) : Serializable
