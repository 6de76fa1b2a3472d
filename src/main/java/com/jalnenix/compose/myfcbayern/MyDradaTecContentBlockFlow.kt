package com.jalnenix.compose.myfcbayern

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MyDradaTecContentBlockFlow(private val initialFlow: Flow<Any?>) :
    Flow<MyDradaTecContentBlock.TeaserCollection?> {
    override suspend fun collect(collector: FlowCollector<MyDradaTecContentBlock.TeaserCollection?>) {
        // Each collect wraps the downstream collector in a fresh MyDradaTecContentBlockCollector.
        initialFlow.collect(MyDradaTecContentBlockCollector(collector))
    }
}
