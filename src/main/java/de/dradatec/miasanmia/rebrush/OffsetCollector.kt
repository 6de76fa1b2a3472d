/*
 * Turns each list item it receives into a toolbar offset: the item's pixel offset if it is the
 * list's first item, otherwise null.
 */
package de.dradatec.miasanmia.rebrush

import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.flow.FlowCollector

internal class OffsetCollector(
    private val updateToolbarOffset: (Float?) -> Unit,
) : FlowCollector<LazyListItemInfo> {

    override suspend fun emit(value: LazyListItemInfo) {
        val offset = value.offset.toFloat()
        // For example, an item at index 0 with offset -40 passes -40f, and an item at index 3
        // passes null.
        updateToolbarOffset(
            if (value.index == 0)
                offset
            else null
        )
    }
}
