package com.torsano.ui.compose.components.lists.grid

import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo
import androidx.compose.foundation.lazy.grid.LazyGridState

import com.torsano.ui.compose.components.lists.row.StorytellerDataState

import kotlinx.coroutines.delay

/**
 * State class for managing the Storyteller grid.
 *
 * @property lazyGridState The LazyGridState instance for controlling the grid.
 * @property enablePullToRefresh Flag to enable or disable pull-to-refresh functionality.
 */

internal class StorytellerGridState(
    val lazyGridState: LazyGridState = LazyGridState(),
    val enablePullToRefresh : Boolean = false
) : StorytellerDataState {
    /**
     * Null until bind is called; reloadData then skips the callback but may still scroll.
     */
    private var callback: (() -> Unit)? = null

    /**
     * Flag to enable or disable animation of tile reordering.
     */
    private var animateTilesOnReorder : Boolean = false

    /**
     * Flag to enable or disable scrolling to the first item after reloading data.
     */
    private var isScrollingEnabled : Boolean = true

    /**
     * Binds internal configuration.
     */
    internal fun bind(
        animateTilesOnReorder: Boolean,
        isScrollingEnabled: Boolean,
        callback: () -> Unit
    ) {
        this.callback = callback
        this.isScrollingEnabled = isScrollingEnabled
        this.animateTilesOnReorder = animateTilesOnReorder
    }

    /**
     * The layout information of the grid.
     */
    val gridLayoutInfo: LazyGridLayoutInfo
        get() = lazyGridState.layoutInfo

    /**
     * Reloads the data in the grid.
     */
    override suspend fun reloadData() {
        callback?.invoke()

        // With reorder animation on, the scroll to the top waits 300 ms after the callback.
        if (animateTilesOnReorder) {
            delay(300)
        }

        if (!isScrollingEnabled) {
            return;
        }

        // Scrolls to the first item with no offset.
        scrollToItem(0, 0)
    }

    /**
     * Scrolls to the specified item in the grid.
     *
     * @param index The index of the item to scroll to.
     * @param offset The offset to scroll to.
     */
    override suspend fun scrollToItem(index: Int, offset: Int) {
        // A negative index or offset is ignored, so no scroll happens.
        if (index > -1 && offset > -1) {
            lazyGridState.scrollToItem(index, offset)
        }
    }
}
