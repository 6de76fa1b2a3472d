/*
 * Identifies a player by name, shirt number and team. Equality and hashing are written out over
 * all three fields, so instances built from the same values match in sets and maps even though
 * number and team are private.
 */
package com.jalnenix.compose.matchdetail.liveticker.feed

import de.dradatec.miasanmia.tools.PlayerName
import de.dradatec.miasanmia.tools.Team

/**
 * A player named by a live ticker event: name, shirt number and team.
 */
class LiveTickerPlayer(val name: PlayerName?, private val number: Int?, private val team: Team) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveTickerPlayer) return false

        if (name != other.name) return false
        if (number != other.number) return false
        if (team != other.team) return false

        return true
    }

    override fun hashCode(): Int {
        // Calling hashCode on a null name yields 0 in Kotlin, mirroring the explicit null handling
        // for number.
        var result = name.hashCode()
        result = 31 * result + (number?.hashCode() ?: 0)
        result = 31 * result + team.hashCode()
        return result
    }

    override fun toString(): String {
        return "LiveTickerPlayer(name=$name, number=$number, team=$team)"
    }
}
