/*
 * Turns a match page query into the item list for a match-day results widget, delivered as a flow
 * that emits loading first and then one success or error. The own match and the other fixtures of
 * the match day are filtered by start day and grouped by start time under date headers. They are
 * then bundled with the match detail and any highlights ticker.
 */
package de.dradatec.widgets.data

import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.fcbChannelId
import de.dradatec.miasanmia.widgets.data.CoreRepository
import de.dradatec.miasanmia.widgets.data.League
import de.dradatec.miasanmia.widgets.model.Result
import de.dradatec.widgets.matchdayresult.MatchDayResultQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.Calendar
import java.util.Date

class WidgetRepositoryMatchdayResults :
    CoreRepository<MatchDayModelResultData>() {

    private val tickerRepository = WidgetRepositoryHighlightsTicker()

    fun fetchResults(matchId: String, tickerId: String): Flow<Result<MatchDayModelResultData>> = flow {
        try {
            emit(Result.loading())

            val channelId = FcbLocalization.language.fcbChannelId.raw
            val response = client.query(
                MatchDayResultQuery(
                    channelId, matchId
                )
            ).execute()

            // An empty tickerId skips the ticker fetch, and the result then carries an empty
            // HighlightsTickerData.
            val ticker =
                if (tickerId.isEmpty()) null else tickerRepository.fetchTicker(tickerId)

            emit(
                if (!response.hasErrors()) mapResults(response.data, ticker)
                else parseError(response.errors)
            )
        } catch (e: Exception) {
            // Failures in the query, the ticker fetch or the mapping end the flow with this error
            // rather than throwing to the collector.
            emit(Result.error("API failed", null))
        }
    }

    private fun mapResults(
        results: MatchDayResultQuery.Data?,
        ticker: HighlightsTickerData?
    ): Result<MatchDayModelResultData> {
        val tickerAvailable = ticker?.ticker?.isNotEmpty() == true
        val pageData = results?.matchPage ?: return Result.error("Missing data", null)
        val subPages = pageData.subPages ?: return Result.error("Missing data", null)
        // Only the sub page whose type prints as "MATCHDAY" supplies other fixtures; without one,
        // only the own match remains.
        val matchDaySubPage = subPages.find { it.matchSubPageType.toString() == "MATCHDAY" }
        val foreignMatches =
            matchDaySubPage?.matchSubPageData?.onMatchDay?.foreignMatches ?: listOf()
        val ownMatch = pageData.match
        val mappedMatch = FcbMatch.fromQueryMatch(ownMatch)
        val mappedForeignMatches =
            foreignMatches.map { MatchDayModel(match = FcbMatch.fromQueryForeignMatch(it)) }
                .toMutableList()
        // The own match is appended so it goes through the same filter and grouping as the others.
        mappedForeignMatches.add(MatchDayModel(match = mappedMatch))
        val compoData = mappedMatch.competition

        // A competition that isn't Ok, or any other league, uses the same-day filter.
        val extraLeague = (compoData as? Ok<League>)?.value in listOf(
            League.CHAMPIONS_LEAGUE,
            League.DFB_POKAL
        )
        val filteredMatches = mappedForeignMatches.filter {
            if (extraLeague) extraFilter(it, mappedMatch) else commonFilter(it, mappedMatch)
        }

        // groupBy keeps keys in first-appearance order, so groups aren't sorted by time; a match
        // without a start falls under key 0 and gets a Date(0) header.
        val groupByDates = filteredMatches.groupBy { it.match?.start?.time ?: 0L }

        val sortedMatches = mutableListOf<MatchDayModel>()
        groupByDates.forEach {
            sortedMatches.add(MatchDayModel(dateHeader = Date(it.key)))
            // A false key sorts first, so own-team matches, and those with a null flag, lead each
            // group; the sort is stable.
            sortedMatches.addAll(it.value.sortedBy { match -> match.match?.isOwnTeam == false })
        }

        val queryMatch = FcbMatchDetail.fromQuery(
            ownMatch,
            pageData.heroImage?.transformationPresets
        )
        val matchDayData = ownMatch.selectedData.matchDayData?.value ?: ""

        return Result.success(
            MatchDayModelResultData(
                sortedMatches,
                mappedMatch,
                queryMatch,
                matchDayData,
                tickerAvailable,
                ticker ?: HighlightsTickerData(emptyList())
            )
        )
    }

    // Accepts matches within a day of the own match; on the 1st it also accepts the end of the previous month,
    // and on the last day of a month it also accepts the 1st of the next month
    private fun extraFilter(it: MatchDayModel, mappedMatch: FcbMatch): Boolean {
        val startDay = it.match?.getStartDay() ?: 0
        val calendar = Calendar.getInstance()
        val date = it.match?.start ?: return false
        // Shifting back a day means a match on the 1st yields the previous month's last day, 28 to
        // 31.
        calendar.timeInMillis = date.time - (24 * 60 * 60 * 1000)
        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        val ownStart = mappedMatch.start
        // Landing on day 1 after adding a day marks the own match as the last day of its month.
        calendar.timeInMillis = (ownStart?.time ?: 0L) + (24 * 60 * 60 * 1000)
        val ownIsMonthEnd = ownStart != null && calendar.get(Calendar.DAY_OF_MONTH) == 1
        // With the own match on day 15, days 14 to 16 pass; with it on the 1st, matches whose
        // previous day is 28 or later also pass.
        return (mappedMatch.getStartDay() - 1 == 0 && dayOfMonth >= 28)
                || (ownIsMonthEnd && startDay == 1)
                || mappedMatch.getStartDay() - 1 <= startDay && startDay <= mappedMatch.getStartDay() + 1
    }

    private fun commonFilter(it: MatchDayModel, mappedMatch: FcbMatch): Boolean {
        // A model without a match yields null, which never equals the own day, so date headers
        // can't slip through.
        return it.match?.getStartDay() == mappedMatch.getStartDay()
    }
}
