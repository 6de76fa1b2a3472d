/*
 * Maps a list index to a type value; every item yields null.
 */
package com.jalnenix.compose.myfcbayern.infopage

@Suppress("ClassNaming", "PrivateClass")
internal class ItemContentTypeLookup(private val items: List<*>) : (Int) -> Any? {

    override fun invoke(index: Int) = when (items[index]) {
        else -> null
    }
}
