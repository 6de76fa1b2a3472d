/*
 * Builds the matchday repository from an ApiService and maps a MatchDayResultQuery response into
 * MatchDayModelResultData. mapResults collects the foreign matches of the matchday sub-page plus
 * the own match. It keeps those on the own match's day, or within extraFilter's wider window for
 * cup competitions. It then flattens them into groups by start time, each led by a header model.
 */
package unnamed

import com.jalnenix.compose.matchdetail.matchday.FcbMatch
import com.jalnenix.compose.matchdetail.matchday.FcbMatchDetail
import com.jalnenix.compose.matchdetail.matchday.feed.FcbRelatedMatchType
import com.jalnenix.compose.matchdetail.matchday.feed.MatchDayModel
import com.jalnenix.compose.matchdetail.matchday.feed.MatchDayModelResultData
import com.jalnenix.compose.matchdetail.matchday.feed.RelatedMatch

import de.dradatec.miasanmia.fanapp.MatchDayResultQuery
import de.dradatec.miasanmia.graphql.module.ApiService
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.toImageSource
import de.dradatec.miasanmia.type.MatchSubPageType
import de.dradatec.miasanmia.widgets.data.League

import java.util.Calendar
import java.util.Date

internal fun ApiService.getMatchdayResultsRepository(): MatchdayResultsRepository = MatchdayResultsRepository(
    apolloDataSource = apolloDataSource
)

/**
 * Returns null only when matchPage or its subPages is null; an empty sub-page list still yields a
 * result.
 */
internal fun mapResults(data: MatchDayResultQuery.Data): MatchDayModelResultData? {
    data.matchPage?.subPages?.filter { it.matchSubPageType == MatchSubPageType.MATCHDAY }
        ?.let {
            data.matchPage?.run {
                val matchSubPageData = it.firstOrNull()
                val foreignMatches: List<MatchDayResultQuery.ForeignMatch> =
                    matchSubPageData?.matchSubPageData?.onMatchDay?.foreignMatches ?: arrayListOf()
                val fcbMatch = FcbMatch.fromQueryMatch(match)
                val relatedMatches: List<RelatedMatch> = match.relatedMatches.map { RelatedMatch(relatedMatchType = FcbRelatedMatchType.find(it.relatedMatchType.name), match = FcbMatch.fromQueryRelatedMatch(it.match)) }
                val matches: MutableList<MatchDayModel> = foreignMatches.map { MatchDayModel(match = FcbMatch.fromQueryForeignMatch(it)) }.toMutableList()

                with(matches) {
                    add(MatchDayModel(match = fcbMatch))
                }
                // Only an Ok competition of CHAMPIONS_LEAGUE or DFB_POKAL switches to extraFilter;
                // otherwise a match must share the own match's start day.
                val limitMatches = when ((fcbMatch.competition as? Ok<*>)?.value) {
                    League.CHAMPIONS_LEAGUE, League.DFB_POKAL -> true
                    else -> false
                }
                // Grouping keeps the first-appearance order of start times; a model whose match or
                // start is null falls under key 0.
                val groupedMatches: Map<Long, List<MatchDayModel>> = matches.filter {
                    if (limitMatches) {
                        it.extraFilter(fcbMatch = fcbMatch)
                    } else {
                        it.commonFilter(fcbMatch = fcbMatch)
                    }
                }.groupBy { it.match?.start?.time ?: 0L }
                // Each group becomes a header MatchDayModel with no match and the group's Date,
                // followed by that group's matches.
                val listResult = groupedMatches.flatMap { (timeStamp, value) ->
                    mutableListOf(MatchDayModel(null, Date(timeStamp))).apply {
                        // The stable sort puts own-team matches first; a null match or isOwnTeam
                        // defaults to true, so such models sort with them.
                        addAll(value.sortedWith(compareBy { !(it.match?.isOwnTeam ?: true) }))
                    }
                }

                return MatchDayModelResultData(
                    otherMatchDayMatches = listResult,
                    ownMatch = fcbMatch,
                    matchDetail = FcbMatchDetail.fromQuery(match, data.matchPage?.heroImage?.imagePresetFragment?.toImageSource()),
                    relatedMatches = relatedMatches,
                    matchDayLabel = match.selectedData.matchDayData?.value ?: ""
                )
            }
        }
    return null
}

private fun MatchDayModel.commonFilter(fcbMatch: FcbMatch): Boolean {
    return this.match?.startDay == fcbMatch.startDay
}

// Accepts matches within one day of the FCB match; when the FCB match is on the 1st,
// matches whose previous day falls on the 28th or later are accepted as well.
private fun MatchDayModel.extraFilter(fcbMatch: FcbMatch): Boolean {
    // fcbStartDay holds the start day of this model's match, not of the own match.
    val fcbStartDay: Int = this.match?.startDay ?: 0

    val c: Calendar = Calendar.getInstance()
    val start = this.match?.start ?: return false
    // Calendar.getInstance uses the default time zone, so dayBefore is the day of month 24 hours
    // before this match's start in that zone.
    c.timeInMillis = start.time - 24 * 60 * 60 * 1000
    val dayBefore = c.get(Calendar.DAY_OF_MONTH)

    // Example: own match on the 31st, other on the 1st: dayBefore is 31, so the second clause
    // fails and the match is kept. Own match on the 15th, other on the 17th: all three clauses
    // hold, so it is rejected.
    return if ((fcbMatch.startDay - 1 != 0 || (dayBefore < 28)) &&
        !(fcbStartDay == 1 && dayBefore == fcbMatch.startDay) &&
        fcbStartDay !in fcbMatch.startDay - 1..fcbMatch.startDay + 1
    ) {
        false
    } else {
        true
    }
}
