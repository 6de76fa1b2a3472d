/*
 * Builds a key for an index by passing it and its list item to key.
 */
package com.jalnenix.compose.myfcbayern.infopage

@Suppress("ClassNaming", "PrivateClass")
internal class ItemKeyLookup(
    private val items: List<*>,
    private val key: (Int, Any?) -> Any
) : (Int) -> Any {

    override fun invoke(index: Int): Any = key(index, items[index])
}
