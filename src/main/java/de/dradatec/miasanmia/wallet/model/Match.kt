/*
 * Serializable fixture record with two Team sides, event and numeric ids, and unparsed time
 * strings.
 */
package de.dradatec.miasanmia.wallet.model

import java.io.Serializable

data class Match(
    val awayTeam: Team,
    val event: String,
    val eventId: String,
    val homeTeam: Team,
    val matchId: Int,
    val seasonId: Int,
    val timeFrom: String,
    val timeTo: String
) : Serializable
