/*
 * Fetches match metadata and live-ticker pages through the injected ApolloDataSource and turns
 * them into a ticker id and a list of highlight entries. getTickerId reads the match page's
 * sub-pages to find the live-ticker id, and callers pass that TickerId into getHighlights, which
 * fetches the ticker page and maps each kept entry's payload into a HighlightsTickerEvent. A
 * transport Err from the data source is returned unchanged. A successful response is passed
 * through resultOr with domainError() as the fallback. No mutable state is held between calls.
 */
package com.jalnenix.fcb.services

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import com.jalnenix.compose.matchdetail.highlightstories.HighlightsShot
import com.jalnenix.compose.matchdetail.highlightstories.HighlightsTickerEntry
import com.jalnenix.compose.matchdetail.highlightstories.HighlightsTickerEvent
import com.jalnenix.compose.matchdetail.highlightstories.HighlightsTickerPlayer

import de.dradatec.miasanmia.fanapp.LiveTickerPageQuery
import de.dradatec.miasanmia.fanapp.OldMatchMetaQuery
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.domainError
import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.BatchStrategy
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.PlayerName
import de.dradatec.miasanmia.tools.Team
import de.dradatec.miasanmia.tools.TickerId
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.getFcbChannelId
import de.dradatec.miasanmia.tools.resultOr
import de.dradatec.miasanmia.type.LivetickerEntryType
import de.dradatec.miasanmia.type.MatchSubPageType

class RemoteHomeWidgetRepository(
    private val apolloDataSource: ApolloDataSource
) : HomeWidgetRepository {

    /**
     * Always uses NetworkOnly with batching disabled, and the channel comes from the current
     * FcbLocalization.language. A match page without a live-ticker sub-page yields a null id,
     * which resultOr replaces with domainError().
     */
    override suspend fun getTickerId(matchId: String):
        Try<TickerId, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> =
        when (val result = apolloDataSource.fetchOldMatchcenterMeta(
            FetchPolicy.NetworkOnly,
            BatchStrategy.Disabled,
            getFcbChannelId(FcbLocalization.language),
            matchId
        )) {
            is Err -> result
            is Ok -> result.value.toTickerId().resultOr(domainError())
        }

    /**
     * The fetch policy comes from the caller's FetchStrategy. Unlike getTickerId, the combined
     * result is passed through logError, tagged with this class's simple name.
     */
    override suspend fun getHighlights(fetchStrategy: FetchStrategy, tickerId: TickerId):
        Try<List<HighlightsTickerEntry>, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> =
        when (val result = apolloDataSource.fetchLiveTickerPage(
            fetchStrategy.toFetchPolicy(),
            tickerId.raw
        )) {
            is Err -> result
            is Ok -> extractTickerEntries(result.value).resultOr(domainError())
        }.logError(RemoteHomeWidgetRepository::class.java.simpleName)

    /**
     * Uses the first sub-page of type LIVETICKER. A null anywhere in the chain gives null: no
     * match page, no such sub-page, no liveticker fragment or no id.
     */
    private fun OldMatchMetaQuery.Data.toTickerId(): TickerId? = this.matchPage?.subPages
            ?.find { it.matchSubPageType == MatchSubPageType.LIVETICKER }?.matchSubPageData?.onLiveticker
        ?.livetickerId?.let(::TickerId)

    private fun extractTickerEntries(data: LiveTickerPageQuery.Data): List<HighlightsTickerEntry> =
        data.matchticker.filter {
            // Only GOAL, SUBSTITUTION and CARD entries are kept. Every other entry type is dropped
            // before its payload is examined.
            it.entryType == LivetickerEntryType.GOAL || it.entryType == LivetickerEntryType.SUBSTITUTION || it.entryType == LivetickerEntryType.CARD
        }.mapNotNull { entry ->
            entry.minute?.let { minute ->
                extractEvent(entry.data)?.let {
                    // Built only when the entry has a minute and extractEvent recognises its
                    // payload; otherwise mapNotNull drops the entry. Both timestamps are stored as
                    // their toString form.
                    HighlightsTickerEntry(
                        minute = minute,
                        highlight = entry.highlight,
                        event = it,
                        updated = entry.timestampUpdate.toString(),
                        created = entry.timestampCreate.toString()
                    )
                }
            }
        }.reversed()

    /**
     * FCB is the default. Only an explicit isFcbPlayer == false gives OPPONENT, so a missing
     * scorer or a missing flag counts as FCB.
     */
    private fun getPlayerTeam(scorer: LiveTickerPageQuery.Scorer?): Team {
        return if (scorer?.livetickerPlayerFragment?.isFcbPlayer == false) Team.OPPONENT else Team.FCB
    }

    /**
     * Same rule as getPlayerTeam, but for the Scorer1 type that the shoot-out payload carries.
     */
    private fun getPlayerTeamByShootOut(scorer: LiveTickerPageQuery.Scorer1?): Team {
        return if (scorer?.livetickerPlayerFragment?.isFcbPlayer == false) Team.OPPONENT else Team.FCB
    }

    /**
     * Same default-to-FCB rule, applied to the event's own flag instead of a player's flag.
     */
    private fun getPlayerTeamByEvent(isFcbEvent: Boolean?): Team {
        return if (isFcbEvent == false) Team.OPPONENT else Team.FCB
    }

    /**
     * Tests the payload fragments in a fixed order and returns on the first non-null one. The
     * result is null when none matches, so extractTickerEntries drops that entry.
     */
    private fun extractEvent(
        data: LiveTickerPageQuery.Data1
    ): HighlightsTickerEvent? {
        data.onLivetickerMatchGoal?.let {
            // A missing headline, comment or image becomes an empty string. The name is wrapped in
            // PlayerName only when present.
            return HighlightsTickerEvent.Goal(
                headline = it.headline ?: "",
                comment = it.comment ?: "",
                goalType = it.goalType,
                retracted = it.retracted,
                awayTeamEmblem = it.awayTeamEmblem.toString(),
                isFcbEvent = it.isFcbEvent,
                scorer = HighlightsTickerPlayer(
                    name = it.scorer?.livetickerPlayerFragment?.name?.let(::PlayerName),
                    number = it.scorer?.livetickerPlayerFragment?.number,
                    gif = it.scorer?.livetickerPlayerFragment?.gif?.gif,
                    image = it.scorer?.livetickerPlayerFragment?.image?.image?.url ?: "",
                    team = getPlayerTeam(it.scorer)
                )
            )
        }

        // The team comes from the scorer's isFcbPlayer flag via getPlayerTeamByShootOut.
        data.onLivetickerMatchShootOut?.let {
            return HighlightsTickerEvent.Shootout(
                headline = it.headline ?: "",
                comment = it.comment ?: "",
                isFcbEvent = it.isFcbEvent,
                scorer = HighlightsTickerPlayer(
                    name = it.scorer?.livetickerPlayerFragment?.name?.let(::PlayerName),
                    number = it.scorer?.livetickerPlayerFragment?.number,
                    gif = it.scorer?.livetickerPlayerFragment?.gif?.gif,
                    image = it.scorer?.livetickerPlayerFragment?.image?.image?.url ?: "",
                    team = getPlayerTeamByShootOut(it.scorer)
                ),
                shootOutHit =
                if (it.hit) HighlightsShot.HIT else HighlightsShot
                    .MISS
            )
        }

        // Gif and image are left empty. The player's team is taken from the event's isFcbEvent and
        // not from the player's own flag.
        data.onLivetickerMatchCard?.let {
            return HighlightsTickerEvent.Card(
                headline = it.headline ?: "",
                comment = it.comment ?: "",
                cardType = it.card,
                retracted = it.retracted,
                playerCard = HighlightsTickerPlayer(
                    name = it.player?.livetickerPlayerFragment?.name?.let(::PlayerName),
                    number = it.player?.livetickerPlayerFragment?.number,
                    gif = "",
                    image = "",
                    team = getPlayerTeamByEvent(it.isFcbEvent)
                ),
                isFcbEvent = it.isFcbEvent
            )
        }

        data.onLivetickerWhistle?.let {
            return HighlightsTickerEvent.Whistle(
                headline = it.headline ?: "",
                comment = it.comment ?: "",
                matchPeriod = it.matchPeriod
            )
        }

        // Here the default is reversed: a player counts as FCB only when isFcbPlayer is explicitly
        // true. A null player or flag yields OPPONENT, whereas getPlayerTeam would give FCB.
        data.onLivetickerMatchSubstitution?.let {
            return HighlightsTickerEvent.Substitution(
                headline = it.headline ?: "",
                comment = it.comment ?: "",
                playerJoin = HighlightsTickerPlayer(
                    name = it.playerJoin?.livetickerPlayerFragment?.name?.let(::PlayerName),
                    number = it.playerJoin?.livetickerPlayerFragment?.number,
                    gif = "",
                    image = "",
                    team = if (it.playerJoin?.livetickerPlayerFragment?.isFcbPlayer == true) Team.FCB else Team.OPPONENT
                ),
                playerLeave = HighlightsTickerPlayer(
                    name = it.playerLeave?.livetickerPlayerFragment?.name?.let(::PlayerName),
                    number = it.playerLeave?.livetickerPlayerFragment?.number,
                    gif = "",
                    image = "",
                    team = if (it.playerLeave?.livetickerPlayerFragment?.isFcbPlayer == true) Team.FCB else Team.OPPONENT
                ),
                isFcbEvent = it.isFcbEvent
            )
        }

        // Carries only the headline and comment, both defaulting to empty strings.
        data.onLivetickerVar?.let {
            return HighlightsTickerEvent.Var(
                headline = it.headline ?: "",
                comment = it.comment ?: ""
            )
        }

        // Reached when the payload is none of the handled fragment types.
        return null
    }
}
