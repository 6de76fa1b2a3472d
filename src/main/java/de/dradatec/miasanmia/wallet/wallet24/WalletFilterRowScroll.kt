/*
 * Animates the wallet filter row to the selected filter, with a special offset for the middle of
 * exactly three filters.
 */
package de.dradatec.miasanmia.wallet.wallet24

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToFilterItem(
    filterArray: List<WalletViewMode>,
    idx: Int,

    listState: LazyListState
) {
    if (filterArray.size == 3 && idx == 1) {
        val activeCurrent: LazyListItemInfo? =
            listState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == idx }
        var startOffset: Int =
            listState.layoutInfo.viewportSize.width - listState.layoutInfo.beforeContentPadding - listState.layoutInfo.afterContentPadding
        if (activeCurrent != null) {
            startOffset -= activeCurrent.size
        }
        // The offset is a quarter of the free width. With a 400 px viewport, no padding and a
        // visible 100 px item, the offset is 300 / 4 = 75. If the item is not visible, its size is
        // not subtracted.
        listState.animateScrollToItem(idx, startOffset / 2 / 2)
    } else {
        listState.animateScrollToItem(idx)
    }
}
