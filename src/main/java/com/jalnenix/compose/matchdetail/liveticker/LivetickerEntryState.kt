/*
 * A Compose-stable value with an ordered list of whistle integers and a set of timeline indices.
 */
package com.jalnenix.compose.matchdetail.liveticker

import androidx.compose.runtime.Stable

@Stable
data class LivetickerEntryState(
    val duplicatedWhistles: List<Int>,
    val timelineIndices: Set<Int>
)
