/*
 * Loads the configuration for one match's feed with a query for the current language's channel and
 * turns the reply into a MatchConfig. fetchMatchConfig returns a flow that first emits a loading
 * result and then one success or error result. It sends the reply data to mapConfig, and it sends
 * query errors to the inherited parseError. mapConfig reads only the match page and picks out the
 * ids, state, team names and competition.
 */
package com.jalnenix.fcb.screens.matchdayfeed

import de.dradatec.miasanmia.localization.FcbLocalization
import de.dradatec.miasanmia.tools.getFcbChannelId
import de.dradatec.miasanmia.widgets.data.CoreRepository
import de.dradatec.miasanmia.widgets.data.League
import de.dradatec.miasanmia.widgets.model.GameScenario
import de.dradatec.miasanmia.widgets.model.Result
import de.dradatec.query.MatchFeedConfigQuery
import de.dradatec.query.type.MatchStateType
import de.dradatec.query.type.MatchSubPageType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ContainerRepository : CoreRepository<MatchConfig>() {

    /**
     * The flow is cold, so each collector runs the query again.
     */
    fun fetchMatchConfig(matchId: String): Flow<Result<MatchConfig>> = flow {
        try {
            emit(Result.loading())
            val response = client.query(
                    MatchFeedConfigQuery(getFcbChannelId(FcbLocalization.language).raw, matchId)
            ).execute()
            // Any reported error goes to parseError, even when the reply also carries data.
            if (!response.hasErrors()) {
                emit(mapConfig(response.data, matchId))
            } else emit(parseError(response.errors))
        } catch (e: Exception) {
            // Any exception thrown by the query or the mapping becomes the same generic error
            // result.
            emit(Result.error("API failed", null))
        }
    }

    private fun mapConfig(
            data: MatchFeedConfigQuery.Data?,
            matchId: String
    ): Result<MatchConfig> {
        // A null data object or a null matchPage makes the let chain null, so the caller gets the
        // "Missing data" error.
        return data?.let {
          // tickerId is taken from the first LIVETICKER subpage and is null when there is none.
          // Missing team names become empty strings, and a missing competition key is passed to
          // League.parseFromQuery as an empty string.
          it.matchPage?.let { page ->
            Result.success(MatchConfig(
                    // The match id carries the channel as a suffix; strip it
                    matchId = page.match.id.replace("-${getFcbChannelId(FcbLocalization.language)}", ""),
                    tickerId = page.subPages
                            .firstOrNull { it.matchSubPageType == MatchSubPageType.LIVETICKER }
                            ?.matchSubPageData?.onLiveticker?.livetickerId,
                    matchState = when (page.match.matchState.matchStateType) {
                        // The state mapping sends RESULT to POSTMATCH, and any other state type
                        // falls back to PREMATCH.
                        MatchStateType.PREMATCH -> GameScenario.PREMATCH
                        MatchStateType.LIVE -> GameScenario.LIVE
                        MatchStateType.RESULT -> GameScenario.POSTMATCH
                        else -> GameScenario.PREMATCH
                    },
                    matchPeriod = page.match.matchState.matchPeriod?.name,
                    completed = page.match.matchState.completed,
                    home = page.match.home?.name ?: "",
                    away = page.match.away?.name ?: "",
                    competition = League.parseFromQuery(page.match.selectedData.competitionData?.key ?: "")
            ))
          }
        } ?: Result.error("Missing data", null)
    }
}
