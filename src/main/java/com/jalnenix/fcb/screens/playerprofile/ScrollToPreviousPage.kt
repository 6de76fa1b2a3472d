/*
 * Animates the pager one page back, subtracting one from currentPage with saturatingMinus.
 */
package com.jalnenix.fcb.screens.playerprofile

import androidx.compose.foundation.pager.PagerState
import de.dradatec.miasanmia.tools.saturatingMinus

private suspend fun scrollToPreviousPage(state: PagerState) {
    state.animateScrollToPage(state.currentPage saturatingMinus 1)
}
