/*
 * Converts one match from the match-day query result, plus optional hero image presets, into a
 * flat display model with non-null fields. fromQuery does all the mapping in one pass: missing
 * team, stadium, logo and text fields become empty strings or false, and a missing team gets a
 * random UUID as its id, so two calls for the same match can give different ids. Goals are rebuilt
 * with their team and player, then ordered newest first using minuteToDigit. Size and fallback
 * image fields are derived at construction from which side is the own team.
 */
package de.dradatec.widgets.data

import de.dradatec.widgets.matchdayresult.MatchDayResultQuery
import de.dradatec.widgets.matchdayresults.R
import java.util.UUID

/**
 * Data class equality and copy cover only the constructor fields; homeSize, awaySize and
 * fallbackImage are body properties and are recomputed from home and away.
 */
data class FcbMatchDetail(
    val tvBroadcasts: List<String>,
    val stadium: String,
    val timeInfo: FcbMatchDetailTimeInfo,
    val home: FcbTeam,
    val away: FcbTeam,
    val score: FcbScore,
    val goals: List<FcbGoal>,
    val heroImage: FcbHeroImage,
    val matchState: FcbMatchState,
) {
    /**
     * Both sizes give 36f to whichever side is flagged as own team; if neither is flagged both get
     * 28f, and if both are flagged both get 36f.
     */
    val homeSize = if (home.ownTeam) 36f else 28f
    val awaySize = if (!away.ownTeam) 28f else 36f

    /**
     * Any match where home is not the own team, including one with no own team at all, uses the
     * away drawable.
     */
    val fallbackImage: Int = if (home.ownTeam) R.drawable.ws_fallback_home else R.drawable.ws_fallback_away

    companion object {
        /**
         * The score is read twice from the same query fields, so score and matchState.score hold
         * equal values. matchState, goals and their nested team and player fields are read without
         * null checks, so those query types are non-null.
         */
        fun fromQuery(data: MatchDayResultQuery.Match, heroImages: MatchDayResultQuery.TransformationPresets?): FcbMatchDetail = FcbMatchDetail(
            home = FcbTeam(
                id = data.home?.teamId ?: UUID.randomUUID().toString(),
                name = FcbTeamName(
                    full = data.home?.name ?: "",
                    medium = data.home?.nameMedium ?: "",
                    short = data.home?.nameShort ?: ""
                ),
                logo = data.home?.logo?.url?.toString() ?: "",
                ownTeam = data.home?.ownTeam ?: false
            ),
            away = FcbTeam(
                id = data.away?.teamId ?: UUID.randomUUID().toString(),
                name = FcbTeamName(
                    full = data.away?.name ?: "",
                    medium = data.away?.nameMedium ?: "",
                    short = data.away?.nameShort ?: ""
                ),
                logo = data.away?.logo?.url?.toString() ?: "",
                ownTeam = data.away?.ownTeam ?: false
            ),
            timeInfo = FcbMatchDetailTimeInfo(
                showClock = data.matchState.timeInfo.showClock,
                descriptionShort = data.matchState.timeInfo.descriptionShort,
                descriptionLong = data.matchState.timeInfo.descriptionLong,
                additionalDescriptionShort = data.matchState.timeInfo.additionalDescriptionShort ?: "",
                additionalDescriptionLong = data.matchState.timeInfo.additionalDescriptionLong ?: "",
            ),
            score = FcbScore(
                home = data.matchState.score.home,
                away = data.matchState.score.away,
                pastPeriod = data.matchState.score.pastPeriod ?: ""
            ),
            goals = data.goals.map {
                // Goal team fields are taken as they are, and isFCB repeats the team's ownTeam
                // flag. sortedBy orders ascending and reversed flips the result: "12'", "90 + 1'"
                // and "45 + 2'" map to 12.0, 90.5 and 45.67 and end up ordered 90 + 1, 45 + 2, 12.
                FcbGoal(
                    team = FcbTeam(
                        id = it.team.teamId,
                        name = FcbTeamName(
                            full = it.team.name,
                            medium = it.team.nameMedium,
                            short = it.team.nameShort,
                        ),
                        logo = it.team.logo.url.toString(),
                        ownTeam = it.team.ownTeam,
                    ),
                    player = FcbMatchPlayer(
                        name = it.player.name,
                        knownName = it.player.knownName ?: "",
                    ),
                    minute = it.minute,
                    goalType = FcbGoalType.find(it.goalType.name),
                    isFCB = it.team.ownTeam
                )
            }.sortedBy { it.minute.minuteToDigit() }.reversed(),
            heroImage = FcbHeroImage(
                heroImages?.nineToTwelve?.url?.toString() ?: "",
                heroImages?.sixteenToNine?.url?.toString() ?: "",
                heroImages?.nineToSixteen?.url?.toString() ?: "",
                heroImages?.oneToOne?.url?.toString() ?: "",
                heroImages?.threeToTwo?.url?.toString() ?: "",
                heroImages?.threeToTwo?.url?.toString() ?: "",
            ),
            matchState = FcbMatchState(
                type = data.matchState.matchStateType.let { FcbMatchStateType.find(it.name) },
                completed = data.matchState.completed,
                period = FcbPeriod.find(data.matchState.matchPeriod?.name),
                score = FcbScore(
                    home = data.matchState.score.home,
                    away = data.matchState.score.away,
                    pastPeriod = data.matchState.score.pastPeriod ?: ""
                )
            ),
            stadium = data.stadium ?: "",
            tvBroadcasts = data.tvBroadcasts
        )

        // Turns a minute label such as "45 + 2'" into a number between 45 and 46 that grows with the
        // added minutes, for ordering; unparsable labels become 0.0
        fun String.minuteToDigit(): Double {
            // Spaces and apostrophes are stripped before splitting at "+", e.g. "90 + 4'" → "90+4"
            // → 90 + 4 / 5.
            val cleaned = replace(" ", "").replace("'", "")
            // A label without "+" gives added 0.0, so "45'" becomes 45.0; because added / (added +
            // 1) stays below 1, "45 + 9'" (45.9) still sorts before "46'".
            return try {
                val parts = cleaned.split("+")
                val added = parts.getOrNull(1)?.toDouble() ?: 0.0
                parts[0].toDouble() + added / (added + 1)
            } catch (e: Exception) {
                // Any parse failure, such as an empty label or letters in either part, gives 0.0,
                // which puts that goal last after the newest-first reversal.
                0.0
            }
        }
    }
}
