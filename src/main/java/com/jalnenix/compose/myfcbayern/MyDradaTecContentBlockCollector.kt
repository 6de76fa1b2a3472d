/*
 * Wraps each upstream teaser collection state in a TeaserCollection content block and passes it
 * on.
 */
package com.jalnenix.compose.myfcbayern

import de.dradatec.miasanmia.ui.contentblocks.teasercollection.TeaserCollectionState
import kotlinx.coroutines.flow.FlowCollector

internal class MyDradaTecContentBlockCollector(
    private val collector: FlowCollector<MyDradaTecContentBlock.TeaserCollection?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null value is forwarded as null rather than skipped.
        val teaserCollection =
            (value as TeaserCollectionState?)?.let(MyDradaTecContentBlock::TeaserCollection)

        collector.emit(teaserCollection)
    }
}
