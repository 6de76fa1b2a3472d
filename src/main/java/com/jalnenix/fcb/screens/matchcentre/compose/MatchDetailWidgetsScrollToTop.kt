/*
 * Animates this list back to its first item at index zero.
 */
package com.jalnenix.fcb.screens.matchcentre.compose

import androidx.compose.foundation.lazy.LazyListState

private suspend fun LazyListState.scrollToTop() {
    animateScrollToItem(0)
}
