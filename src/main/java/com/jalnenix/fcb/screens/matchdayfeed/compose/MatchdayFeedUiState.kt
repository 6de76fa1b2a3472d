/*
 * Holds everything a matchday feed screen shows as one immutable snapshot, with each widget's data
 * wrapped in a Response or in that widget's own UI state. Updates go through copyWithLogging. It
 * compares the incoming values with the current ones, reports each changed widget group to a
 * caller-supplied logger, and then returns a copy. The companion object provides a starting
 * snapshot in which every loadable section is Loading.
 */
package com.jalnenix.fcb.screens.matchdayfeed.compose

import androidx.compose.runtime.Immutable
import com.jalnenix.compose.matchdetail.highlightstories.HighlightsTickerData
import com.jalnenix.compose.matchdetail.lineup.LineupUiState
import com.jalnenix.compose.matchdetail.liveticker.feed.MiniTickerData
import com.jalnenix.compose.matchdetail.matchday.feed.MatchDayModelResultData
import com.jalnenix.compose.matchdetail.newswidget.MatchFeedData
import com.jalnenix.compose.matchdetail.statisticswidget.StatisticsUiState
import com.jalnenix.compose.matchdetail.table.feed.FlashTableUiState
import com.jalnenix.compose.matchdetail.webradio.WebradioData
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.widgets.data.League

/**
 * Compose treats instances as unchanging, so new data must arrive as a new instance, never by
 * mutating this one.
 */
@Immutable
data class MatchdayFeedUiState(
  val matchState: MatchState,
  val league: League,
  val names: Response<Pair<String, String>, Any>,
  val stage: Response<MatchDayModelResultData, Any>,
  val highlights: Response<HighlightsTickerData?, Any>,
  val flashTable: Response<FlashTableUiState, Any>,
  val lineup: LineupUiState,
  val matchdayResults: Response<MatchDayModelResultData, Any>,
  val miniTicker: Response<MiniTickerData?, Any>,
  val news: Response<MatchFeedData, Any>,
  val statistics: StatisticsUiState,
  val webRadio: Response<WebradioData, Any>
) {
  /**
   * Works like copy: any argument left out defaults to the current value, so only the fields
   * actually passed can differ and be logged.
   */
  fun copyWithLogging(
    log: (String) -> Unit,
    matchState: MatchState = this.matchState,
    league: League = this.league,
    names: Response<Pair<String, String>, Any> = this.names,
    stage: Response<MatchDayModelResultData, Any> = this.stage,
    highlights: Response<HighlightsTickerData?, Any> = this.highlights,
    flashTable: Response<FlashTableUiState, Any> = this.flashTable,
    lineup: LineupUiState = this.lineup,
    matchdayResults: Response<MatchDayModelResultData, Any> = this.matchdayResults,
    miniTicker: Response<MiniTickerData?, Any> = this.miniTicker,
    news: Response<MatchFeedData, Any> = this.news,
    statistics: StatisticsUiState = this.statistics,
    webRadio: Response<WebradioData, Any> = this.webRadio
  ): MatchdayFeedUiState {
    // matchState, league and names share one Metadata entry, so a change in one or all three of
    // them is logged only once.
    val metaDifferent = this.matchState != matchState || this.league != league || this.names != names
    val metadata = if (metaDifferent) MatchdayQuery.Metadata else null
    // Each of these comparisons maps one field to its own query, or to null when the new value
    // equals the current one.
    val highlightStories = if (this.highlights != highlights) MatchdayQuery.Highlights else null
    val tableData = if (this.flashTable != flashTable) MatchdayQuery.FlashTable else null
    val lineupData = if (this.lineup != lineup) MatchdayQuery.Lineup else null
    val results = if (this.matchdayResults != matchdayResults) MatchdayQuery.MatchdayResults else null
    val miniTickerData = if (this.miniTicker != miniTicker) MatchdayQuery.MiniTicker else null
    val feed = if (this.news != news) MatchdayQuery.News else null
    val statisticsData = if (this.statistics != statistics) MatchdayQuery.Statistics else null
    val radio = if (this.webRadio != webRadio) MatchdayQuery.WebRadio else null
    // setOfNotNull drops the null entries and keeps argument order, so log runs once per changed
    // group, in this order. For example, new news and lineup values log Lineup, then News, and no
    // change logs nothing.
    setOfNotNull(
      metadata,
      highlightStories,
      tableData,
      lineupData,
      results,
      miniTickerData,
      feed,
      statisticsData,
      radio
    ).forEach { query ->
      log(query.toString())
    }

    // All logging is finished before the copy is built, and every field of the copy comes from the
    // arguments.
    return copy(
      matchState = matchState,
      league = league,
      names = names,
      stage = stage,
      highlights = highlights,
      flashTable = flashTable,
      lineup = lineup,
      matchdayResults = matchdayResults,
      miniTicker = miniTicker,
      news = news,
      statistics = statistics,
      webRadio = webRadio
    )
  }

  companion object {
    /**
     * Every Response field starts as Loading, lineup and statistics use their own initial states,
     * and PreMatch with BUNDESLIGA are the defaults.
     */
    val empty = MatchdayFeedUiState(
      matchState = MatchState.PreMatch,
      league = League.BUNDESLIGA,
      names = Response.Loading,
      stage = Response.Loading,
      highlights = Response.Loading,
      flashTable = Response.Loading,
      lineup = LineupUiState.initial,
      matchdayResults = Response.Loading,
      miniTicker = Response.Loading,
      news = Response.Loading,
      statistics = StatisticsUiState.initial,
      webRadio = Response.Loading
    )

    /**
     * A separate instance equal to empty, visible only within this module.
     */
    internal val initial = empty.copy()
  }
}
