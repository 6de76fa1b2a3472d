/*
 * Holds separate lists of ticket type strings for Android and iOS; the second list reads the JSON
 * key "iOS" exactly.
 */
package de.dradatec.miasanmia.appinit.arenaapp.model

import java.io.Serializable

data class TicketTypes(
        val android: List<String>,
        val iOS: List<String>
) : Serializable
