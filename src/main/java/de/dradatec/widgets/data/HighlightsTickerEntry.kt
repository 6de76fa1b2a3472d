/*
 * Pairs a textual minute with its event; the other fields are private.
 */
package de.dradatec.widgets.data

data class HighlightsTickerEntry(
    val minute: String,
    private val highlight: Boolean,
    val event: HighlightsTickerEvent,
    private val created: String,
    private val updated: String
)
