package com.torsano.ui.compose.components.lists.row

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import kotlinx.coroutines.delay

/**
 * State class for managing a Storyteller row.
 *
 * @property lazyListState The LazyListState instance for controlling the row.
 */
class StorytellerRowState(
    val lazyListState: LazyListState = LazyListState(),
) : StorytellerDataState {
    /**
     * Null until bind is called; reloadData then skips the callback but may still scroll.
     */
    private var callback: (() -> Unit)? = null

    private var animateTilesOnReorder: Boolean = false

    private var isScrollingEnabled: Boolean = true

    /**
     * The tile a TV remote has selected; the row scrolls to it.
     */
    var tvSelectedIndex: Int by mutableIntStateOf(0)

    internal fun bind(
        animateTilesOnReorder: Boolean,
        isScrollingEnabled: Boolean,
        callback: () -> Unit
    ) {
        this.callback = callback
        this.isScrollingEnabled = isScrollingEnabled
        this.animateTilesOnReorder = animateTilesOnReorder
    }

    override suspend fun reloadData() {
        callback?.invoke()

        // As in the grid, the scroll to the start waits for the reorder animation.
        if (animateTilesOnReorder) {
            delay(300)
        }

        if (!isScrollingEnabled) {
            return
        }

        scrollToItem(0, 0)
    }

    override suspend fun scrollToItem(index: Int, offset: Int) {
        // A negative index or offset is ignored, so no scroll happens.
        if (index > -1 && offset > -1) {
            lazyListState.scrollToItem(index, offset)
        }
    }
}

/**
 * A row state kept across recompositions; a new one is made when any key (the row's stories or
 * collection) changes.
 */
@Composable
fun rememberStorytellerRowState(vararg keys: Any?, collectionId: Any? = null): StorytellerRowState =
    remember(*keys, collectionId) { StorytellerRowState() }
