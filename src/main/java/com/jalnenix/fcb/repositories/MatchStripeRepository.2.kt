package com.jalnenix.fcb.repositories

import com.jalnenix.compose.matchdetail.matchday.FcbMatch
import com.jalnenix.compose.matchdetail.matchday.FcbMatchDetailTimeInfo
import com.jalnenix.compose.matchdetail.matchday.FcbMatchState
import com.jalnenix.compose.matchdetail.matchday.FcbMatchStateType
import com.jalnenix.compose.matchdetail.matchday.FcbPeriod
import com.jalnenix.compose.matchdetail.matchday.FcbScore
import com.jalnenix.compose.matchdetail.matchday.FcbTeam
import com.jalnenix.compose.matchdetail.matchday.FcbTeamName

import de.dradatec.miasanmia.fanapp.MatchStripeQuery
import de.dradatec.miasanmia.fanapp.MatchStripeWithMatchQuery
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.ByTeam
import de.dradatec.miasanmia.tools.getFcbChannelId
import de.dradatec.miasanmia.tools.toImageSource
import de.dradatec.miasanmia.tools.parseAsDate
import de.dradatec.miasanmia.type.MatchStateType
import de.dradatec.miasanmia.type.ScoreRelevance
import de.dradatec.miasanmia.widgets.data.League

import java.util.UUID

fun ApiService.getMatchStripeRepository(): MatchStripeRepository = MatchStripeRepository(apolloDataSource)

/**
 * The plain stripe query carries no match details, so verged mode is always off and every
 * StripeMatch gets a null match.
 */
private fun MatchStripeQuery.Data.toMatchStripe(): MatchStripe? {
    val currentStripe = stripe
    if (currentStripe == null) return null

    val highlightMatchId = currentStripe.highlightMatchId ?: ""
    return MatchStripe(
        highlightMatchId,
        verged = false,
        currentStripe.sportEvents.mapNotNull {
            // Strips the "-<channel id>" suffix so ids line up with highlightMatchId. sportsDataId
            // is used only when onMatch.id is null, and events with neither are dropped.
            val id = it.onMatch?.id?.replace("-${FcbLocalization.language.getFcbChannelId().raw}", "")
                ?: it.onMatch?.sportsDataId
            id?.let { nonNullId ->
                // the match is highlighted if either its id or its sports data id matches
                StripeMatch(
                    nonNullId,
                    id == currentStripe.highlightMatchId || it.onMatch?.sportsDataId == currentStripe.highlightMatchId,
                    match = null
                )
            }
        }
    )
}

private fun MatchStripeWithMatchQuery.Data.toMatchStripe(): MatchStripe? {
    val currentStripe = stripe
    if (currentStripe == null) return null

    val highlightMatchId = currentStripe.highlightMatchId ?: ""
    // Verged mode is on only when the highlighted match is also listed among events with activated
    // match mode.
    val vergedMode = currentStripe.sportEventsWithActivatedMatchMode.any {
        it == currentStripe.highlightMatchId
    }
    return MatchStripe(
        highlightMatchId,
        vergedMode,
        currentStripe.sportEvents.mapNotNull {
            // Same id normalisation as the plain query, so both mappers produce matching
            // StripeMatch ids.
            val id = it.onMatch?.id?.replace("-${FcbLocalization.language.getFcbChannelId().raw}", "")
                ?: it.onMatch?.sportsDataId
            id?.let { nonNullId ->
                // the match is highlighted if either its id or its sports data id matches
                StripeMatch(
                    nonNullId,
                    id == currentStripe.highlightMatchId || it.onMatch?.sportsDataId == currentStripe.highlightMatchId,
                    it.onMatch?.fromStripe()
                )
            }
        }
    )
}

fun MatchStripeWithMatchQuery.OnMatch.fromStripe(): FcbMatch {
    // A missing teamId becomes a random UUID, so the same data gives a different team id on every
    // call. A missing team becomes a nameless placeholder that is not the own team.
    val homeTeam = home?.let {
        FcbTeam(
            it.teamId ?: UUID.randomUUID().toString(),
            FcbTeamName(it.name ?: "", it.nameMedium ?: "", it.nameShort ?: ""),
            it.logo?.imagePresetFragment?.toImageSource(),
            it.ownTeam
        )
    } ?: FcbTeam(UUID.randomUUID().toString(), FcbTeamName("", "", ""), null, false)

    val awayTeam = away?.let {
        FcbTeam(
            it.teamId ?: UUID.randomUUID().toString(),
            FcbTeamName(it.name ?: "", it.nameMedium ?: "", it.nameShort ?: ""),
            it.logo?.imagePresetFragment?.toImageSource(),
            it.ownTeam
        )
    } ?: FcbTeam(UUID.randomUUID().toString(), FcbTeamName("", "", ""), null, false)

    // If several MAIN_SCORE entries exist, the last one wins. With none, both sides end up as "".
    val mainScore = matchState.scoresPerPeriod
        .lastOrNull { it.relevance == ScoreRelevance.MAIN_SCORE }
        ?.let { scores -> ByTeam(scores.home, scores.away) }
        ?: ByTeam.ofNull()

    // the last period score is shown in brackets next to the main score
    val periodScore = matchState.scoresPerPeriod
        .lastOrNull { it.relevance == ScoreRelevance.PERIOD_SCORE }
        ?.let { scores -> ByTeam(scores.home, scores.away) }
        ?: ByTeam.ofNull()
    // The bracket text is built only when both sides have a value, e.g. home "4", away "3" gives
    // "(4:3)". Otherwise it stays empty.
    val pelanties =
        if (periodScore.home.isNullOrEmpty() || periodScore.away.isNullOrEmpty()) ""
        else "(${periodScore.home}:${periodScore.away})"
    val score = FcbScore(mainScore.home ?: "", mainScore.away ?: "", pelanties)

    val state = FcbMatchState(
        matchStateType = matchState.matchStateType.toFcbMatchStateType(),
        completed = matchState.completed,
        period = FcbPeriod.find(matchState.matchPeriod?.name),
        overallScore = score
    )
    val kickOffDate = kickoff.startDate
        .toString().parseAsDate()
    val kickOffEnd = "${kickoff.endDate}".parseAsDate()
    val matchDayData = selectedData.matchDayData?.value

    // After the channel suffix is removed, sportsDataId is used only if nothing is left, and the
    // raw id only if sportsDataId is also null. If the channel id is "c", "m1-c" becomes "m1".
    return FcbMatch(
        id = id.replace("-${FcbLocalization.language.getFcbChannelId().raw}", "")
            .takeIf { it.isNotEmpty() } ?: sportsDataId ?: id,
        date = kickOffDate,
        home = homeTeam,
        away = awayTeam,
        fcbMatchState = state,
        selectable = true,
        goals = emptyList(),
        league = League.parseFromQuery(selectedData.competitionData?.key ?: ""),
        timeInfo = FcbMatchDetailTimeInfo(
            showClock = matchState.timeInfo.showClock,
            descriptionShort = matchState.timeInfo.descriptionShort,
            descriptionLong = matchState.timeInfo.descriptionLong,
            additionalDescriptionShort = matchState.timeInfo.additionalDescriptionShort ?: "",
            additionalDescriptionLong = matchState.timeInfo.additionalDescriptionLong ?: ""
        ),
        date_data_value = matchDayData,
        matchDayEnd = kickOffEnd
    )
}

/**
 * The when is exhaustive, so a new server state added to the enum breaks compilation until it is
 * mapped here.
 */
fun MatchStateType.toFcbMatchStateType(): FcbMatchStateType {
    return when (this) {
        MatchStateType.PREMATCH -> FcbMatchStateType.PRE_MATCH
        MatchStateType.LIVE -> FcbMatchStateType.LIVE
        MatchStateType.RESULT -> FcbMatchStateType.RESULT
        MatchStateType.INTERRUPTED -> FcbMatchStateType.INTERRUPTED
        MatchStateType.ABANDONED -> FcbMatchStateType.ABANDONED
        MatchStateType.POSTPONED -> FcbMatchStateType.POSTPONED
        MatchStateType.CANCELLED -> FcbMatchStateType.CANCELLED
        // unknown states fall back to pre-match
        MatchStateType.UNKNOWN__ -> FcbMatchStateType.PRE_MATCH
    }
}
