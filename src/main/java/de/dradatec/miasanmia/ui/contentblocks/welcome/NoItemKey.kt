/*
 * Key function that yields null for every item, so items get no explicit key.
 */
package de.dradatec.miasanmia.ui.contentblocks.welcome

internal object NoItemKey : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
