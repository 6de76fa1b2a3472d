/*
 * Holds the load state of every section of a match detail screen as one value, with one Response
 * per section and an untyped (Any) error side. Metadata, stage and eight content widgets can each
 * be loading, loaded or failed on their own. The empty instance is the starting state.
 */
package com.jalnenix.fcb.screens.matchcentre.compose

import androidx.compose.runtime.Immutable
import com.jalnenix.compose.matchdetail.highlightstories.HighlightsTickerEntry
import com.jalnenix.compose.matchdetail.lineup.TeamLineups
import com.jalnenix.compose.matchdetail.liveticker.TickerEntry
import com.jalnenix.compose.matchdetail.matchday.MatchdayEntry
import com.jalnenix.compose.matchdetail.newswidget.feed.NewsWidgetTeaser
import com.jalnenix.compose.matchdetail.statisticswidget.Statistics
import com.jalnenix.compose.matchdetail.table.FlashTableStandings
import com.jalnenix.compose.matchdetail.webradio.WebradioData
import de.dradatec.miasanmia.tools.Response

/**
 * Tells Compose that no property changes after construction, so an update means building a new
 * instance, for example with the data class copy.
 */
@Immutable
data class MatchDetailStates(
	val metadata: Response<MatchDetailMetadata, Any>,
	val stage: Response<MatchDetailStage, Any>,

	val highlights: Response<List<HighlightsTickerEntry>, Any>,
	val flashTable: Response<FlashTableStandings, Any>,
	val lineup: Response<TeamLineups, Any>,
	val matchday: Response<List<MatchdayEntry>, Any>,
	val liveTicker: Response<List<TickerEntry>, Any>,
	val news: Response<List<NewsWidgetTeaser>, Any>,
	val statistics: Response<Statistics, Any>,
	val webRadio: Response<WebradioData, Any>,
) {
	companion object {
		/**
		 * A single shared instance in which all ten sections are marked as loading.
		 */
		val empty = MatchDetailStates(
			metadata = Response.Loading,
			stage = Response.Loading,
			highlights = Response.Loading,
			flashTable = Response.Loading,
			lineup = Response.Loading,
			matchday = Response.Loading,
			liveTicker = Response.Loading,
			news = Response.Loading,
			statistics = Response.Loading,
			webRadio = Response.Loading,

		)
	}
}
