/*
 * Derives, for each visible lazy-list item, its height and how far it has scrolled past the
 * content start, converted to dp.
 */
package de.dradatec.miasanmia.ui.contentblocks.history

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.Density

@Deprecated("only used in old article")
@Stable
class TimelineState(
    private val density: Density,
    val lazyListState: LazyListState,
    val index: Int,
) {
    companion object {
        /**
         * Placeholder with unit density and a fresh list state.
         */
        val empty = TimelineState(Density(1f), LazyListState(), 0)
    }

    /**
     * Keyed by list index. With density 2, size 200px, offset -30px and padding 10px, total is
     * 100dp and progress is 10dp.
     */
    val visible: Map<Int, HighlightLayoutHeights> by derivedStateOf {
        val li = lazyListState.layoutInfo
        li.visibleItemsInfo.associate {
            it.index to with(density) {
                HighlightLayoutHeights(
                    total = it.size.toDp(),
                    progress = (-it.offset - li.beforeContentPadding).toDp(),
                )
            }
        }
    }
}
