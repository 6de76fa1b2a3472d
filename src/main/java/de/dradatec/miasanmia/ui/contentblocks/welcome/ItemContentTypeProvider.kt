/*
 * Maps a list index to its item's content type by applying contentType to that item.
 */
package de.dradatec.miasanmia.ui.contentblocks.welcome

internal class ItemContentTypeProvider(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
