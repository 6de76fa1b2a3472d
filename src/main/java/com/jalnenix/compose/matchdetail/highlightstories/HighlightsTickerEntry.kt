/*
 * One ticker row; minute, created and updated stay raw strings, unparsed.
 */
package com.jalnenix.compose.matchdetail.highlightstories

data class HighlightsTickerEntry(
    val minute: String,
    val highlight: Boolean,
    val event: HighlightsTickerEvent,
    val created: String,
    val updated: String
)
