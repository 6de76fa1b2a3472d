/*
 * Holds one match's header data for the feed.
 */
package com.jalnenix.fcb.screens.matchdayfeed.compose

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.TickerId
import java.time.OffsetDateTime

/**
 * tickerId and matchKickoff may be null; timestamp stays text, not a parsed time.
 */
@Immutable
data class Metadata(
    val tickerId: TickerId?,
    val timestamp: String,
    val matchKickoff: OffsetDateTime?,
    val home: String,
    val away: String,
)
