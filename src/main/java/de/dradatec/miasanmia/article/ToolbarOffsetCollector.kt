/*
 * Maps each first visible item to a toolbar offset: its pixel offset when it is list item 0,
 * otherwise null.
 */
package de.dradatec.miasanmia.article

import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.flow.FlowCollector

class ToolbarOffsetCollector(private val updateToolbarOffset: (Float?) -> Unit) :
    FlowCollector<LazyListItemInfo> {
    override suspend fun emit(value: LazyListItemInfo) {
        val offset = value.offset.toFloat()
        // With index 0 at offset -120 this gives -120f; once index 3 is first, null signals that
        // item 0 is no longer the first visible one.
        val updatedOffset = if (value.index == 0) offset else null
        updateToolbarOffset(updatedOffset)
    }
}
