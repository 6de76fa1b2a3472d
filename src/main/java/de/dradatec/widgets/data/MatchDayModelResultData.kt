/*
 * Widget payload for a match day: the own match and its detail, the other matches, and ticker data
 * with a flag for whether a ticker exists.
 */
package de.dradatec.widgets.data

import de.dradatec.miasanmia.widgets.model.WidgetData

data class MatchDayModelResultData(
    val otherMatchDayMatches: List<MatchDayModel>,
    val ownMatch: FcbMatch,
    val matchDetail: FcbMatchDetail,
    private val matchDayLabel: String,
    val hasTicker: Boolean,
    val tickerData: HighlightsTickerData
) : WidgetData
