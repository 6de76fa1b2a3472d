/*
 * Deserialized feed match with helpers that test whether it starts at a given instant, whether FC
 * Bayern plays, and what path its bet URL has.
 */
package com.jalnenix.compose.stripe.betting

import android.net.Uri
import kotlinx.datetime.Instant
import kotlinx.datetime.toInstant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Date

@Serializable
internal data class BetanoMatch(
    private val id: String,
    private val name: String,
    private val date: String,
    @SerialName("Url") private val url: String,
    private val teams: List<BetanoTeam>,
    private val leagueid: String,
    val market: List<Market>,
) {

    fun hasMatchOnDate(matchDate: Date): Boolean {
        // An unparseable date counts as no match instead of throwing.
        val match = try { date.toInstant() } catch (ex: Exception) { return false }
        // Equality must be exact to the instant, not merely the same day.
        return Instant.fromEpochMilliseconds(matchDate.time) == match
    }

    // Team names may come with or without the umlaut
    val isFcbMatch = teams.any {
        it.name.contains("FC Bayern München", ignoreCase = true)
    } || teams.any {
        it.name.contains("FC Bayern Munchen", ignoreCase = true)
    }

    val betUrlPath = try {
        // Only the path is kept, without host or query.
        Uri.parse(url).path
    } catch (e: Exception) {
        null
    }
}
