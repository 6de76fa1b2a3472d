/*
 * Loads the match stripe through ApolloDataSource and turns GraphQL query data into MatchStripe,
 * StripeMatch and FcbMatch models. The repository exposes the same fetch in three shapes: an Rx
 * Single of MatchDocument, a Flow of loading/success/error Result, and a suspend Try that keeps
 * typed errors. Each path uses BootstrapMatchStripeConfig.default(currSeason) when no config is
 * given and sends a NetworkOnly request for the current language's channel id. The mapping
 * extensions remove the "-<channel id>" part from match ids so that they can be compared with the
 * stripe's highlightMatchId.
 */
package com.jalnenix.fcb.repositories

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import com.jalnenix.fcb.model.backend.MatchDocument
import com.jalnenix.fcb.model.bootstrap.BootstrapMatchStripeConfig
import com.jalnenix.fcb.utils.rx1Single
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.ApolloError
import de.dradatec.miasanmia.graphql.module.DomainError
import de.dradatec.miasanmia.graphql.module.NetworkError
import de.dradatec.miasanmia.graphql.module.domainError
import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.getFcbChannelId
import de.dradatec.miasanmia.tools.resultOr
import de.dradatec.miasanmia.widgets.model.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import rx.Single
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
import de.dradatec.miasanmia.tools.ByTeam
import de.dradatec.miasanmia.tools.toImageSource
import de.dradatec.miasanmia.tools.parseAsDate
import de.dradatec.miasanmia.type.MatchStateType
import de.dradatec.miasanmia.type.ScoreRelevance
import de.dradatec.miasanmia.widgets.data.League
import java.util.UUID

/**
 * Holds no state of its own; every call issues a fresh network request through the injected data
 * source.
 */
class MatchStripeRepository(private val apolloDataSource: ApolloDataSource) {

    /**
     * Maps each stripe match to a MatchDocument with fixed type strings and its isFocusMatch flag;
     * a response without a stripe yields an empty list, while fetch failures surface as exceptions
     * thrown from getRawStripe.
     */
    fun fetchStripeRx(config: BootstrapMatchStripeConfig?, currSeason: String): Single<List<MatchDocument>> =
        rx1Single {
            getRawStripe(config, currSeason)?.stripeMatches
                ?.map { m ->
                    MatchDocument.create(m.id, "MatchDocument", "MATCH", m.isFocusMatch)
                }.orEmpty()
        }

    /**
     * Emits loading first; any exception thrown by getRawStripe is caught by catch and replaced
     * with an error Result carrying a fixed message, so the original cause is dropped.
     */
    fun fetchStripe(config: BootstrapMatchStripeConfig?, currSeason: String): Flow<Result<MatchStripe>> =
        flow {
            emit(Result.loading())
            // Can be null when the response has no stripe, in which case success(null) is emitted.
            val stripe = getRawStripe(config, currSeason)
            emit(Result.success(stripe))
        }.catch {
            emit(Result.error("API failed", null))
        }

    /**
     * Unlike fetchStripe, failures come back as values in the Try instead of exceptions, and it
     * uses the query that also returns full match data.
     */
    suspend fun fetchStripeWithMatch(
        config: BootstrapMatchStripeConfig?,
        currSeason: String
    ): Try<MatchStripe, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> {
        val config = config ?: BootstrapMatchStripeConfig.default(currSeason)
        // An Err from the data source is passed through unchanged; only an Ok whose data cannot be
        // mapped is turned into a domain error.
        val result: Try<MatchStripe, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> =
            when (val response = apolloDataSource.fetchMatchStripeWithMatchQuery(
                    FetchPolicy.NetworkOnly,
                    getFcbChannelId(FcbLocalization.language),
                    config.seasonKeys,
                    config.hoursToShow,
                    config.countPastMatches,
                    config.countFutureMatches
            )) {
                is Err -> response
                is Ok -> when (val stripe = response.value.toMatchStripe().resultOr(Unit)) {
                    // a response that cannot be turned into a stripe is reported as a domain error
                    is Err -> Err(domainError())
                    is Ok -> stripe
                }
            }
        // The error is logged under the class's simple name and the same result is returned to the
        // caller.
        return result.logError(MatchStripeRepository::class.java.simpleName)
    }

    /**
     * Converts a failed fetch into a thrown exception. ApolloError becomes an Exception with the
     * first GraphQL error message, or an empty message if there is none, and DomainError and
     * NetworkError rethrow the error they wrap.
     */
    private suspend fun getRawStripe(config: BootstrapMatchStripeConfig?, currSeason: String): MatchStripe? {
        val config = config ?: BootstrapMatchStripeConfig.default(currSeason)
        // logError runs before the when, so a failure is logged before it is thrown.
        return when (val result = apolloDataSource.fetchMatchStripe(
                FetchPolicy.NetworkOnly,
                getFcbChannelId(FcbLocalization.language),
                config.seasonKeys,
                config.hoursToShow,
                config.countPastMatches,
                config.countFutureMatches
        )
                .logError(MatchStripeRepository::class.java.simpleName)) {
            is Err -> throw when (val error = result.error) {
                is ApolloError -> Exception(error.errors.firstOrNull()?.message ?: "")
                is DomainError -> error.error
                is NetworkError -> error.error
            }
            is Ok -> result.value.toMatchStripe()
        }
    }
}


/**
 * Builds a new repository on each call from the service's data source.
 */
fun ApiService.getMatchStripeRepository(): MatchStripeRepository = MatchStripeRepository(apolloDataSource)

/**
 * Maps the light stripe query. matchModeAllowed is always false and no StripeMatch carries match
 * data.
 */
private fun MatchStripeQuery.Data.toMatchStripe(): MatchStripe? {
    val currentStripe = stripe
    if (currentStripe == null) return null

    // A missing highlight id becomes "". The highlight check below still tests the original
    // nullable value, so no match is highlighted in that case.
    val highlightMatchId = currentStripe.highlightMatchId ?: ""
    return MatchStripe(
        highlightMatchId,
        matchModeAllowed = false,
        currentStripe.sportEvents.mapNotNull {
            // If the channel raw value were "xx", "123-xx" would become "123". A null onMatch or a
            // null id falls back to sportsDataId, and an event with neither is dropped by
            // mapNotNull.
            val id = it.onMatch?.id?.replace("-${FcbLocalization.language.getFcbChannelId().raw}", "")
                ?: it.onMatch?.sportsDataId
            // An empty string left after the replace is not null, so it is kept as the id here;
            // fromStripe handles that case differently.
            id?.let { nonNullId ->
                // the match is highlighted if either its id or its sports data id matches
                StripeMatch(
                    nonNullId,
                    currentStripe.highlightMatchId != null && (id == currentStripe.highlightMatchId || it.onMatch?.sportsDataId == currentStripe.highlightMatchId),
                    match = null
                )
            }
        }
    )
}

/**
 * Same mapping as the light query, but it also decides match mode and builds an FcbMatch for each
 * event.
 */
private fun MatchStripeWithMatchQuery.Data.toMatchStripe(): MatchStripe? {
    val currentStripe = stripe
    if (currentStripe == null) return null

    val highlightMatchId = currentStripe.highlightMatchId ?: ""
    // Match mode is on only when the highlight id appears in sportEventsWithActivatedMatchMode.
    val vergedMode = currentStripe.sportEventsWithActivatedMatchMode.any {
        it == currentStripe.highlightMatchId
    }
    return MatchStripe(
        highlightMatchId,
        vergedMode,
        currentStripe.sportEvents.mapNotNull {
            val id = it.onMatch?.id?.replace("-${FcbLocalization.language.getFcbChannelId().raw}", "")
                ?: it.onMatch?.sportsDataId
            id?.let { nonNullId ->
                // the match is highlighted if either its id or its sports data id matches
                StripeMatch(
                    nonNullId,
                    currentStripe.highlightMatchId != null && (id == currentStripe.highlightMatchId || it.onMatch?.sportsDataId == currentStripe.highlightMatchId),
                    it.onMatch?.fromStripe()
                )
            }
        }
    )
}

/**
 * Never fails on missing data: absent teams, scores and keys get placeholder or empty values
 * instead.
 */
fun MatchStripeWithMatchQuery.OnMatch.fromStripe(): FcbMatch {
    // A missing team or teamId gets a random UUID, so such ids change on every call and cannot be
    // used to match teams across fetches.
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

    // When several main-score entries exist, the last one in the list wins.
    val mainScore = matchState.scoresPerPeriod
        .lastOrNull { it.relevance == ScoreRelevance.MAIN_SCORE }
        ?.let { scores -> ByTeam<String?>(scores.home, scores.away) }
        ?: ByTeam.ofNull()

    // the last period score is shown in brackets next to the main score
    val periodScore = matchState.scoresPerPeriod
        .lastOrNull { it.relevance == ScoreRelevance.PERIOD_SCORE }
        ?.let { scores -> ByTeam<String?>(scores.home, scores.away) }
        ?: ByTeam.ofNull()
    // For period score home "4" and away "3" this gives "(4:3)"; if either side is null or empty,
    // the string is "".
    val pelanties =
        if (periodScore.home.isNullOrEmpty() || periodScore.away.isNullOrEmpty()) ""
        else "(${periodScore.home}:${periodScore.away})"
    // If no main score is present, both sides are shown as empty strings.
    val score = FcbScore(mainScore.home ?: "", mainScore.away ?: "", pelanties)

    // FcbPeriod.find receives null when the match has no period.
    val state = FcbMatchState(
        type = matchState.matchStateType.toFcbMatchStateType(),
        completed = matchState.completed,
        period = FcbPeriod.find(matchState.matchPeriod?.name),
        score = score
    )
    // Both kickoff dates go through their string form before parseAsDate.
    val kickOffDate = kickoff.startDate
        .toString().parseAsDate()
    val kickOffEnd = "${kickoff.endDate}".parseAsDate()
    // matchDay stays null when the selected data has no match-day value.
    val matchDayData = selectedData.matchDayData?.value

    // The id with its channel suffix removed is used unless it ends up empty; then sportsDataId is
    // used, and if that is null, the raw id. isOwnTeam is always true and goals are always empty
    // here, and a missing competition key is parsed as "".
    return FcbMatch(
        id = id.replace("-${FcbLocalization.language.getFcbChannelId().raw}", "")
            .takeIf { it.isNotEmpty() } ?: sportsDataId ?: id,
        start = kickOffDate,
        home = homeTeam,
        away = awayTeam,
        matchState = state,
        isOwnTeam = true,
        goals = emptyList(),
        competition = League.parseFromQuery(selectedData.competitionData?.key ?: ""),
        timeInfo = FcbMatchDetailTimeInfo(
            showClock = matchState.timeInfo.showClock,
            descriptionShort = matchState.timeInfo.descriptionShort,
            descriptionLong = matchState.timeInfo.descriptionLong,
            additionalDescriptionShort = matchState.timeInfo.additionalDescriptionShort ?: "",
            additionalDescriptionLong = matchState.timeInfo.additionalDescriptionLong ?: ""
        ),
        matchDay = matchDayData,
        end = kickOffEnd
    )
}

/**
 * The when is an expression over the enum, so a new constant in MatchStateType stops compilation
 * until it is mapped here.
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
