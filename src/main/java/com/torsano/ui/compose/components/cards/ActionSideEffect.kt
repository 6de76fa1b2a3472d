package com.torsano.ui.compose.components.cards

import com.torsano.MediaLoadingEvent2
import com.torsano.ui.pager.BottomSheetState2

/**
 * Sealed, so a when over these effects must handle all four subclasses.
 */
internal sealed class ActionSideEffect {
    /**
     * @property state The state of the Bottom Sheet
     * @property isPrimaryButtonClicked Is the primary button clicked or the secondary button clicked
     */
    internal data class ShowBottomSheet(val state: BottomSheetState2, val isPrimaryButtonClicked: Boolean) : ActionSideEffect()

    /**
     * @property pendingAction The pending action that should be triggered after closing the current page
     */
    internal data class OpenFromStoryAndCloseCurrent(val pendingAction: PendingStoryAction) : ActionSideEffect()
    /**
     * Share carries no data, so a single object instance is enough.
     */
    internal data object Share: ActionSideEffect()
    internal data class MediaLoadingEvent(val event: MediaLoadingEvent2) : ActionSideEffect()
}
