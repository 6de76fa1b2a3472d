/*
 * Holds one ticket with its ids, match, state and action strings, sponsor logo and receiver. Gson
 * maps the JSON key receiver onto the receivr property.
 */
package de.dradatec.miasanmia.wallet.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Ticket (
    val ticketId: Int,
    val name: String,
    val seasonTicketId: Int,
    val match: Match,
    val states : List<String>,
    val actions: List<String>,
    val sponsorLogoUrl: String,
    @SerializedName("receiver")
    val receivr: Recvr
) : Serializable
