/*
 * Bundles both teams' lineups, names and emblems, the home flag and lineup events as widget data.
 */
package de.dradatec.widgets.widget

import de.dradatec.miasanmia.widgets.model.WidgetData
import de.dradatec.widgets.data.LineupEvent
import de.dradatec.widgets.data.Player
import de.dradatec.widgets.data.Referees

/**
 * The substitute lists and referees are private, yet they still take part in equals, hashCode,
 * toString and copy.
 */
data class LineUpData(
    val awayLineUpStart: List<Player>,
    private val awayLineUpSubstitutes: List<Player>,
    val homeLineUpStart: List<Player>,
    private val homeLineUpSubstitutes: List<Player>,
    private val referees: Referees,
    val homeEmblem: String,
    val awayEmblem: String,
    val homeTeam: String,
    val awayTeam: String,
    val fcbIsHome: Boolean,
    val lineupEvents: List<LineupEvent>
) : WidgetData
