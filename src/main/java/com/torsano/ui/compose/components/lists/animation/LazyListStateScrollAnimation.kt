package com.torsano.ui.compose.components.lists.animation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember

/**
 * The row's list state, made to keep its scroll position by index when tiles reorder. A lazy list normally follows
 * its first visible item's key when the items move (a tile moved to the end would scroll the row along with it);
 * here each read of the first visible index forgets that key, so the row stays where it is and the reordered tiles
 * animate into place. Compose keeps that key in a private field of the state's scroll position: if this Compose
 * version names it differently, the state is left as it is.
 */
@Composable
internal fun rememberLazyListStateScrollAnimation(lazyListState: LazyListState): LazyListState =
    remember(lazyListState) { lazyListState.also { it.forgetFirstItemKeyOnIndexRead() } }

private fun LazyListState.forgetFirstItemKeyOnIndexRead() {
    try {
        val position = LazyListState::class.java.getDeclaredField("scrollPosition")
            .apply { isAccessible = true }
            .get(this) ?: return
        val indexField = position.javaClass.getDeclaredField("index\$delegate").apply { isAccessible = true }
        val keyField = position.javaClass.getDeclaredField("lastKnownFirstItemKey").apply { isAccessible = true }
        val index = indexField.get(position) as? MutableIntState ?: return
        if (index is IntStateScrollAnimation) {
            return
        }
        indexField.set(position, IntStateScrollAnimation(index) { keyField.set(position, null) })
    } catch (e: ReflectiveOperationException) {
        // Not this Compose version's layout: the list keeps following its first item's key.
    } catch (e: SecurityException) {
        // The fields cannot be opened: as above.
    }
}
