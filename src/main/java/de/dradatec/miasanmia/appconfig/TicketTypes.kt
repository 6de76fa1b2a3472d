/*
 * Holds the ticket type name lists for each platform, plus an optional ArenaDigital value that
 * Gson reads from the JSON key "arena-digital".
 */
package de.dradatec.miasanmia.appconfig

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TicketTypes(
    val android: List<String>,
    val iOS: List<String>,
    @SerializedName("arena-digital") val arenaDigital: ArenaDigital?
) : Serializable
