/*
 * Fetches one match's standings with the inherited client and cuts them down to a short flash
 * table. fetchTable emits loading first. It then emits one of three results: the table built by
 * mapTable, the parsed query errors, or a generic error if anything throws. mapTable finds the
 * standings subpage and picks which rows to show.
 */
package de.dradatec.widgets.data

import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.getFcbChannelId
import de.dradatec.miasanmia.widgets.data.CoreRepository
import de.dradatec.miasanmia.widgets.model.Result
import de.dradatec.widgets.flashtable.FlashTablePageQuery
import de.dradatec.widgets.widget.FlashTableData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WidgetRepositoryFlashTable : CoreRepository<FlashTableData>() {
    fun fetchTable(matchId: String): Flow<Result<FlashTableData>> = flow {
        try {
            emit(Result.loading())
            val response = client.query(
                FlashTablePageQuery(
                    getFcbChannelId(FcbLocalization.language).raw,
                    matchId,
                ),
            ).execute()

            if (!response.hasErrors()) {
                emit(mapTable(response.data))
            } else {
                emit(parseError(response.errors))
            }
        } catch (e: Exception) {
            // Any exception thrown after loading is emitted, including one from the query, ends
            // the flow with this single generic error.
            emit(Result.error("API failed", null))
        }
    }

    private fun mapTable(data: FlashTablePageQuery.Data?): Result<FlashTableData> {
        // Only the subpage whose type prints as STANDINGS is used. A missing page, data or totals
        // list gives an error, not an empty table.
        val standings = data?.matchPage?.subPages
            ?.find { it.matchSubPageType.toString() == "STANDINGS" }
            ?.matchSubPageData?.onMatchDayStandings?.totalStandings
            ?: return Result.error("Missing data", null)

        val allTeams = standings.map { LiveStanding.fromQuery(it) }

        // Full league: leader, three rows around the own team, and the last team
        val flashRows: List<LiveStanding> = if (allTeams.size == 18) {
            val highlightTeam = allTeams.firstOrNull { it.ownTeam }
            // With no own team the rank defaults to 1. If the rows are in rank order, rank 10
            // gives subList(8, 11), which is ranks 9 to 11. Ranks 1 to 3 take ranks 2 to 4 so the
            // leader is not shown twice. Ranks 16 to 18 take ranks 15 to 17 so the last team is
            // not shown twice.
            val range = when (val r = highlightTeam?.rank ?: 1) {
                in 1..3 -> allTeams.subList(1, 4)
                in 16..18 -> allTeams.subList(14, 17)
                else -> allTeams.subList(r - 2, r + 1)
            }
            listOf(allTeams.first()) + range + allTeams.last()
        } else {
            allTeams.subList(0, 4)
        }

        return Result.success(FlashTableData(flashRows))
    }
}
