/*
 * Wraps a ticker event with its id and a private highlight flag.
 */
package com.jalnenix.compose.matchdetail.liveticker

import androidx.compose.runtime.Immutable

@Immutable
data class TickerEntry(
    val id: String,
    private val highlight: Boolean,
    val event: TickerEvent
)
