package com.torsano.ui.list

import androidx.annotation.Keep

import com.torsano.domain.entities.StorytellerError
import com.torsano.ui.compose.StorytellerTileType

/**
 * Listener for interaction with an instance of [StorytellerListView]
 */
@Keep
interface StorytellerListViewDelegate {
    /**
     * Called when the list view begins loading data from its data src
     */
    fun onDataLoadStarted()

    /**
     * Called when the list view has completed loading data from its data src
     *
     * @param success A flag indicating success or failure of the load attempt
     * @param error If the load attempt failed, the error that caused the failure
     * @param dataCount The number of data items successfully loaded
     */
    fun onDataLoadComplete(success: Boolean, error: StorytellerError?, dataCount: Int)

    /**
     * Called when the user taps on one of the cells in the list view
     *
     * @param tileType The tile type of the cell that the user just tapped
     */
    fun onTileTapped(tileType: StorytellerTileType)

    /**
     * Called when the player is dismissed
     */
    fun onPlayerDismissed()
}
