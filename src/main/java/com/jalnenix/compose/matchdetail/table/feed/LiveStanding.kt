/*
 * Models one row of the live standings table. fromQuery maps a total standing from the page query
 * into this model, turning the rank shift into LiveStandingRankShift and adding up games played.
 * Equality and hashing are written by hand over every field, including the private id and name.
 */
package com.jalnenix.compose.matchdetail.table.feed

import de.dradatec.miasanmia.fanapp.FlashTablePageQuery
import de.dradatec.miasanmia.type.RankShift
import java.util.UUID

class LiveStanding(
	private val id: String,
	val rank: Int,
	val logo: String,
	private val name: String,
	val nameMedium: String,
	val ownTeam: Boolean,
	val rankShift: LiveStandingRankShift?,
	val games: Int,
	val scoreDifference: String,
	val points: Int,
) {
	companion object {
		/**
		 * A new random UUID is made on each call, so two standings built from identical query data
		 * are never equal, because equals compares id.
		 */
		fun fromQuery(data: FlashTablePageQuery.TotalStanding): LiveStanding = LiveStanding(
			id = UUID.randomUUID().toString(),
			rank = data.rank,
			logo = data.team.logo.url.toString(),
			name = data.team.name,
			nameMedium = data.team.nameMedium,
			ownTeam = data.team.ownTeam,
			rankShift = when (data.rankShift) {
				RankShift.UP -> LiveStandingRankShift.UP
				RankShift.DOWN -> LiveStandingRankShift.DOWN
				RankShift.EQUAL -> LiveStandingRankShift.UNCHANGED
				else -> null
			},
			games = data.matchesWon + data.matchesLost + data.matchesDrawn,
			scoreDifference = data.scoreDifference,
			points = data.points,
		)
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is LiveStanding) return false

		if (id != other.id) return false
		if (rank != other.rank) return false
		if (logo != other.logo) return false
		if (name != other.name) return false
		if (nameMedium != other.nameMedium) return false
		if (ownTeam != other.ownTeam) return false
		if (rankShift != other.rankShift) return false
		if (games != other.games) return false
		if (scoreDifference != other.scoreDifference) return false
		if (points != other.points) return false

		return true
	}

	/**
	 * Combines the same fields that equals checks, each multiplied by 31, with a null rankShift
	 * counting as 0, so equal objects hash alike.
	 */
	override fun hashCode(): Int {
		var result = id.hashCode()
		result = 31 * result + rank.hashCode()
		result = 31 * result + logo.hashCode()
		result = 31 * result + name.hashCode()
		result = 31 * result + nameMedium.hashCode()
		result = 31 * result + ownTeam.hashCode()
		result = 31 * result + (rankShift?.hashCode() ?: 0)
		result = 31 * result + games.hashCode()
		result = 31 * result + scoreDifference.hashCode()
		result = 31 * result + points.hashCode()
		return result
	}

	override fun toString(): String {
		return "LiveStanding(id=$id, rank=$rank, logo=$logo, name=$name, nameMedium=$nameMedium, ownTeam=$ownTeam, rankShift=$rankShift, games=$games, scoreDifference=$scoreDifference, points=$points)"
	}
}
