/*
 * Maps a match-day query result into the immutable model that the match detail screen reads, along
 * with a few derived display values. fromQuery fills in team, time, score and goal data. Missing
 * optional fields become empty strings, false or null, and it builds one FcbScore that both score
 * and matchState hold. The team sizes and fallback image are computed once at construction from
 * the ownTeam flags. heroFormat needs a Context and picks an image ratio from the current screen
 * size and orientation.
 */
package com.jalnenix.compose.matchdetail.matchday

import android.content.Context
import android.content.res.Configuration

import com.jalnenix.fcb.R

import de.dradatec.miasanmia.fanapp.MatchDayResultQuery
import de.dradatec.miasanmia.image.TransformationPreset
import de.dradatec.miasanmia.tools.ByTeam
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.MatchTimestamp
import de.dradatec.miasanmia.type.ScoreRelevance

import java.util.UUID

data class FcbMatchDetail(
    val tvBroadcasts: List<String>,
    val stadium: String,
    val timeInfo: FcbMatchDetailTimeInfo,
    val home: FcbTeam,
    val away: FcbTeam,
    val score: FcbScore,
    val goals: List<FcbGoal>,
    val heroImage: ImageSource?,
    val matchState: FcbMatchState,
) {
    /**
     * A team whose ownTeam is true gets 36f and the other gets 28f; if both flags are set, both
     * get 36f.
     */
    val homeSize = if (home.ownTeam) 36f else 28f
    val awaySize = if (away.ownTeam) 36f else 28f
    /**
     * Only home.ownTeam decides this, so a match where neither team is own gets the away fallback.
     */
    val fallbackImage = if (home.ownTeam) R.drawable.ws_fallback_home else R.drawable.ws_fallback_away

    fun heroFormat(context: Context): TransformationPreset {
        // The masked size class is compared against LARGE, so large and extra-large screens count;
        // the infix and binds tighter than >= here.
        val isLarge = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >=
                Configuration.SCREENLAYOUT_SIZE_LARGE
        val isLandscape = context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        // Orientation only matters on large screens; every smaller screen gets 9x12 in either
        // orientation.
        return when {
            isLandscape && isLarge -> TransformationPreset.Ratio_16x9
            !isLandscape && isLarge -> TransformationPreset.Ratio_1x1
            else -> TransformationPreset.Ratio_9x12
        }
    }

    companion object {
        fun fromQuery(
            data: MatchDayResultQuery.Match,
            heroImages: ImageSource?
        ): FcbMatchDetail {
            // A missing team gets a new random id on each call, empty names, no logo and ownTeam
            // false.
            val home = data.home.let {
                FcbTeam(
                    id = it?.teamId ?: UUID.randomUUID().toString(),
                    name = FcbTeamName(it?.name ?: "", it?.nameMedium ?: "", it?.nameShort ?: ""),
                    logo = it?.logo?.url?.toString()?.let { url -> ImageSource.of(url) },
                    ownTeam = it?.ownTeam ?: false
                )
            }
            val away = data.away.let {
                FcbTeam(
                    id = it?.teamId ?: UUID.randomUUID().toString(),
                    name = FcbTeamName(it?.name ?: "", it?.nameMedium ?: "", it?.nameShort ?: ""),
                    logo = it?.logo?.url?.toString()?.let { url -> ImageSource.of(url) },
                    ownTeam = it?.ownTeam ?: false
                )
            }
            val timeInfo = FcbMatchDetailTimeInfo(
                showClock = data.matchState.timeInfo.showClock,
                descriptionShort = data.matchState.timeInfo.descriptionShort,
                descriptionLong = data.matchState.timeInfo.descriptionLong,
                additionalDescriptionShort = data.matchState.timeInfo.additionalDescriptionShort ?: "",
                additionalDescriptionLong = data.matchState.timeInfo.additionalDescriptionLong ?: ""
            )
            // If several MAIN_SCORE entries exist the last one wins; with none, ByTeam.ofNull()
            // stands in, and null sides later become empty strings in FcbScore.
            val mainScore = data.matchState.scoresPerPeriod
                .lastOrNull { it.relevance == ScoreRelevance.MAIN_SCORE }
                ?.let { ByTeam<String?>(it.home, it.away) } ?: ByTeam.ofNull()
            val periodScore = data.matchState.scoresPerPeriod
                .lastOrNull { it.relevance == ScoreRelevance.PERIOD_SCORE }
                ?.let { ByTeam<String?>(it.home, it.away) } ?: ByTeam.ofNull()

            // Both period sides must be non-empty, so home 1 and away 0 give (1:0); otherwise the
            // bracket text is empty.
            val resultInBrackets = if (!periodScore.home.isNullOrEmpty() && !periodScore.away.isNullOrEmpty()) {
                "(${periodScore.home}:${periodScore.away})"
            } else ""
            val score = FcbScore(mainScore.home ?: "", mainScore.away ?: "", resultInBrackets)
            // Goal team fields are read without null checks, unlike home and away. The list is
            // sorted ascending by MatchTimestamp and then reversed, so the highest timestamp comes
            // first and goals with equal timestamps swap order.
            val goals = data.goals.map { goal ->
                FcbGoal(
                    team = FcbTeam(
                        id = goal.team.teamId,
                        name = FcbTeamName(goal.team.name, goal.team.nameMedium, goal.team.nameShort),
                        logo = ImageSource.of(goal.team.logo.url.toString()),
                        ownTeam = goal.team.ownTeam,
                    ),
                    player = FcbMatchPlayer(goal.player.name, goal.player.knownName ?: ""),
                    minute = goal.minute,
                    goalType = FcbGoalType.find(goal.goalType.name),
                    isFCB = goal.team.ownTeam,
                )
            }.sortedBy { MatchTimestamp.from(it.minute) }.reversed()
            // A null matchPeriod passes null to FcbPeriod.find.
            return FcbMatchDetail(
                tvBroadcasts = data.tvBroadcasts,
                stadium = data.stadium ?: "",
                timeInfo = timeInfo,
                home = home,
                away = away,
                score = score,
                goals = goals,
                heroImage = heroImages,
                matchState = FcbMatchState(
                    type = FcbMatchStateType.find(data.matchState.matchStateType.name),
                    completed = data.matchState.completed,
                    period = FcbPeriod.find(data.matchState.matchPeriod?.name),
                    score = score
                )
            )
        }
    }
}
