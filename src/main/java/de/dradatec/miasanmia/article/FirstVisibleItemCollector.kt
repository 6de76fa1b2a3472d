/*
 * Turns a flow of lazy-list layout snapshots into a flow of first visible items, forwarding the
 * first entry of each snapshot's visibleItemsInfo.
 */
package de.dradatec.miasanmia.article

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import kotlinx.coroutines.flow.FlowCollector

class FirstVisibleItemCollector constructor(private val collector: FlowCollector<LazyListItemInfo>) :
    FlowCollector<LazyListLayoutInfo> {
    override suspend fun emit(layoutInfo: LazyListLayoutInfo) {
        val firstVisibleItemInfo = layoutInfo.visibleItemsInfo.firstOrNull()
        // Snapshots with no visible items are dropped, so downstream never receives null.
        if (firstVisibleItemInfo != null) {
            collector.emit(firstVisibleItemInfo)
        }
    }
}
