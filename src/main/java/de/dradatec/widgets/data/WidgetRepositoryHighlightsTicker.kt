/*
 * Fetches one match ticker through the query client inherited from CoreRepository and turns its
 * entries into highlight items for a widget. fetchTicker runs MiniTickerPageQuery and hands the
 * response data to extractTickerEntries. That method drops non-event entry types and entries
 * without a minute, then has extractEvent map each entry's data to one HighlightsTickerEvent
 * variant. The team helpers turn a nullable FCB flag into a Team. Any thrown exception, and any
 * response whose resulting Result carries no data, ends in null for the caller.
 */
package de.dradatec.widgets.data

import de.dradatec.miasanmia.tools.PlayerName
import de.dradatec.miasanmia.tools.Team
import de.dradatec.miasanmia.widgets.data.CoreRepository
import de.dradatec.miasanmia.widgets.model.Result
import de.dradatec.widgets.matchdayresult.MiniTickerPageQuery
import de.dradatec.widgets.matchdayresult.type.LivetickerEntryType

class WidgetRepositoryHighlightsTicker : CoreRepository<HighlightsTickerData>() {
    suspend fun fetchTicker(tickerId: String): HighlightsTickerData? =
        try {
            // Runs the query inside the try, so a failing request or parse makes the whole call
            // return null through the catch below.
            val response = client.query(MiniTickerPageQuery(tickerId)).execute()
            // With data present the entries are wrapped as a success; without data the errors go
            // to parseError, and only that Result's data is returned.
            val result: Result<HighlightsTickerData> = response.data?.let {
                Result.success(HighlightsTickerData(ticker = extractTickerEntries(it)))
            } ?: parseError(response.errors)
            result.data ?: null
        } catch (exception: Exception) {
            null
        }

    private fun extractTickerEntries(data: MiniTickerPageQuery.Data): List<HighlightsTickerEntry> =
        data.matchticker
            .filterNot {
                // Social, banner, comment, quote and unknown entries are removed before mapping,
                // so only match events reach extractEvent.
                it.entryType == LivetickerEntryType.SOCIAL ||
                        it.entryType == LivetickerEntryType.BANNER ||
                        it.entryType == LivetickerEntryType.COMMENT ||
                        it.entryType == LivetickerEntryType.QUOTE ||
                        it.entryType == LivetickerEntryType.UNKNOWN__
            }
            .mapNotNull {
                // An entry is kept only if it has a minute and extractEvent recognises its data;
                // for example, a whistle entry without a minute is dropped, and so is an entry
                // matching no fragment.
                it.minute?.let { minute ->
                    extractEvent(it.data)?.let { event ->
                        HighlightsTickerEntry(
                            minute = minute,
                            highlight = it.highlight,
                            event = event,
                            updated = it.timestampUpdate.toString(),
                            created = it.timestampCreate.toString()
                        )
                    }
                }
            }

    /**
     * A missing scorer or missing flag yields FCB; true gives FCB and false gives OPPONENT.
     */
    private fun getPlayerTeam(scorer: MiniTickerPageQuery.Scorer?): Team =
        scorer?.let { scorer.isFcbPlayer?.let { isFcbEvent -> if (isFcbEvent) Team.FCB else Team.OPPONENT } } ?: Team.FCB

    /**
     * Same rule as getPlayerTeam, for the Scorer1 type used by shoot-out entries.
     */
    private fun getPlayerTeamByShootOut(scorer: MiniTickerPageQuery.Scorer1?): Team =
        scorer?.let {
            scorer.isFcbPlayer?.let { isFcbEvent -> if (isFcbEvent) Team.FCB else Team.OPPONENT }
        } ?: Team.FCB

    /**
     * Used for cards, where the flag comes from the event rather than the player; null again
     * defaults to FCB.
     */
    private fun getPlayerTeamByEvent(isFcbEvent: Boolean?): Team =
        isFcbEvent?.let { if (isFcbEvent) Team.FCB else Team.OPPONENT } ?: Team.FCB

    /**
     * Tries the goal, shoot-out, card, whistle, substitution and VAR fragments in that order; the
     * first non-null one decides the variant, and null is returned if none is set.
     */
    private fun extractEvent(data: MiniTickerPageQuery.Data1): HighlightsTickerEvent? =
        data.onLivetickerMatchGoal?.let {
            // Missing headline and comment become empty strings, and a missing scorer image URL
            // becomes an empty string.
            HighlightsTickerEvent.Goal(
                headline = it.headline ?: "",
                comment = it.comment ?: "",
                goalType = it.goalType,
                retracted = it.retracted,
                awayTeamEmblem = it.awayTeamEmblem.toString(),
                isFcbEvent = it.isFcbEvent,
                scorer = HighlightsTickerPlayer(
                    name = it.scorer?.name?.let { name -> PlayerName(name) },
                    number = it.scorer?.number,
                    image = it.scorer?.image?.image?.url ?: "",
                    gif = it.scorer?.gif?.gif,
                    team = getPlayerTeam(it.scorer)
                )
            )
        } ?: data.onLivetickerMatchShootOut?.let {
            // The boolean hit flag is mapped to HIT or MISS.
            HighlightsTickerEvent.Shootout(
                headline = it.headline ?: "",
                comment = it.comment ?: "",
                isFcbEvent = it.isFcbEvent,
                scorer = HighlightsTickerPlayer(
                    name = it.scorer?.name?.let { name -> PlayerName(name) },
                    number = it.scorer?.number,
                    image = it.scorer?.image?.image?.url ?: "",
                    gif = it.scorer?.gif?.gif,
                    team = getPlayerTeamByShootOut(it.scorer)
                ),
                shootOutHit = if (it.hit) HighlightsShot.HIT else HighlightsShot.MISS
            )
        } ?: data.onLivetickerMatchCard?.let {
            // Card players get empty image and gif values, and their team comes from the event's
            // flag.
            HighlightsTickerEvent.Card(
                headline = it.headline ?: "",
                comment = it.comment ?: "",
                cardType = it.card,
                playerCard = HighlightsTickerPlayer(
                    name = it.player?.name?.let { name -> PlayerName(name) },
                    number = it.player?.number ?: null,
                    image = "",
                    gif = "",
                    team = getPlayerTeamByEvent(it.isFcbEvent)
                )
            )
        } ?: data.onLivetickerWhistle?.let {
            HighlightsTickerEvent.Whistle(
                headline = it.headline ?: "",
                comment = it.comment ?: "",
                matchPeriod = it.matchPeriod
            )
        } ?: data.onLivetickerMatchSubstitution?.let {
            // Unlike the other events, a missing player or missing flag here gives OPPONENT, since
            // only an explicit true maps to FCB.
            HighlightsTickerEvent.Substitution(
                headline = it.headline ?: "",
                comment = it.comment ?: "",
                playerJoin = HighlightsTickerPlayer(
                    name = it.playerJoin?.name?.let { name -> PlayerName(name) },
                    number = it.playerJoin?.number,
                    image = "",
                    gif = "",
                    team = if (it.playerJoin?.isFcbPlayer == true) Team.FCB else Team.OPPONENT
                ),
                playerLeave = HighlightsTickerPlayer(
                    name = it.playerLeave?.name?.let { name -> PlayerName(name) },
                    number = it.playerLeave?.number ?: null,
                    image = "",
                    gif = "",
                    team = if (it.playerLeave?.isFcbPlayer == true) Team.FCB else Team.OPPONENT
                )
            )
        } ?: data.onLivetickerVar?.let {
            // VAR entries carry only headline and comment, with the same empty-string defaults.
            HighlightsTickerEvent.Var(
                headline = it.headline ?: "",
                comment = it.comment ?: ""
            )
        }
}
