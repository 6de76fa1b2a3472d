/*
 * Snapshot of ticker entries handed to the mini ticker widget.
 */
package com.jalnenix.compose.matchdetail.liveticker.feed

import androidx.compose.runtime.Immutable

@Immutable
data class MiniTickerData(
    val ticker: List<LiveTickerEntry>,
)
