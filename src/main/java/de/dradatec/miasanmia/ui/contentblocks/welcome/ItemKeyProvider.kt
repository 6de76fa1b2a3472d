/*
 * Maps a list index to its item's key by passing that item to the key function.
 */
package de.dradatec.miasanmia.ui.contentblocks.welcome

internal class ItemKeyProvider(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
