/*
 * Turns a GraphQL live-ticker page into a list of highlight entries, either as a single fetch or
 * as an observed stream. Both repository methods pass the fetch strategy's policy and the raw
 * ticker id to the Apollo data source. They map a successful result through
 * toHighlightsTickerEntries and log failures under a class name. The mapping drops non-event entry
 * types and converts each remaining entry's data into the first event variant that matches. An
 * entry is dropped if it has no minute or its data matches no variant.
 */
package com.jalnenix.fcb.screens.matchcentre.compose.api

import de.dradatec.miasanmia.tools.TickerId
import com.apollographql.apollo3.exception.ApolloException
import com.jalnenix.compose.matchdetail.highlightstories.HighlightsTickerEntry
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.jalnenix.compose.matchdetail.highlightstories.HighlightsShot
import com.jalnenix.compose.matchdetail.highlightstories.HighlightsTickerEvent
import com.jalnenix.compose.matchdetail.highlightstories.HighlightsTickerPlayer
import de.dradatec.miasanmia.fanapp.LiveTickerPageQuery
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.tools.PlayerName
import de.dradatec.miasanmia.tools.Team
import de.dradatec.miasanmia.type.LivetickerEntryType

/**
 * Holds no state of its own beyond the data source, so both methods can be called in any order and
 * any number of times.
 */
class MatchDetailHighlightsRepository(
    private val apolloDataSource: ApolloDataSource,
) {

    /**
     * Suspends until one response arrives. An error passes through unchanged apart from being
     * logged, and only a success is converted.
     */
    suspend fun getHighlightsTicker(
        fetchStrategy: FetchStrategy,
        tickerId: TickerId,
    ): Try<List<HighlightsTickerEntry>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> =
        apolloDataSource.fetchLiveTickerPage(
            fetchPolicy = fetchStrategy.toFetchPolicy(),
            tickerId = tickerId.raw
        )
            .map { it.toHighlightsTickerEntries() }
            .logError(MatchDetailHighlightsRepository::class.java.simpleName)

    /**
     * Each result the source emits is converted and logged on its own, so a failed emission does
     * not stop later ones from reaching the collector.
     */
    fun observeHighlightsTicker(
        fetchStrategy: FetchStrategy,
        tickerId: TickerId,
    ): Flow<Try<List<HighlightsTickerEntry>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>>> =
        apolloDataSource.observeLiveTickerPage(
            fetchPolicy = fetchStrategy.toFetchPolicy(),
            tickerId = tickerId.raw
        ).map { result ->
            result.map { data ->
                data.toHighlightsTickerEntries()
            }.logError(javaClass.simpleName)
        }
}


/**
 * Builds a new repository over the service's data source on every call, without caching it.
 */
fun ApiService.getMatchDetailHighlightsRepository(): MatchDetailHighlightsRepository =
    MatchDetailHighlightsRepository(apolloDataSource)

private fun LiveTickerPageQuery.Data.toHighlightsTickerEntries(): List<HighlightsTickerEntry> {
    // Filtering comes first so that excluded types never reach the event conversion. After that,
    // entries are dropped if they have no minute or toTickerEvent returns null, and the remaining
    // entries keep the ticker's order.
    return matchticker
        .filter {
            // UNKNOWN__ is Apollo's value for enum cases the client schema does not know. It is
            // excluded together with the listed non-event types.
            it.entryType !in arrayOf(
                LivetickerEntryType.SOCIAL,
                LivetickerEntryType.BANNER,
                LivetickerEntryType.COMMENT,
                LivetickerEntryType.QUOTE,
                LivetickerEntryType.UNKNOWN__,
            )
        }
        .mapNotNull { entry ->
            HighlightsTickerEntry(
                minute = entry.minute ?: return@mapNotNull null,
                highlight = entry.highlight,
                event = entry.data.toTickerEvent() ?: return@mapNotNull null,
                updated = entry.timestampUpdate.toString(),
                created = entry.timestampCreate.toString(),
            )
        }
}

/**
 * Only an explicit false resolves to OPPONENT. A null scorer, fragment or flag falls back to FCB,
 * so a goal with no scorer data is counted for FCB.
 */
private fun LiveTickerPageQuery.Scorer?.getPlayerTeam(): Team = if (this?.livetickerPlayerFragment?.isFcbPlayer == false) Team.OPPONENT else Team.FCB
private fun LiveTickerPageQuery.Scorer1?.getPlayerTeamByShootOut(): Team =
    if (this?.livetickerPlayerFragment?.isFcbPlayer == false) Team.OPPONENT else Team.FCB
/**
 * Used for cards, where the team comes from the event's own flag rather than from the player. A
 * null flag yields FCB.
 */
private fun Boolean?.getPlayerTeamByEvent(): Team = if (this == false) Team.OPPONENT else Team.FCB

/**
 * The fragments are tried in a fixed order: goal, shootout, card, whistle, substitution, then VAR.
 * The first non-null fragment decides the variant, and the result is null if none is present.
 */
private fun LiveTickerPageQuery.Data1.toTickerEvent(): HighlightsTickerEvent? {
    return onLivetickerMatchGoal?.run {
        // A missing headline or comment becomes an empty string, and a missing image URL becomes
        // empty. The name and gif stay null when they are absent.
        HighlightsTickerEvent.Goal(
            headline = headline ?: "",
            comment = comment ?: "",
            goalType = goalType,
            retracted = retracted,
            awayTeamEmblem = awayTeamEmblem.toString(),
            isFcbEvent = isFcbEvent,
            scorer = HighlightsTickerPlayer(
                name = scorer?.livetickerPlayerFragment?.name?.let { PlayerName(it) },
                number = scorer?.livetickerPlayerFragment?.number,
                image = scorer?.livetickerPlayerFragment?.image?.image?.url.orEmpty(),
                gif = scorer?.livetickerPlayerFragment?.gif?.gif,
                team = scorer.getPlayerTeam(),
            ),
        )
    }
        ?: onLivetickerMatchShootOut?.run {
            // The boolean hit picks the shot outcome: true gives HIT and false gives MISS.
            HighlightsTickerEvent.Shootout(
                headline = headline ?: "",
                comment = comment ?: "",
                isFcbEvent = isFcbEvent,
                scorer = HighlightsTickerPlayer(
                    name = scorer?.livetickerPlayerFragment?.name?.let { PlayerName(it) },
                    number = scorer?.livetickerPlayerFragment?.number,
                    image = scorer?.livetickerPlayerFragment?.image?.image?.url.orEmpty(),
                    gif = scorer?.livetickerPlayerFragment?.gif?.gif,
                    team = scorer.getPlayerTeamByShootOut(),
                ),
                shootOutHit = if (hit) HighlightsShot.HIT else HighlightsShot.MISS,
            )
        }
        ?: onLivetickerMatchCard?.run {
            // A card player carries empty image and gif strings, and the team comes from
            // isFcbEvent rather than from player data.
            HighlightsTickerEvent.Card(
                headline = headline ?: "",
                comment = comment ?: "",
                cardType = card,
                retracted = retracted,
                playerCard = HighlightsTickerPlayer(
                    name = player?.livetickerPlayerFragment?.name?.let { PlayerName(it) },
                    number = player?.livetickerPlayerFragment?.number,
                    image = "",
                    gif = "",
                    team = isFcbEvent.getPlayerTeamByEvent(),
                ),
                isFcbEvent = isFcbEvent,
            )
        }
        ?: onLivetickerWhistle?.run {
            // A whistle has no player and carries only its text and the match period.
            HighlightsTickerEvent.Whistle(
                headline = headline ?: "",
                comment = comment ?: "",
                matchPeriod = matchPeriod,
            )
        }
        ?: onLivetickerMatchSubstitution?.run {
            // This follows the opposite default to goals: only an explicit true gives FCB, so a
            // null player or flag yields OPPONENT for either side of the substitution.
            HighlightsTickerEvent.Substitution(
                headline = headline ?: "",
                comment = comment ?: "",
                playerJoin = HighlightsTickerPlayer(
                    name = playerJoin?.livetickerPlayerFragment?.name?.let { PlayerName(it) },
                    number = playerJoin?.livetickerPlayerFragment?.number,
                    image = "",
                    gif = "",
                    team = if (playerJoin?.livetickerPlayerFragment?.isFcbPlayer == true) Team.FCB else Team.OPPONENT,
                ),
                playerLeave = HighlightsTickerPlayer(
                    name = playerLeave?.livetickerPlayerFragment?.name?.let { PlayerName(it) },
                    number = playerLeave?.livetickerPlayerFragment?.number,
                    image = "",
                    gif = "",
                    team = if (playerLeave?.livetickerPlayerFragment?.isFcbPlayer == true) Team.FCB else Team.OPPONENT,
                ),
                isFcbEvent = isFcbEvent,
            )
        }
        ?: onLivetickerVar?.run {
            // A VAR entry keeps only its headline and comment, each defaulting to empty.
            HighlightsTickerEvent.Var(
                headline = headline ?: "",
                comment = comment ?: "",
            )
        }
}
