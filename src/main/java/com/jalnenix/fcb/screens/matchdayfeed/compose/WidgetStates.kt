/*
 * Bundles the load state of every matchday feed widget into one value, one Response per widget,
 * each with an untyped error side. The companion's empty instance gives a starting state in which
 * all nine widgets are still loading.
 */
package com.jalnenix.fcb.screens.matchdayfeed.compose

import androidx.compose.runtime.Immutable
import com.jalnenix.compose.matchdetail.highlightstories.HighlightsTickerData
import com.jalnenix.compose.matchdetail.lineup.TeamLineups
import com.jalnenix.compose.matchdetail.liveticker.feed.MiniTickerData
import com.jalnenix.compose.matchdetail.matchday.feed.MatchDayModelResultData
import com.jalnenix.compose.matchdetail.newswidget.MatchFeedData
import com.jalnenix.compose.matchdetail.statisticswidget.Statistics
import com.jalnenix.compose.matchdetail.table.feed.FlashTableData
import com.jalnenix.compose.matchdetail.webradio.WebradioData
import de.dradatec.miasanmia.tools.Response

/**
 * Marks the class for Compose as unchanging once built, so an equal instance lets recomposition be
 * skipped. Only highlights and miniTicker allow a null payload inside a loaded Response.
 */
@Immutable
data class WidgetStates(
    val matchdayFeedMetadata: Response<MatchdayFeedMetadata, Any>,
    val highlights: Response<HighlightsTickerData?, Any>,
    val flashTable: Response<FlashTableData, Any>,
    val lineup: Response<TeamLineups, Any>,
    val matchdayResults: Response<MatchDayModelResultData, Any>,
    val miniTicker: Response<MiniTickerData?, Any>,
    val news: Response<MatchFeedData, Any>,
    val statistics: Response<Statistics, Any>,
    val webRadio: Response<WebradioData, Any>
) {
    companion object {
        /**
         * All nine fields start as Response.Loading, and copy can later swap one widget's state
         * while the others stay as they are.
         */
        val empty = WidgetStates(
            matchdayFeedMetadata = Response.Loading,
            highlights = Response.Loading,
            flashTable = Response.Loading,
            lineup = Response.Loading,
            matchdayResults = Response.Loading,
            miniTicker = Response.Loading,
            news = Response.Loading,
            statistics = Response.Loading,
            webRadio = Response.Loading
        )
    }
}
