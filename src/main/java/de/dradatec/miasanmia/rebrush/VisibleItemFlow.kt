/*
 * Adapts a flow of list layout snapshots into a flow of first visible items. Each collect starts a
 * new upstream collection that goes through a fresh VisibleItemCollector.
 */
package de.dradatec.miasanmia.rebrush

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VisibleItemFlow(
    private val upstream: Flow<LazyListLayoutInfo>,
) : Flow<LazyListItemInfo> {

    override suspend fun collect(collector: FlowCollector<LazyListItemInfo>) {
        upstream.collect(VisibleItemCollector(collector = collector))
    }
}
