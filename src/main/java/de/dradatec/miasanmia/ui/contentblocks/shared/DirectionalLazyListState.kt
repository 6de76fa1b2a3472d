/*
 * Turns a LazyListState's position into an observable Up, Down or None direction, and can be saved
 * and restored through its Saver.
 */
package de.dradatec.miasanmia.ui.contentblocks.shared

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver

/**
 * The list counterpart of [DirectionalLazyGridState]. Works out the scroll direction by comparing the first visible index and offset with the values
 * seen on the previous recomputation.
 */
class DirectionalLazyListState(val lazyListState: LazyListState) {

    /**
     * These start at the list's current position, so the first reading compares against where the
     * list began.
     */
    private var positionY = lazyListState.firstVisibleItemScrollOffset
    private var visibleItem = lazyListState.firstVisibleItemIndex

    val scrollDirection: ScrollDirection by derivedStateOf {
        // Idle returns None without updating the stored position, so the next scroll compares
        // against the last position seen while scrolling.
        if (!lazyListState.isScrollInProgress) return@derivedStateOf ScrollDirection.None

        val visibleItemIndex = lazyListState.firstVisibleItemIndex
        val positionY = lazyListState.firstVisibleItemScrollOffset

        // Within one item the offset decides: a stored 40 and a new 60 give Down, and an unchanged
        // offset counts as Up.
        if (visibleItemIndex == this.visibleItem) {
            if (positionY > this.positionY) ScrollDirection.Down
            else ScrollDirection.Up
        } else {
            if (visibleItemIndex > this.visibleItem) ScrollDirection.Down
            else ScrollDirection.Up
        }.also {
            this.positionY = positionY
            this.visibleItem = visibleItemIndex
        }
    }

    companion object {
        /**
         * Only the index and offset are kept, and restoring wraps a fresh LazyListState built at
         * that position.
         */
        val Saver: Saver<DirectionalLazyListState, *> = listSaver(
            save = { listOf(it.lazyListState.firstVisibleItemIndex, it.lazyListState.firstVisibleItemScrollOffset) },
            restore = { DirectionalLazyListState(LazyListState(it[0], it[1])) }
        )
    }
}
