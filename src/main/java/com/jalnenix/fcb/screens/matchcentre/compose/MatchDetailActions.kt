/*
 * Bundles the callbacks a match detail screen raises: screen-level lambdas plus one action group
 * per widget. combine merges two bundles field by field. It joins each pair of lambdas with then
 * and hands each action group to that group's own combine, so more than one handler can receive
 * the same events. empty gives no-op handlers and each group's empty value. Widgets without
 * actions hold Unit in their slot.
 */
package com.jalnenix.fcb.screens.matchcentre.compose

import androidx.compose.runtime.Immutable

import com.jalnenix.compose.matchdetail.lineup.LineupActions
import com.jalnenix.compose.matchdetail.liveticker.TickerActions
import com.jalnenix.compose.matchdetail.newswidget.feed.NewsActions
import com.jalnenix.compose.matchdetail.statisticswidget.StatisticsActions
import com.jalnenix.compose.matchdetail.table.FlashTableActions

import de.dradatec.miasanmia.tools.then
import de.dradatec.miasanmia.ui.theme.compositionlocal.DeviceCategory

/**
 * The Unit-typed fields give every widget a slot, even widgets with nothing to call. This lets
 * combine and empty handle each widget in the same way.
 */
@Immutable
data class MatchDetailActions(
    val onDeviceCategoryChange: (DeviceCategory) -> Unit,
    val onChipClick: (MatchDetailWidget) -> Unit,
    val onCloseButtonClick: () -> Unit,
    val onPreMatchButtonClick: (String) -> Unit,
    val onRightLaneAppear: (visibleWidgets: List<MatchDetailWidget>) -> Unit,
    val stage: Unit,
    val highlight: Unit,
    val flashTable: FlashTableActions,
    val lineup: LineupActions,
    val matchdayResults: Unit,
    val liveTicker: TickerActions,
    val news: NewsActions,
    val statistics: StatisticsActions,
    val webRadio: Unit,
) {

    /**
     * Returns a new bundle and changes neither input. In every pair, this bundle's value is the
     * left operand and rhs is the right, both for then and for the group combine calls. Each field
     * is required, so any new field must be added here and in empty, or the code will not compile.
     */
    @Suppress("ComplexMethod", "LongMethod")
    fun combine(rhs: MatchDetailActions): MatchDetailActions {
        return MatchDetailActions(
            onDeviceCategoryChange = onDeviceCategoryChange then rhs.onDeviceCategoryChange,
            onChipClick = onChipClick then rhs.onChipClick,
            onCloseButtonClick = onCloseButtonClick then rhs.onCloseButtonClick,
            onPreMatchButtonClick = onPreMatchButtonClick then rhs.onPreMatchButtonClick,
            onRightLaneAppear = onRightLaneAppear then rhs.onRightLaneAppear,
            stage = stage.combine(rhs.stage),
            highlight = highlight.combine(rhs.highlight),
            flashTable = flashTable.combine(rhs.flashTable),
            lineup = lineup.combine(rhs.lineup),
            matchdayResults = matchdayResults.combine(rhs.matchdayResults),
            liveTicker = liveTicker.combine(rhs.liveTicker),
            news = news.combine(rhs.news),
            statistics = statistics.combine(rhs.statistics),
            webRadio = webRadio.combine(rhs.webRadio)
        )
    }

    // Widgets without actions carry no callbacks, so combining them does nothing.
    private fun Unit.combine(rhs: Unit) {}

    companion object {
        /**
         * Uses lambdas that ignore their arguments and each group's own empty value. A caller can
         * copy this to set single handlers, or combine it with a bundle of real handlers.
         */
        val empty = MatchDetailActions(
            onDeviceCategoryChange = {},
            onChipClick = {},
            onCloseButtonClick = {},
            onPreMatchButtonClick = {},
            onRightLaneAppear = {},
            stage = Unit,
            highlight = Unit,
            flashTable = FlashTableActions.empty,
            lineup = LineupActions.empty,
            matchdayResults = Unit,
            liveTicker = TickerActions.empty,
            news = NewsActions.empty,
            statistics = StatisticsActions.empty,
            webRadio = Unit
        )
    }
}
