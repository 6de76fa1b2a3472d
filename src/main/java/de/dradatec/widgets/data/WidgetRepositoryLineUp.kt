/*
 * Loads one match's lineup through the inherited query client and turns it into a LineUpData for
 * the widget. fetchLineup returns a flow that emits a loading result first, then a success or an
 * error. mapLineups builds four player lists from the lineup sub-page: home and away starters, and
 * home and away substitutes. It also collects the referees and merges cards, goals and
 * substitutions into one timeline sorted by minute. Each substitution replaces the outgoing
 * starter with the incoming bench player, so the starter lists show who is on the pitch at the
 * end.
 */
package de.dradatec.widgets.data

import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.getFcbChannelId
import de.dradatec.miasanmia.widgets.data.CoreRepository
import de.dradatec.miasanmia.widgets.model.Result
import de.dradatec.widgets.lineup.LineUpQuery
import de.dradatec.widgets.lineup.type.MatchSubPageType
import de.dradatec.widgets.widget.LineUpData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.concurrent.CancellationException

internal class WidgetRepositoryLineUp : CoreRepository<LineUpData>() {

    /**
     * After the loading result, exactly one more result is emitted. Any exception thrown by the
     * query or by the mapping becomes the generic "API failed" error.
     */
    fun fetchLineup(matchId: String): Flow<Result<LineUpData>> = flow {
        try {
            emit(Result.loading())
            val response = client.query(
                LineUpQuery(
                    channelId = FcbLocalization.language.getFcbChannelId().raw,
                    matchId = matchId
                )
            ).execute()
            // Responses that carry errors are passed to the inherited parseError and are not
            // mapped.
            val result = if (response.hasErrors().not()) {
                mapLineups(response.data)
            } else {
                parseError(response.errors)
            }
            emit(result)
        } catch (ex: Exception) {
            emit(Result.error(message = "API failed", error = null))
        }
    }

    private fun mapLineups(data: LineUpQuery.Data?): Result<LineUpData> {
        // Only the first sub-page whose type is LINEUP is read; the other sub-pages are ignored.
        val lineUpData = data
            ?.matchPage
            ?.subPages?.firstOrNull { it.matchSubPageType == MatchSubPageType.LINEUP }
            ?.matchSubPageData?.onMatchLineUp

        // Both checks are needed before the non-null use of data.matchPage below.
        if (data?.matchPage == null || lineUpData == null) {
            return Result.error(message = "Empty Lineup", error = null)
        }
        val match: LineUpQuery.Match = data.matchPage.match
        val oprc = lineUpData.referees
        val ownTeam = match.home?.ownTeam == true
        // If the home side is not flagged as the own team, the away team's id is used without
        // checking any flag. Every Player factory receives this id.
        val ownTeamId = if (ownTeam) match.home?.teamId else match.away?.teamId

        val hi = lineUpData.homeLineUp?.lineUp
        // These lists are mutable because the substitution loop below overwrites slots in the
        // starter lists. A missing lineup gives an empty list.
        val homeXi: MutableList<Player> = hi?.start
            ?.map { Player.fromQuery(it, ownTeamId) }
            ?.toMutableList()
            ?: mutableListOf()
        val homeSub: MutableList<Player> = hi?.substitutes
            ?.map { Player.fromQuerySub(it, ownTeamId) }
            ?.toMutableList()
            ?: mutableListOf()

        val ai = lineUpData.awayLineUp?.lineUp
        val awayXi: MutableList<Player> = ai?.start
            ?.map { Player.fromQuery(it, ownTeamId) }
            ?.toMutableList()
            ?: mutableListOf()
        val awaySub: MutableList<Player> = ai?.substitutes
            ?.map { Player.fromQuerySub(it, ownTeamId) }
            ?.toMutableList()
            ?: mutableListOf()

        val referees = Referees(
            matchOfficial = oprc?.matchOfficial.orEmpty(),
            lineman1 = oprc?.lineman1.orEmpty(),
            lineman2 = oprc?.lineman2.orEmpty(),
            fourthOfficial = oprc?.fourthOfficial.orEmpty(),
            varOfficial = oprc?.varOfficial.orEmpty(),
            varAssistant = oprc?.varAssistant.orEmpty()
        )
        // An event is dropped when its player has no id or when PlayerEvent.find does not
        // recognise the enum name.
        val cards: List<LineupEvent> = match.cards.mapNotNull { c ->
            c.player.player.playerId ?: return@mapNotNull null
            val player = Player.fromQueryPlayer(c.player.player, ownTeamId)
            LineupEvent(player, PlayerEvent.find(c.cardType.name) ?: return@mapNotNull null, minuteToDigit(c.minute))
        }
        val goals: List<LineupEvent> = match.goals.mapNotNull { c ->
            c.player.player.playerId ?: return@mapNotNull null
            val player = Player.fromQueryPlayer(c.player.player, ownTeamId)
            LineupEvent(player, PlayerEvent.find(c.goalType.name) ?: return@mapNotNull null, minuteToDigit(c.minute))
        }
        // A substitution is kept only when the incoming id is non-null and found on either bench,
        // and the outgoing id is non-null. Its minute comes from minuteNumber, so it never carries
        // a stoppage-time fraction.
        val subs = match.substitutions.mapNotNull { c ->
            c.subOn.player.playerId ?: return@mapNotNull null
            val sub = matchSubstitute(c, homeSub, awaySub) ?: return@mapNotNull null
            LineupEvent(
                player = sub,
                event = PlayerEvent.subIn,
                minute = c.minuteNumber.toDouble(),
                outId = c.subOff.player.playerId ?: return@mapNotNull null,
            )
        }

        // Replace substituted-off starters with the players who came on
        subs.forEach { lineupEvent ->
            val indexOfHome = homeXi.indexOfFirst { it.playerId == lineupEvent.outId }
            // Both starter lists are searched because a substitution does not say which side it
            // belongs to. For example, an outId equal to the id at homeXi[3] puts the substitute
            // in slot 3. Entries are applied in list order, so a player who came on can be
            // replaced by a later entry.
            if (indexOfHome >= 0) homeXi[indexOfHome] = lineupEvent.player
            val indexOfAway = awayXi.indexOfFirst { it.playerId == lineupEvent.outId }
            if (indexOfAway >= 0) awayXi[indexOfAway] = lineupEvent.player
        }

        // sortedBy is stable, so events with equal minutes keep the order cards, then goals, then
        // substitutions.
        return Result.success(
            LineUpData(
                homeLineUpStart = homeXi,
                homeLineUpSubstitutes = homeSub,
                awayLineUpStart = awayXi,
                awayLineUpSubstitutes = awaySub,
                referees = referees,
                homeEmblem = match.home?.logo?.url?.toString() ?: "",
                awayEmblem = match.away?.logo?.url?.toString() ?: "",
                homeTeam = match.home?.nameMedium.orEmpty(),
                awayTeam = match.away?.nameMedium.orEmpty(),
                fcbIsHome = ownTeam,
                lineupEvents = (cards + goals + subs).sortedBy { it.minute }
            )
        )
    }

    private fun matchSubstitute(
        substitution: LineUpQuery.Substitution,
        subs: MutableList<Player>,
        subAway: MutableList<Player>,
    ): Player? {
        val inId = substitution.subOn.player.playerId
        // The home bench is searched first, so an id found on both benches resolves to the home
        // player.
        return subs.firstOrNull { it.playerId == inId } ?: subAway.firstOrNull { it.playerId == inId }
    }

    // Turns a minute like "45+2'" into 45.2; unparsable values become 0.0
    private fun minuteToDigit(minute: String): Double {
        return try {
            minute.replace("\'", "").replace("+", ".").toDouble()
        } catch (ex: CancellationException) {
            // Cancellation is rethrown. Any other parse failure yields 0.0, which sorts the event
            // to the start of the timeline.
            throw ex
        } catch (ex: Throwable) {
            0.0
        }
    }
}
