/*
 * One ticker row: the minute label, a highlight flag and its event.
 */
package com.jalnenix.compose.matchdetail.liveticker.feed

data class LiveTickerEntry(val minute: String, private val highlight: Boolean, val event: LiveTickerEvent)
