/*
 * Bundles the four callbacks that STStories invokes on Storyteller list events, each before that
 * event is logged.
 */
package de.dradatec.miasanmia.ui.contentblocks.storyteller

import androidx.compose.runtime.Immutable

@Immutable
data class StoryTellerActions(
    val onDataLoadComplete: (success: Boolean, error: Throwable?, dataCount: Int) -> Unit,
    val onDataLoadStarted: () -> Unit,
    val onTileTapped: () -> Unit,
    val onPlayerDismissed: () -> Unit
) {
    companion object {
        /**
         * No-op default, so callers that ignore events can omit the argument.
         */
        val empty: StoryTellerActions = StoryTellerActions(
            onDataLoadComplete = { _, _, _ -> },
            onDataLoadStarted = {},
            onTileTapped = {},
            onPlayerDismissed = {}
        )
    }
}
