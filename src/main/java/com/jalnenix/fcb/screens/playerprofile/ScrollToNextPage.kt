/*
 * Animates the pager one page forward, capped at pageCount - 1 so that the last page stays put.
 */
package com.jalnenix.fcb.screens.playerprofile

import androidx.compose.foundation.pager.PagerState
import kotlin.ranges.coerceAtMost

private suspend fun scrollToNextPage(state: PagerState) {
    state.animateScrollToPage((state.currentPage + 1).coerceAtMost(state.pageCount - 1))
}
