/*
 * Ticker event player; the name may be null, and number and team are private.
 */
package de.dradatec.widgets.data

import de.dradatec.miasanmia.tools.PlayerName
import de.dradatec.miasanmia.tools.Team

data class LiveTickerPlayer(
    val name: PlayerName?,
    private val number: Int?,
    private val team: Team
)
