/*
 * Wraps a list of ticker entries so they pass as one value.
 */
package com.jalnenix.compose.matchdetail.highlightstories

data class HighlightsTickerData(
    val ticker: List<HighlightsTickerEntry>,
)
