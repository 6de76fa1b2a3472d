/*
 * Reduces each list layout snapshot to its first visible item and forwards that item to the
 * wrapped collector, and a snapshot with no visible items emits nothing.
 */
package de.dradatec.miasanmia.rebrush

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import kotlinx.coroutines.flow.FlowCollector

internal class VisibleItemCollector(
    private val collector: FlowCollector<LazyListItemInfo>,
) : FlowCollector<LazyListLayoutInfo> {

    override suspend fun emit(value: LazyListLayoutInfo) {
        value.visibleItemsInfo.firstOrNull()
            ?.let { collector.emit(it) }
    }
}
