package com.torsano.ui.compose.components.cards

import androidx.annotation.Keep
import com.torsano.domain.entities.StorytellerError

/**
 * Delegate interface that can be used to listen to state changes of the
 * StorytellerCardView layout Component
 */
@Keep
interface StorytellerCardViewDelegate {

    /**
     * Called when the view has finished fetching the
     * data required to display to the user.
     *
     * @param success - Whether or not the data fetch completed successfully
     * @param error - If the data fetch was not successful the corresponding [StorytellerError]
     * indicating the failure, null if successful
     * @param dataCount - The number of items that were retrieved for the view.
     */
    fun onDataLoadComplete(success: Boolean, error: StorytellerError?, dataCount: Int)
}
