/*
 * One ticker line: a minute label, a highlight flag and its event.
 */
package de.dradatec.widgets.data

data class LiveTickerEntry(
    val minute: String,
    private val highlight: Boolean,
    val event: LiveTickerEvent
)
