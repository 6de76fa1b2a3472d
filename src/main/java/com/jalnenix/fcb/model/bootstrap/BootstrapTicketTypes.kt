/*
 * Serializable holder for per-platform ticket type lists and arena-digital settings, mapped from
 * the JSON keys shown; each may be null.
 */
package com.jalnenix.fcb.model.bootstrap

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BootstrapTicketTypes(
        @SerialName("android")
        val androidTicketTypes: List<String>?,
        @SerialName("IOS")
        val iosTicketTypes: List<String>?,
        @SerialName("arena-digital")
        val arenaDigital: ArenaDigital?
)
