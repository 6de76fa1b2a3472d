/*
 * Adapts an (index, item) key function into a lookup by index over items.
 */
package com.jalnenix.compose.myfcbayern

internal class IndexedItemKey(
    private val items: List<Any?>,
    private val key: (index: Int, item: Any?) -> Any?,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? =
        key(index, items[index])
}
