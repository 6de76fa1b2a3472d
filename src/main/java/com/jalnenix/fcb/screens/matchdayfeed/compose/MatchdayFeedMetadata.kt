/*
 * Groups a match's state, league and metadata into one immutable value for Compose.
 */
package com.jalnenix.fcb.screens.matchdayfeed.compose

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.widgets.data.League

@Immutable
data class MatchdayFeedMetadata(
    val matchState: MatchState,
    val league: League,
    val metadata: Metadata,
)
