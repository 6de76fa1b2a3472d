/*
 * Adapts a span function of index and item to one of scope and index, reading the item from items
 * at that index.
 */
package com.jalnenix.compose.fcbtv.screen.videodetail

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class ItemsIndexedSpan(
  private val items: List<*>,
  private val span: LazyGridItemSpanScope.(Int, Any?) -> GridItemSpan,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
  override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan =
    scope.span(index, items[index])
}
