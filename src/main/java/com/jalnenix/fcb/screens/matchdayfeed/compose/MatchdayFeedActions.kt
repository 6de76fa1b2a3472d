/*
 * Bundles the click handlers of each matchday feed widget into one immutable value. combine merges
 * two bundles field by field into a new bundle. The close callbacks are joined with then, and the
 * lineup, news and statistics actions use their own combine. Widgets typed Unit carry no handlers.
 * empty supplies a bundle of no-op and empty actions, and the preview screen uses it.
 */
package com.jalnenix.fcb.screens.matchdayfeed.compose

import androidx.compose.runtime.Immutable

import com.jalnenix.compose.matchdetail.lineup.LineupActions
import com.jalnenix.compose.matchdetail.newswidget.feed.NewsActions
import com.jalnenix.compose.matchdetail.statisticswidget.StatisticsActions

import de.dradatec.miasanmia.tools.then

@Immutable
data class MatchdayFeedActions(
    val onCloseButtonClick: () -> Unit,
    val stage: Unit,
    val highlight: Unit,
    val flashTable: Unit,
    val lineup: LineupActions,
    val matchdayResults: Unit,
    val miniTicker: Unit,
    val news: NewsActions,
    val statistics: StatisticsActions,
    val webRadio: Unit
) {
    /**
     * Takes the receiver first and rhs second in every field, so rhs is always the right-hand
     * operand. The Unit fields still need an argument, which the private Unit.combine supplies.
     */
    infix fun combine(rhs: MatchdayFeedActions): MatchdayFeedActions = MatchdayFeedActions(
        onCloseButtonClick = onCloseButtonClick then rhs.onCloseButtonClick,
        stage = stage combine rhs.stage,
        highlight = highlight combine rhs.highlight,
        flashTable = flashTable combine rhs.flashTable,
        lineup = lineup.combine(rhs.lineup),
        matchdayResults = matchdayResults combine rhs.matchdayResults,
        miniTicker = miniTicker combine rhs.miniTicker,
        news = news.combine(rhs.news),
        statistics = statistics combine rhs.statistics,
        webRadio = webRadio combine rhs.webRadio
    )

    // Widgets without actions have nothing to merge
    private infix fun Unit.combine(rhs: Unit) {}

    companion object {
        /**
         * The close callback is an empty lambda, and the other widgets get their own empty actions
         * or Unit.
         */
        val empty: MatchdayFeedActions = MatchdayFeedActions(
            onCloseButtonClick = {},
            stage = Unit,
            highlight = Unit,
            flashTable = Unit,
            lineup = LineupActions.empty,
            matchdayResults = Unit,
            miniTicker = Unit,
            news = NewsActions.empty,
            statistics = StatisticsActions.empty,
            webRadio = Unit
        )
    }
}
