/*
 * Holds the six Dp values used for liveticker layout, marked immutable for Compose; the empty
 * companion exists only as a target for extensions.
 */
package com.jalnenix.compose.matchdetail.liveticker

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

@Immutable
class LivetickerSizes(
    val icon: Dp,
    val iconText: Dp,
    val title: Dp,
    val body: Dp,
    val playerPortrait: Dp,
    val iconColumnWidth: Dp
) {
    companion object
}
