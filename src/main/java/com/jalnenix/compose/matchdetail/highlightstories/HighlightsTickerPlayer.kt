/*
 * Ticker player; name, number and gif are nullable, while image and team are required.
 */
package com.jalnenix.compose.matchdetail.highlightstories

import de.dradatec.miasanmia.tools.PlayerName
import de.dradatec.miasanmia.tools.Team

data class HighlightsTickerPlayer(
    val name: PlayerName?,
    val number: Int?,
    val gif: String?,
    val image: String,
    val team: Team
)
