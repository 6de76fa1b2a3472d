/*
 * Holds the complete, immutable state of the match detail screen: screen-level fields plus one
 * field per content widget, each wrapped in a loading or result type. copyWithLogging is the
 * change path for the data fields. It compares each widget field with its replacement, logs the
 * queries whose data changed, then returns a copy. The companion offers three preset states that
 * differ only in selected tab and web radio data.
 */
package com.jalnenix.fcb.screens.matchcentre.compose

import androidx.compose.runtime.Immutable
import com.jalnenix.compose.matchdetail.highlightstories.HighlightsTickerEntry
import com.jalnenix.compose.matchdetail.lineup.LineupUiState
import com.jalnenix.compose.matchdetail.liveticker.TickerEntry
import com.jalnenix.compose.matchdetail.matchday.MatchdayEntry
import com.jalnenix.compose.matchdetail.newswidget.feed.NewsWidgetTeaser
import com.jalnenix.compose.matchdetail.statisticswidget.StatisticsUiState
import com.jalnenix.compose.matchdetail.table.FlashTableUiState
import com.jalnenix.compose.matchdetail.webradio.WebradioData
import com.jalnenix.fcb.screens.matchdayfeed.compose.MatchState
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.OperationState
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.tools.Try
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory
import de.dradatec.miasanmia.widgets.data.League

/**
 * Marked immutable for Compose, so instances are treated as never changing after construction and
 * equal instances can let recomposition be skipped.
 */
@Immutable
data class MatchDetailUiState(
	val operationState: OperationState,
	val deviceCategory: DeviceCategory,
	val matchState: MatchState,
	val league: Try<League, String>,
	val priority: MatchPriority,
	val selectedTab: MatchDetailWidget?,
	val activeVideo: String?,
	val stage: Response<MatchDetailStage, Any>,
	val highlights: Response<List<HighlightsTickerEntry>, Any>,
	val flashTable: FlashTableUiState,
	val lineup: LineupUiState,
	val matchdayResults: Response<List<MatchdayEntry>, Any>,
	val liveTicker: Response<List<TickerEntry>, Any>,
	val news: Response<List<NewsWidgetTeaser>, Any>,
	val statistics: StatisticsUiState,
	val webRadio: Response<WebradioData, Any>
) {
	/**
	 * Copies the state and logs every query whose data differs from the current state.
	 */
	fun copyWithLogging(
		log: (message: String) -> Unit,
		operationState: OperationState = this.operationState,
		matchState: MatchState = this.matchState,
		league: Try<League, String> = this.league,
		stage: Response<MatchDetailStage, Any> = this.stage,
		highlights: Response<List<HighlightsTickerEntry>, Any> = this.highlights,
		flashTable: FlashTableUiState = this.flashTable,
		lineup: LineupUiState = this.lineup,
		matchdayResults: Response<List<MatchdayEntry>, Any> = this.matchdayResults,
		liveTicker: Response<List<TickerEntry>, Any> = this.liveTicker,
		news: Response<List<NewsWidgetTeaser>, Any> = this.news,
		statistics: StatisticsUiState = this.statistics,
		webRadio: Response<WebradioData, Any> = this.webRadio
	): MatchDetailUiState {
		// Each takeIf yields its query only when the old and new values differ by equals, and
		// setOfNotNull drops the nulls. For example, if only lineup and news are passed with new
		// data, the set holds Lineup and News in that listed order. Changes to operationState,
		// matchState and league are copied but never produce a query.
		val queries = setOfNotNull(
			MatchDetailQuery.Stage.takeIf { this.stage != stage },
			MatchDetailQuery.Highlights.takeIf { this.highlights != highlights },
			MatchDetailQuery.FlashTable.takeIf { this.flashTable != flashTable },
			MatchDetailQuery.Lineup.takeIf { this.lineup != lineup },
			MatchDetailQuery.MatchdayResults.takeIf { this.matchdayResults != matchdayResults },
			MatchDetailQuery.LiveTicker.takeIf { this.liveTicker != liveTicker },
			MatchDetailQuery.News.takeIf { this.news != news },
			MatchDetailQuery.Statistics.takeIf { this.statistics != statistics },
			MatchDetailQuery.WebRadio.takeIf { this.webRadio != webRadio }
		)
		// Runs before copy, so `this` still refers to the old state. Logs one line per changed
		// query, and nothing when every value is equal.
		queries.forEach { log(it.toString()) }

		// Fields that are not parameters, namely deviceCategory, priority, selectedTab and
		// activeVideo, are always carried over unchanged from the current state.
		return copy(
			operationState = operationState,
			matchState = matchState,
			league = league,
			stage = stage,
			highlights = highlights,
			flashTable = flashTable,
			lineup = lineup,
			matchdayResults = matchdayResults,
			liveTicker = liveTicker,
			news = news,
			statistics = statistics,
			webRadio = webRadio
		)
	}

	/**
	 * All three presets start loading, pre-match, phone layout and Bundesliga, with every widget
	 * in its loading or initial state.
	 */
	companion object {
		/**
		 * No tab is selected here (selectedTab is null), unlike initial.
		 */
		val empty = MatchDetailUiState(
			operationState = OperationState.Loading,
			deviceCategory = DeviceCategory.Phone,
			matchState = MatchState.PreMatch,
			league = Ok(League.BUNDESLIGA),
			priority = MatchPriority.Unknown,
			selectedTab = null,
			activeVideo = null,
			stage = Response.Loading,
			highlights = Response.Loading,
			flashTable = FlashTableUiState.initial,
			lineup = LineupUiState.initial,
			matchdayResults = Response.Loading,
			liveTicker = Response.Loading,
			news = Response.Loading,
			statistics = StatisticsUiState.initial,
			webRadio = Response.Loading
		)

		/**
		 * Same as empty except that the Lineup tab is selected.
		 */
		internal val initial = MatchDetailUiState(
			operationState = OperationState.Loading,
			deviceCategory = DeviceCategory.Phone,
			matchState = MatchState.PreMatch,
			league = Ok(League.BUNDESLIGA),
			priority = MatchPriority.Unknown,
			selectedTab = MatchDetailWidget.Lineup,
			activeVideo = null,
			stage = Response.Loading,
			highlights = Response.Loading,
			flashTable = FlashTableUiState.initial,
			lineup = LineupUiState.initial,
			matchdayResults = Response.Loading,
			liveTicker = Response.Loading,
			news = Response.Loading,
			statistics = StatisticsUiState.initial,
			webRadio = Response.Loading
		)

		/**
		 * Same as initial except that web radio already holds a successful response built from
		 * WebradioMock, so radio content is present while everything else is still loading.
		 */
		internal val initialWithRadioMock = MatchDetailUiState(
			operationState = OperationState.Loading,
			deviceCategory = DeviceCategory.Phone,
			matchState = MatchState.PreMatch,
			league = Ok(League.BUNDESLIGA),
			priority = MatchPriority.Unknown,
			selectedTab = MatchDetailWidget.Lineup,
			activeVideo = null,
			stage = Response.Loading,
			highlights = Response.Loading,
			flashTable = FlashTableUiState.initial,
			lineup = LineupUiState.initial,
			matchdayResults = Response.Loading,
			liveTicker = Response.Loading,
			news = Response.Loading,
			statistics = StatisticsUiState.initial,
			webRadio = Response.Success(
				WebradioMock.webradio
			)
		)
	}
}
