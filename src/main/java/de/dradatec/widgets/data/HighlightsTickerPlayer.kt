/*
 * Describes a ticker player; name and gif may be null, while image and team are required.
 */
package de.dradatec.widgets.data

import de.dradatec.miasanmia.tools.PlayerName
import de.dradatec.miasanmia.tools.Team

data class HighlightsTickerPlayer(
    val name: PlayerName?,
    private val number: Int?,
    val gif: String?,
    val image: String,
    val team: Team
)
