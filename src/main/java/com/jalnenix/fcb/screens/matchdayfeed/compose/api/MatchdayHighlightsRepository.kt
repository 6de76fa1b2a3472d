/*
 * Fetches a live ticker page and turns its entries into highlight ticker data. getHighlightsTicker
 * fetches with the caller's strategy, maps a successful response through extractTickerEntries and
 * logs failures under the class name. extractTickerEntries removes entry types that have no
 * highlight form. It then has extractEvent convert each entry's data into one of six event kinds,
 * and drops entries that have no minute or no recognised event. The team helpers decide whether a
 * player counts as FCB or the opponent.
 */
package com.jalnenix.fcb.screens.matchdayfeed.compose.api

import com.apollographql.apollo3.exception.ApolloException
import com.jalnenix.compose.matchdetail.highlightstories.HighlightsTickerData
import de.dradatec.miasanmia.graphql.module.ApolloClientError
import de.dradatec.miasanmia.graphql.module.ApolloDataSource
import de.dradatec.miasanmia.graphql.module.logError
import de.dradatec.miasanmia.tools.FetchStrategy
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.ParseError
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.map
import com.jalnenix.compose.matchdetail.highlightstories.HighlightsShot
import com.jalnenix.compose.matchdetail.highlightstories.HighlightsTickerEntry
import com.jalnenix.compose.matchdetail.highlightstories.HighlightsTickerEvent
import com.jalnenix.compose.matchdetail.highlightstories.HighlightsTickerPlayer
import de.dradatec.miasanmia.fanapp.LiveTickerPageQuery
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.tools.PlayerName
import de.dradatec.miasanmia.tools.Team
import de.dradatec.miasanmia.type.LivetickerEntryType

class MatchdayHighlightsRepository(private val apolloDataSource: ApolloDataSource) {

    suspend fun getHighlightsTicker(
        fetchStrategy: FetchStrategy,
        tickerId: String,
    ): Try<HighlightsTickerData, ApolloClientError<ApolloException, NonEmpty<ParseError<String>>>> {
        // The mapping runs only on a successful fetch, so a failed fetch passes through as the
        // error side unchanged.
        return apolloDataSource.fetchLiveTickerPage(fetchStrategy.toFetchPolicy(), tickerId)
            .map { data -> HighlightsTickerData(ticker = extractTickerEntries(data)) }
            .logError(className = MatchdayHighlightsRepository::class.java.simpleName)
    }
}


fun ApiService.getMatchdayHighlightsRepository() = MatchdayHighlightsRepository(apolloDataSource)

/**
 * Social, banner, comment, quote and unknown entries are removed first. Entries with a null minute
 * are then dropped. An entry is also dropped when extractEvent returns null, so the result can be
 * shorter than the filtered list.
 */
fun extractTickerEntries(data: LiveTickerPageQuery.Data): List<HighlightsTickerEntry> {
    return data.matchticker
        .filterNot { matchticker ->
            matchticker.entryType in arrayOf(
                LivetickerEntryType.SOCIAL,
                LivetickerEntryType.BANNER,
                LivetickerEntryType.COMMENT,
                LivetickerEntryType.QUOTE,
                LivetickerEntryType.UNKNOWN__,
            )
        }
        .mapNotNull { matchticker ->
            matchticker.minute?.let { minute ->
                val highlight = matchticker.highlight
                // A null event means none of the six event kinds matched this entry's data.
                val event = extractEvent(matchticker.data)
                event?.let {
                    HighlightsTickerEntry(
                        minute,
                        highlight,
                        it,
                        "${matchticker.timestampUpdate}",
                        matchticker.timestampCreate.toString(),
                    )
                }
            }
        }
}

/**
 * Only an explicit false for isFcbPlayer yields OPPONENT. A null scorer, fragment or flag all
 * count as FCB.
 */
private fun getPlayerTeam(scorer: LiveTickerPageQuery.Scorer?): Team {
    return if (scorer?.livetickerPlayerFragment?.isFcbPlayer == false) Team.OPPONENT else Team.FCB
}

/**
 * Same rule as getPlayerTeam, repeated for the separate shoot-out scorer type Scorer1.
 */
private fun getPlayerTeamByShootOut(scorer: LiveTickerPageQuery.Scorer1?): Team {
    return if (scorer?.livetickerPlayerFragment?.isFcbPlayer == false) Team.OPPONENT else Team.FCB
}

/**
 * An unknown (null) event flag counts as FCB; only false means OPPONENT.
 */
private fun getPlayerTeamByEvent(isFcbEvent: Boolean?): Team {
    return if (isFcbEvent == false) Team.OPPONENT else Team.FCB
}

/**
 * Each of the six kinds is read from its own nullable fragment, and at most one of them is
 * expected to be present. Missing headlines and comments become empty strings rather than null.
 */
private fun extractEvent(data: LiveTickerPageQuery.Data1): HighlightsTickerEvent? {
    val goal = data.onLivetickerMatchGoal?.let { ev1 ->
        val comment = ev1.comment.orEmpty()
        val headline = ev1.headline.orEmpty()

        val goalType = ev1.goalType
        val retracted = ev1.retracted
        val awayTeamEmblem = "${ev1.awayTeamEmblem}"
        val isFcbEvent = ev1.isFcbEvent

        val scorer = ev1.scorer
        val name = scorer?.livetickerPlayerFragment?.name?.let { PlayerName(it) }
        val number = scorer?.livetickerPlayerFragment?.number
        val photo = scorer?.livetickerPlayerFragment?.image?.image?.url.orEmpty()
        val gif = scorer?.livetickerPlayerFragment?.gif?.gif
        val team = getPlayerTeam(ev1.scorer)

        HighlightsTickerEvent.Goal(
            headline = headline,
            comment = comment,
            goalType = goalType,
            retracted = retracted,
            awayTeamEmblem = awayTeamEmblem,
            isFcbEvent = isFcbEvent,
            scorer = HighlightsTickerPlayer(name, number, gif, photo, team),
        )
    }

    val shootOut = data.onLivetickerMatchShootOut?.let { ev2 ->
        val headline = ev2.headline.orEmpty()
        val comment = ev2.comment.orEmpty()
        val isFcbEvent = ev2.isFcbEvent
        // The shoot-out's boolean hit becomes HIT or MISS.
        val hit = if (ev2.hit) HighlightsShot.HIT else HighlightsShot.MISS

        val scorer = ev2.scorer
        val name = scorer?.livetickerPlayerFragment?.name?.let { PlayerName(it) }
        val number = scorer?.livetickerPlayerFragment?.number
        val photo = scorer?.livetickerPlayerFragment?.image?.image?.url.orEmpty()
        val gif = scorer?.livetickerPlayerFragment?.gif?.gif
        val team = getPlayerTeamByShootOut(ev2.scorer)

        HighlightsTickerEvent.Shootout(
            headline = headline,
            comment = comment,
            isFcbEvent = isFcbEvent,
            scorer = HighlightsTickerPlayer(name, number, gif, photo, team),
            shootOutHit = hit,
        )
    }

    val card = data.onLivetickerMatchCard?.let { ev3 ->
        val comment = ev3.comment.orEmpty()
        val headline = ev3.headline.orEmpty()
        val card = ev3.card
        val retracted = ev3.retracted

        val player = ev3.player
        val name = player?.livetickerPlayerFragment?.name?.let { PlayerName(it) }
        val number = player?.livetickerPlayerFragment?.number
        // The card's team comes from the event's isFcbEvent flag, not from the player, so a card
        // with no player still gets a team.
        val team = getPlayerTeamByEvent(ev3.isFcbEvent)

        // Card and substitution players carry empty gif and photo strings, because only goals and
        // shoot-outs read media from the fragment.
        HighlightsTickerEvent.Card(
            headline = headline,
            comment = comment,
            cardType = card,
            retracted = retracted,
            playerCard = HighlightsTickerPlayer(name, number, "", "", team),
            isFcbEvent = ev3.isFcbEvent,
        )
    }

    val whistle = data.onLivetickerWhistle?.let { ev4 ->
        val comment = ev4.comment.orEmpty()
        val headline = ev4.headline.orEmpty()
        val matchPeriod = ev4.matchPeriod

        HighlightsTickerEvent.Whistle(
            headline = headline,
            comment = comment,
            matchPeriod = matchPeriod,
        )
    }

    val substitution = data.onLivetickerMatchSubstitution?.let { ev5 ->
        val comment = ev5.comment.orEmpty()
        val headline = ev5.headline.orEmpty()

        val playerJoin = ev5.playerJoin
        val name1 = playerJoin?.livetickerPlayerFragment?.name?.let { PlayerName(it) }
        val number1 = playerJoin?.livetickerPlayerFragment?.number
        // Here a missing player or flag defaults to OPPONENT, the reverse of the default in
        // getPlayerTeam.
        val isFcbPlayer = playerJoin?.livetickerPlayerFragment?.isFcbPlayer ?: false
        val team = if (isFcbPlayer) Team.FCB else Team.OPPONENT

        val playerLeave = ev5.playerLeave
        val name2 = playerLeave?.livetickerPlayerFragment?.name?.let { PlayerName(it) }
        val number2 = playerLeave?.livetickerPlayerFragment?.number
        val isFcbPlayer2 = playerLeave?.livetickerPlayerFragment?.isFcbPlayer ?: false
        val team2 = if (isFcbPlayer2) Team.FCB else Team.OPPONENT

        HighlightsTickerEvent.Substitution(
            headline = headline,
            comment = comment,
            playerJoin = HighlightsTickerPlayer(name1, number1, "", "", team),
            playerLeave = HighlightsTickerPlayer(name2, number2, "", "", team2),
            isFcbEvent = ev5.isFcbEvent,
        )
    }

    val varEvent = data.onLivetickerVar?.let { ev6 ->
        val headline = ev6.headline.orEmpty()
        val comment = ev6.comment.orEmpty()

        HighlightsTickerEvent.Var(
            headline = headline,
            comment = comment,
        )
    }

    // All six kinds are built before this chain, which keeps the first non-null one in the fixed
    // order goal, shoot-out, card, whistle, substitution, VAR. It returns null when none is
    // present.
    return goal
        ?: shootOut
        ?: card
        ?: whistle
        ?: substitution
        ?: varEvent
}
