package com.torsano.ui.compose.components.lists.row

/** The state a row or grid of stories or clips hands its host: reload and scroll. */
interface StorytellerDataState {
    suspend fun reloadData()

    suspend fun scrollToItem(index: Int, offset: Int)
}
