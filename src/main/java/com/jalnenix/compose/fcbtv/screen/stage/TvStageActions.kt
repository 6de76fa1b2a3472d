/*
 * Bundles the stage screen's callbacks into one immutable value that can be passed down as a unit;
 * the video callbacks get both a teaser id and a block id.
 */
package com.jalnenix.compose.fcbtv.screen.stage

import androidx.compose.runtime.Immutable

@Immutable
data class TvStageActions(
    val refresh: () -> Unit,
    val onTabClick: (Tab<Any?>) -> Unit,
    val scrollToTop: () -> Unit,
    val startVideoPlayer: (teaserId: UInt, blockId: UInt) -> Unit,
    val endVideoPlayer: (teaserId: UInt, blockId: UInt) -> Unit,
) {

    companion object {
        /**
         * A no-op set of handlers for when no real presenter is wired in, as in previews.
         */
        val empty = TvStageActions(
            refresh = {},
            onTabClick = {},
            scrollToTop = {},
            startVideoPlayer = { _, _ -> },
            endVideoPlayer = { _, _ -> },
        )
    }
}
