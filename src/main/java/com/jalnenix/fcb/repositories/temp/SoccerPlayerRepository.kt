/*
 * Loads a team's soccer players through the Apollo data source and turns each player page fragment
 * into a PlayerId paired with SquadMemberDetails. getSoccerPlayers uses the fetch strategy to
 * choose between an in-memory cache and a network query. querySoccerPlayers runs the query, stores
 * successful lists in that cache, and registers its Deferred so callers arriving while it runs
 * await the same result. Both maps are keyed by a TeamSource built from channel and team id. The
 * private helpers at the end convert dates to Berlin calendar dates, social links, seasons and
 * competitions.
 */
package com.jalnenix.fcb.repositories.temp

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.exception.ApolloException
import com.jalnenix.fcb.model.bootstrap.TeamSource
import com.jalnenix.fcb.screens.squad.screen.adapter.model.SquadMemberDetails
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.domainError
import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.PlayerId
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.resultOr
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.ConcurrentHashMap
import com.jalnenix.fcb.screens.squad.screen.adapter.model.BiographyEntry
import com.jalnenix.fcb.screens.squad.screen.adapter.model.CompetitionOption
import com.jalnenix.fcb.screens.squad.screen.adapter.model.HtmlString
import com.jalnenix.fcb.screens.squad.screen.adapter.model.SeasonOption
import com.jalnenix.fcb.screens.squad.screen.adapter.model.SocialMediaLink
import de.dradatec.graphql.player.FanappSoccerPlayersQuery
import de.dradatec.graphql.player.fragment.FanappCompetitionFragment
import de.dradatec.graphql.player.fragment.FanappSeasonFragment
import de.dradatec.graphql.player.fragment.FanappSoccerPlayerPageFragment
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.graphql.module.lazy
import de.dradatec.miasanmia.tools.ContentId
import de.dradatec.miasanmia.tools.TeamId
import de.dradatec.miasanmia.tools.Season
import de.dradatec.miasanmia.tools.UrlString
import de.dradatec.miasanmia.tools.unwrapOr
import de.dradatec.miasanmia.ui.contentblocks.shared.toSocialMediaPlatform
import de.dradatec.miasanmia.ui.contentblocks.video.toVideoState
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.UUID

@StabilityInferred(parameters = 0)
class SoccerPlayerRepository(
    private val apolloDataSource: ApolloDataSource
) {

    /**
     * Last successful player list per channel and team; it is written only when a query returns
     * Ok, and the shown code never clears it.
     */
    private val cache = ConcurrentHashMap<TeamSource, List<Pair<PlayerId, SquadMemberDetails>>>()
    /**
     * Queries in flight per key; an entry is removed when its query finishes, or when it is found
     * no longer active.
     */
    private val ongoingQueries =
        ConcurrentHashMap<TeamSource, Deferred<Try<List<Pair<PlayerId, SquadMemberDetails>>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>>>()

    suspend fun getSoccerPlayers(
        fetchStrategy: FetchStrategy,
        channelId: ChannelId,
        teamId: String
    ): Try<List<Pair<PlayerId, SquadMemberDetails>>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> {
        // The key holds both the channel and the team, so the same team id on two channels gets
        // separate cache and query entries.
        val key = TeamSource(channelId, TeamId(teamId))
        return when (fetchStrategy) {
            FetchStrategy.CacheFirst -> {
                // resultOr turns a missing entry into an Err, so a cache miss falls through to a
                // network query.
                when (val cached = cache[key].resultOr(Unit)) {
                    is Err -> querySoccerPlayers(key, fetchStrategy, channelId, teamId)
                    is Ok -> cached
                }
            }

            FetchStrategy.CacheOnly -> {
                // CacheOnly never queries; a miss yields domainError rather than a network error.
                when (val cached = cache[key].resultOr(Unit)) {
                    is Err -> Err(domainError())
                    is Ok -> cached
                }
            }

            FetchStrategy.NetworkFirst -> {
                // If the network fails, the cached list is returned instead; if nothing is cached,
                // the caller gets domainError, not the original network error.
                when (val fetched = querySoccerPlayers(key, fetchStrategy, channelId, teamId)) {
                    is Err -> when (val cached = cache[key].resultOr(Unit)) {
                        is Err -> Err(domainError())
                        is Ok -> cached
                    }

                    is Ok -> fetched
                }
            }

            FetchStrategy.NetworkOnly -> {
                // The query's own error is returned unchanged, and a failed query leaves any
                // earlier cached list in place.
                querySoccerPlayers(key, fetchStrategy, channelId, teamId)
            }

            FetchStrategy.CacheAndNetwork -> {
                // This suspend function returns a single value, so a strategy that needs two
                // emissions is rejected here.
                throw UnsupportedOperationException("needs a flow to emit two successive values")
            }
        }
    }

    // Joins a still running query for the same team instead of starting another one.
    private suspend fun querySoccerPlayers(
        key: TeamSource,
        fetchStrategy: FetchStrategy,
        channelId: ChannelId,
        teamId: String
    ): Try<List<Pair<PlayerId, SquadMemberDetails>>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> {
        // A Deferred that is no longer active is dropped so it is not joined as if the query were
        // still running, and a fresh query starts instead.
        val job = ongoingQueries[key]
        if (job != null && !job.isActive) {
            ongoingQueries.remove(key)
        }
        // If a query for this key is registered, its result is awaited; only when none is
        // registered does a new one start.
        return ongoingQueries[key]?.await()
            ?: coroutineScope {
                // The added SupervisorJob has no parent, so the query is not a child of this
                // caller's job: cancelling one waiting caller does not cancel the work that other
                // callers may be awaiting.
                CoroutineScope(coroutineContext + SupervisorJob()).async {
                    // An Err from the data source passes through unchanged; only Ok values are
                    // mapped into squad members.
                    val players: Try<List<Pair<PlayerId, SquadMemberDetails>>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> =
                        when (val result = apolloDataSource.fetchSoccerPlayers(
                            fetchStrategy.toFetchPolicy(),
                            channelId,
                            teamId
                        )) {
                            is Err -> result
                            is Ok -> Ok(result.value.toSoccerMembers())
                        }
                    // The value returned by logError is both the one checked below and the result
                    // of the async block.
                    players.logError(this@SoccerPlayerRepository.javaClass.simpleName)
                        .apply {
                            if (this is Ok) {
                                // Only successes are cached, which keeps the older list available
                                // as the NetworkFirst fallback after a failure.
                                cache[key] = value
                            }
                            // The entry is removed after both success and failure, so the next
                            // call starts a new query.
                            ongoingQueries.remove(key)
                        }
                }.also {
                    // Registering the Deferred lets later callers for the same key await it
                    // instead of querying again.
                    ongoingQueries[key] = it
                }.await()
            }
    }
}


val ApiService.soccerPlayerRepository: SoccerPlayerRepository by
    lazy({ ApiService.apolloDataSource }, { SoccerPlayerRepository(ApiService.apolloDataSource) })

/**
 * Keeps source order and one pair per player; repeated player ids are not merged, null entries
 * are skipped.
 */
internal fun FanappSoccerPlayersQuery.Data.toSoccerMembers(): List<Pair<PlayerId, SquadMemberDetails>> =
    soccerplayers.filterNotNull().map { it.fanappSoccerPlayerPageFragment.toSquadMemberDetails() }

private fun FanappSoccerPlayerPageFragment.toSquadMemberDetails(): Pair<PlayerId, SquadMemberDetails> {
    val playerId = PlayerId(playerId)
    // A malformed id is caught by Try and becomes null, so one bad player does not fail the whole
    // list.
    val id = Try { UUID.fromString(id) }.unwrapOr(null)
    val knownName = knownName
    val nationality = nationality
    val placeOfBirth = placeOfBirth
    val socialSharing = socialSharing
    val biography = biography.map { BiographyEntry(title = it.title, content = it.content) }
    // Dates go through toString and are parsed as offset date-times; a string that does not parse
    // gives a null date.
    val birthday = birthday?.toString()?.parseAsBerlinOffsetDateTime()
    val height = height
    val weight = weight
    val shoeSize = shoeSize
    val shootFeet = shootFeet
    val starSign = starSign
    val startContract = contractStarts?.toString()?.parseAsBerlinOffsetDateTime()
    val endContract = contractEnds?.toString()?.parseAsBerlinOffsetDateTime()
    // Platforms that cannot be mapped are dropped, and a missing social media block gives an empty
    // list.
    val socialMedia = socialMedia?.platforms?.mapNotNull { it.toSocialMediaLink() } ?: emptyList()
    val autographUrl = autographDownloadUrl
    val video = signLanguageVideo?.let { it.fanappVideoDataFragment?.toVideoState() }
    // An empty successes HTML counts as absent, while personal info below keeps an empty string as
    // HtmlString.
    val squadSuccessesHtml = successesHtml?.html?.takeIf { it.isNotEmpty() }?.let(::HtmlString)
    val personalInfo = personalInfoHtml?.html?.let(::HtmlString)
    val statistics = statisticsAvailable
    // associate keeps the last relation when two relations produce equal SeasonOption keys.
    val seasonOptions = seasonCompetitionRelations.associate { relation ->
        relation.season.fanappSeasonFragment.toSeasonOption() to relation.competitions.map { (it.fanappCompetitionFragment.toCompetitionOption()) }
    }
    val mediaLibraryVideos = videoContentListId?.let { ContentId(it) }
    val squadMediaLibraryNews = newsContentListId?.let { ContentId(it) }
    val authorText = author
    val shopLink =
        playerShopLink?.target?.onExternalLink?.url?.let { UrlString.Complete(it) }
    return playerId to SquadMemberDetails(
        id = id,
        author = authorText,
        knownName = knownName,
        dateOfBirth = birthday,
        heightInMeters = height,
        weightInKg = weight,
        shoeSizeInGermanScale = shoeSize,
        shotFeet = shootFeet,
        starSign = starSign,
        nationality = nationality,
        placeOfBirth = placeOfBirth,
        contractStart = startContract,
        contractEnd = endContract,
        biography = biography,
        personalInformation = personalInfo,
        successes = squadSuccessesHtml,
        autographUrl = autographUrl,
        socialSharing = socialSharing,
        socialMedia = socialMedia,
        signLanguageVideo = video,
        areStatisticsAvailable = statistics,
        competitionsBySeasons = seasonOptions,
        videoContentListId = mediaLibraryVideos,
        newsContentListId = squadMediaLibraryNews,
        shopLink = shopLink
    )
}

private fun FanappSoccerPlayerPageFragment.Platform.toSocialMediaLink(): SocialMediaLink? {
    // An unrecognised platform type returns null, so mapNotNull above skips that entry.
    val platform = platformType.toSocialMediaPlatform() ?: return null
    val url = url.toString()
    return SocialMediaLink(platform, title, UrlString.Complete(url))
}

private fun FanappSeasonFragment.toSeasonOption(): SeasonOption =
    SeasonOption(key = Season(seasonKey), name = seasonName)

private fun FanappCompetitionFragment.toCompetitionOption(): CompetitionOption =
    CompetitionOption(key = competitionKey, name = competitionName)

/**
 * The instant is shifted to Berlin time before the date is taken, so "1990-05-01T23:30:00Z"
 * becomes 1990-05-02 at UTC+2; a parse failure becomes null.
 */
private fun String.parseAsBerlinOffsetDateTime(): LocalDate? =
    Try { OffsetDateTime.parse(this).atZoneSameInstant(ZoneId.of("Europe/Berlin")).toLocalDate() }.unwrapOr(null)
