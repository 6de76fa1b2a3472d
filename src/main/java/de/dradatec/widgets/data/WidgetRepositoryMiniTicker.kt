/*
 * Loads a match's mini live ticker through a client query and turns the response into
 * MiniTickerData, delivered as a Flow of Result values. fetchTicker emits a loading state, runs
 * MiniTickerPageQuery, then passes the data to extractTickerEntries. That step drops social and
 * banner entries and entries without a minute, and maps each remaining payload through
 * extractEvent into a typed LiveTickerEvent. The ensure helper discards events left with no usable
 * text, and the team helpers turn nullable flags into a Team.
 */
package de.dradatec.widgets.data

import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.PlayerName
import de.dradatec.miasanmia.tools.Team
import de.dradatec.miasanmia.widgets.data.CoreRepository
import de.dradatec.miasanmia.widgets.model.Result
import de.dradatec.widgets.miniticker.MiniTickerPageQuery
import de.dradatec.widgets.miniticker.type.LivetickerEntryType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class WidgetRepositoryMiniTicker : CoreRepository<MiniTickerData>() {
    /**
     * An empty tickerId emits a single error without querying. Otherwise the flow is cold, so the
     * query runs again on each collection.
     */
    fun fetchTicker(tickerId: String, matchId: String): Flow<Result<MiniTickerData>> =
        if (tickerId.isEmpty())
            flowOf(Result.error("empty tickerId", null))
        else
            flow {
                try {
                    // Loading comes before the query, so collectors see it before any success or
                    // error.
                    emit(Result.loading())
                    // The query runs inside the try, so a thrown failure ends as the error emitted
                    // below rather than escaping the flow.
                    val response = client.query(MiniTickerPageQuery(tickerId)).execute()
                    val data = response.data
                    emit(
                        if (data != null)
                            Result.success(MiniTickerData(extractTickerEntries(data))) ?: parseError(response.errors)
                        else
                            parseError(response.errors)
                    )
                } catch (exception: Exception) {
                    // Any exception from the query or from the mapping becomes this generic error,
                    // and the exception detail is dropped.
                    emit(Result.error("API failed", null))
                }
            }

    /**
     * Keeps order and filters in two stages. For example, a BANNER entry is removed, an entry with
     * a null minute is removed, and an entry at minute 45 whose payload extractEvent rejects is
     * also removed. Only entries with a minute and a recognised, non-empty event remain.
     */
    private fun extractTickerEntries(data: MiniTickerPageQuery.Data): List<LiveTickerEntry> =
        data
            .matchticker
            .filterNot { it.entryType in listOf(LivetickerEntryType.SOCIAL, LivetickerEntryType.BANNER) }
            .mapNotNull { ticker ->
                ticker
                    .minute
                    ?.let { minute ->
                        ticker.data.extractEvent()?.let { LiveTickerEntry(minute, ticker.highlight, it) }
                    }
            }

    /**
     * Only an explicit false gives OPPONENT. A null scorer or a null isFcbPlayer counts as FCB.
     */
    private fun getPlayerTeam(scorer: MiniTickerPageQuery.Scorer?): Team {
        return when (scorer?.isFcbPlayer) {
            false -> Team.OPPONENT
            else -> Team.FCB
        }
    }

    /**
     * Same rule as getPlayerTeam, repeated because the shoot-out scorer is a distinct type.
     */
    private fun getPlayerTeamByShootOut(scorer: MiniTickerPageQuery.Scorer1?): Team {
        return when (scorer?.isFcbPlayer) {
            false -> Team.OPPONENT
            else -> Team.FCB
        }
    }

    /**
     * Uses the event-level flag with the same rule: a null flag falls back to FCB.
     */
    private fun getPlayerTeamByEvent(isFcbEvent: Boolean?): Team {
        return when (isFcbEvent) {
            false -> Team.OPPONENT
            else -> Team.FCB
        }
    }

    /**
     * Fragments are checked in this fixed order, and the first non-null one decides the event
     * kind. A payload with none of these fragments returns null, which drops the entry.
     */
    private fun MiniTickerPageQuery.Data1.extractEvent(): LiveTickerEvent? {
        return when {
            // Unlike the other kinds, a comment survives with only an image, so any one of
            // comment, headline or image keeps it.
            onLivetickerComment != null -> onLivetickerComment.run {
                LiveTickerEvent.Comment(
                    comment = comment ?: "",
                    headline = headline ?: "",
                    image =
                        assets
                            .firstOrNull()
                            ?.let { asset ->
                                // An asset without an image fragment discards the whole entry
                                val imageFragment = asset.onLivetickerImageFragment ?: return null
                                // An unparsable URL gives an empty image list. The comment is then
                                // kept only if it has text.
                                when (val url = UrlString.from(imageFragment.image.url)) {
                                    is Ok -> listOf(url.value)
                                    is Err -> emptyList()
                                }
                            }
                            ?: emptyList()
                )
            }.ensure { it.comment.isNotEmpty() || it.headline.isNotEmpty() || it.image.isNotEmpty() }

            // A goal with an empty comment and headline is dropped even when a scorer is present.
            onLivetickerMatchGoal != null -> onLivetickerMatchGoal.run {
                LiveTickerEvent.Goal(
                    comment = comment ?: "",
                    headline = headline ?: "",
                    goalType = goalType,
                    retracted = retracted,
                    scorer = LiveTickerPlayer(
                        name = scorer?.name?.let(::PlayerName),
                        number = scorer?.number,
                        team = getPlayerTeam(onLivetickerMatchGoal.scorer)
                    )
                )
            }.ensure { it.comment.isNotEmpty() || it.headline.isNotEmpty() }

            // The hit flag maps directly to HIT or MISS. The scorer's team follows the
            // null-means-FCB rule.
            onLivetickerMatchShootOut != null -> onLivetickerMatchShootOut.run {
                LiveTickerEvent.Shootout(
                    headline = headline ?: "",
                    comment = comment ?: "",
                    scorer = LiveTickerPlayer(
                        name = scorer?.name?.let(::PlayerName),
                        number = scorer?.number,
                        team = getPlayerTeamByShootOut(onLivetickerMatchShootOut.scorer),
                    ),
                    shootOutHit = if (hit) Shot.HIT else Shot.MISS,
                )
            }.ensure { it.comment.isNotEmpty() || it.headline.isNotEmpty() }

            // The team comes from the card event's isFcbEvent flag, not from the player object.
            onLivetickerMatchCard != null -> onLivetickerMatchCard.run {
                LiveTickerEvent.Card(
                    comment = comment ?: "",
                    headline = headline ?: "",
                    cardType = card,
                    playerCard = LiveTickerPlayer(
                        name = player?.name?.let(::PlayerName),
                        number = player?.number,
                        team = getPlayerTeamByEvent(onLivetickerMatchCard.isFcbEvent)
                    )
                )
            }.ensure { it.comment.isNotEmpty() || it.headline.isNotEmpty() }

            onLivetickerWhistle != null -> onLivetickerWhistle.run {
                LiveTickerEvent.Whistle(
                    comment = comment ?: "",
                    headline = headline ?: "",
                    matchPeriod = matchPeriod,
                )
            }.ensure { it.comment.isNotEmpty() || it.headline.isNotEmpty() }

            // Here a null player or a null isFcbPlayer gives OPPONENT, the reverse of the fallback
            // in the team helpers above.
            onLivetickerMatchSubstitution != null -> onLivetickerMatchSubstitution.run {
                LiveTickerEvent.Substitution(
                    comment = comment ?: "",
                    headline = headline ?: "",
                    playerJoin =
                        LiveTickerPlayer(
                            name = playerJoin?.name?.let(::PlayerName),
                            number = playerJoin?.number,
                            team = if (playerJoin?.isFcbPlayer == true) Team.FCB else Team.OPPONENT
                        ),
                    playerLeave =
                        LiveTickerPlayer(
                            name = playerLeave?.name?.let(::PlayerName),
                            number = playerLeave?.number,
                            team = if (playerLeave?.isFcbPlayer == true) Team.FCB else Team.OPPONENT
                        )
                )
            }.ensure { it.comment.isNotEmpty() || it.headline.isNotEmpty() }

            // A VAR event carries only text, so it is kept only when comment or headline is
            // non-empty.
            onLivetickerVar != null -> onLivetickerVar.run {
                LiveTickerEvent.Var(
                    comment = comment ?: "",
                    headline = headline ?: "",
                )
            }.ensure { it.comment.isNotEmpty() || it.headline.isNotEmpty() }

            else -> null
        }
    }

    // Returns the receiver if it satisfies the predicate, otherwise null
    private fun <A> A.ensure(predicate: (A) -> Boolean): A? =
        if (!predicate(this)) null else this
}
