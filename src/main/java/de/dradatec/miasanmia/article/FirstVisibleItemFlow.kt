/*
 * A cold Flow: each collect call runs the upstream layout flow through a new
 * FirstVisibleItemCollector, so subscribers receive only first visible items.
 */
package de.dradatec.miasanmia.article

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FirstVisibleItemFlow constructor(private val upstream: Flow<LazyListLayoutInfo>) :
    Flow<LazyListItemInfo> {
    override suspend fun collect(collector: FlowCollector<LazyListItemInfo>) {
        upstream.collect(FirstVisibleItemCollector(collector))
    }
}
