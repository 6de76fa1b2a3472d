/*
 * Maps every valid index of items to null; out-of-range indices throw.
 */
package com.jalnenix.compose.myfcbayern

internal class IndexedItemNull(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index].let {
        null
    }
}
