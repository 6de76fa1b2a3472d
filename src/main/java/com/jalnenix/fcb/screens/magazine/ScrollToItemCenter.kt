package com.jalnenix.fcb.screens.magazine

import androidx.compose.foundation.lazy.LazyListState
import de.dradatec.miasanmia.ui.contentblocks.shared.animateScrollToItemCenter

/**
 * Animates the scroll to the center of the given item
 *
 * @param index The index of the item to center
 */
private suspend fun LazyListState.scrollToItemCenter(index: Int) {
    // Thin wrapper around the shared helper. It must run inside a coroutine because the centering
    // animation suspends.
    this.animateScrollToItemCenter(index)
}
