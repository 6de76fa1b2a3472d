package de.dradatec.miasanmia.ui.contentblocks.history

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.NonEmpty
import java.util.UUID

@Immutable
data class HistoryState(
    val id: UUID,
    val title: String?,
    val entries: NonEmpty<HistoryEntry>,
) {
    companion object {
        /**
         * Every access returns the same historyDummy instance, read once when the companion
         * initialises.
         */
        val dummy: HistoryState = historyDummy
    }
}
