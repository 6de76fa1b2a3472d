/*
 * Turns match-day query results into an immutable match model and derives display values from it.
 * Each companion factory maps one kind of query match, either an own-team Match or a ForeignMatch.
 * It replaces nullable team fields with defaults, falls back to PRE_MATCH when the state type is
 * not recognised, and orders goals newest first. Later reads go through getMatchTime, getStartDay
 * and isMatchOngoing, which depend only on start and matchState. The competition is held as a Try,
 * so a league that fails to parse is carried as a value rather than thrown during mapping.
 */
package de.dradatec.widgets.data

import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.tools.parseAsDate
import de.dradatec.miasanmia.tools.unwrapOr
import de.dradatec.miasanmia.widgets.data.League
import de.dradatec.widgets.matchdayresult.MatchDayResultQuery
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.UUID
import java.util.concurrent.CancellationException

data class FcbMatch(
    private val id: String,
    val start: Date?,
    val home: FcbTeam,
    val away: FcbTeam,
    val matchState: FcbMatchState,
    val isOwnTeam: Boolean,
    val goals: List<FcbGoal>,
    val competition: Try<League, String>
) {

    /**
     * Computed once at construction from the immutable matchState, so it cannot drift from it.
     * Being declared in the body, it is not part of the data class equals, hashCode or toString.
     */
    val isMatchOngoing = this.matchState.type == FcbMatchStateType.LIVE ||
            this.matchState.type == FcbMatchStateType.INTERRUPTED

    /**
     * Depends only on the state type. PRE_MATCH gives the kickoff clock time, RESULT gives the
     * localized finished label, and every other state, including LIVE and INTERRUPTED, gives an
     * empty string.
     */
    fun getMatchTime(): String {

        var formattedDate = ""
        when (this.matchState.type) {

            FcbMatchStateType.PRE_MATCH -> {

                // Formatting fails for a missing start date, which falls back to an empty string
                val result = try {
                    // A new formatter is built on each call, so no SimpleDateFormat instance is
                    // shared between calls or threads. It uses the device's default time zone and
                    // locale, so a kickoff at 18:30 local time renders as "18:30".
                    val dateFormat: Format = SimpleDateFormat("HH:mm")
                    Ok(dateFormat.format(this.start ?: ""))
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so a cancelled coroutine is not swallowed into an
                    // Err and reported as a blank time.
                    throw e
                } catch (e: Throwable) {
                    Err(e)
                }

                formattedDate = result.unwrapOr("")
            }

            FcbMatchStateType.RESULT -> formattedDate =
                FcbLocalization.localized("widget_stage_match_over")

            else -> {}
        }

        return formattedDate
    }

    /**
     * Reads the day of month in the default time zone. A null start becomes epoch millisecond 0,
     * which yields 1 in zones at or east of UTC and 31 in zones west of it, since that instant is
     * still the evening of the 31st there.
     */
    fun getStartDay(): Int {
        val cal: Calendar = Calendar.getInstance()
        cal.timeInMillis = this.start?.time ?: 0L
        return cal.get(Calendar.DAY_OF_MONTH)
    }

    companion object {
        /**
         * Maps an own-team match, so isOwnTeam is always true here. A missing home or away team id
         * is replaced by a fresh random UUID on each call, so mapping the same query data twice
         * produces different team ids.
         */
        fun fromQueryMatch(data: MatchDayResultQuery.Match): FcbMatch =
            FcbMatch(
                id = data.id,
                start = data.kickoff.startDate.toString().parseAsDate(),
                home = FcbTeam(
                    id = (data.home?.teamId ?: UUID.randomUUID().toString()),
                    name = FcbTeamName(
                        full = data.home?.name ?: "",
                        medium = data.home?.nameMedium ?: "",
                        short = data.home?.nameShort ?: ""
                    ),
                    logo = data.home?.logo?.url?.toString() ?: "",
                    ownTeam = data.home?.ownTeam ?: false
                ),
                away = FcbTeam(
                    id = (data.away?.teamId ?: UUID.randomUUID().toString()),
                    name = FcbTeamName(
                        full = data.away?.name ?: "",
                        medium = data.away?.nameMedium ?: "",
                        short = data.away?.nameShort ?: ""
                    ),
                    logo = data.away?.logo?.url?.toString() ?: "",
                    ownTeam = data.away?.ownTeam ?: false
                ),
                matchState = FcbMatchState(
                    type = FcbMatchStateType.find(data.matchState.matchStateType.name)
                        ?: FcbMatchStateType.PRE_MATCH,
                    completed = data.matchState.completed,
                    period = FcbPeriod.find(data.matchState.matchPeriod?.name),
                    score = FcbScore(
                        home = data.matchState.score.home,
                        away = data.matchState.score.away,
                        pastPeriod = data.matchState.score.pastPeriod ?: ""
                    )
                ),
                isOwnTeam = true,
                goals = data.goals.map {
                    // Goal team, player and minute are read without null fallbacks. isFCB simply
                    // mirrors the scoring team's ownTeam flag.
                    FcbGoal(
                        team = FcbTeam(
                            id = it.team.teamId,
                            name = FcbTeamName(
                                full = it.team.name,
                                medium = it.team.nameMedium,
                                short = it.team.nameShort
                            ),
                            logo = it.team.logo.url.toString(),
                            ownTeam = it.team.ownTeam
                        ),
                        player = FcbMatchPlayer(
                            name = it.player.name,
                            knownName = it.player.knownName ?: ""
                        ),
                        minute = it.minute,
                        goalType = FcbGoalType.find(it.goalType.name),
                        isFCB = it.team.ownTeam
                    )
                }.sortedBy {
                    // Goals are sorted ascending by the value minuteToDigit gives for the minute,
                    // then reversed so the latest goal comes first. Because sortedBy is stable,
                    // goals with equal values keep query order before the reversal, so they end up
                    // in reverse query order.
                    with(FcbMatchDetail) { it.minute.minuteToDigit() }
                }.reversed(),
                competition = League.parseFromQuery(data.selectedData.competitionData?.key ?: "")
            )

        /**
         * Mirrors fromQueryMatch, with two differences. isOwnTeam is false, and a missing team id
         * becomes an empty string rather than a random UUID, so two teams without ids end up with
         * the same id.
         */
        fun fromQueryForeignMatch(data: MatchDayResultQuery.ForeignMatch): FcbMatch =
            FcbMatch(
                id = data.id,
                start = data.kickoff.startDate.toString().parseAsDate(),
                home = FcbTeam(
                    id = data.home?.teamId ?: "",
                    name = FcbTeamName(
                        full = data.home?.name ?: "",
                        medium = data.home?.nameMedium ?: "",
                        short = data.home?.nameShort ?: ""
                    ),
                    logo = data.home?.logo?.url?.toString() ?: "",
                    ownTeam = data.home?.ownTeam ?: false
                ),
                away = FcbTeam(
                    id = data.away?.teamId ?: "",
                    name = FcbTeamName(
                        full = data.away?.name ?: "",
                        medium = data.away?.nameMedium ?: "",
                        short = data.away?.nameShort ?: ""
                    ),
                    logo = data.away?.logo?.url?.toString() ?: "",
                    ownTeam = data.away?.ownTeam ?: false
                ),
                matchState = FcbMatchState(
                    type = FcbMatchStateType.find(data.matchState.matchStateType.name)
                        ?: FcbMatchStateType.PRE_MATCH,
                    completed = data.matchState.completed,
                    period = FcbPeriod.find(data.matchState.matchPeriod?.name),
                    score = FcbScore(
                        home = data.matchState.score.home,
                        away = data.matchState.score.away,
                        pastPeriod = data.matchState.score.pastPeriod ?: ""
                    )
                ),
                isOwnTeam = false,
                goals = data.goals.map {
                    FcbGoal(
                        team = FcbTeam(
                            id = it.team.teamId,
                            name = FcbTeamName(
                                full = it.team.name,
                                medium = it.team.nameMedium,
                                short = it.team.nameShort
                            ),
                            logo = it.team.logo.url.toString(),
                            ownTeam = it.team.ownTeam
                        ),
                        player = FcbMatchPlayer(
                            name = it.player.name,
                            knownName = it.player.knownName ?: ""
                        ),
                        minute = it.minute,
                        goalType = FcbGoalType.find(it.goalType.name),
                        isFCB = it.team.ownTeam
                    )
                }.sortedBy {
                    // Same newest-first ordering as the own-team factory, with the same reversal
                    // of goals that share a minute value.
                    with(FcbMatchDetail) { it.minute.minuteToDigit() }
                }.reversed(),
                competition = League.parseFromQuery(data.selectedData.competitionData?.key ?: "")
            )
    }


}
