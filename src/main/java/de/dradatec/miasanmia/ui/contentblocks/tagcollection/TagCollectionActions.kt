/*
 * Wraps the callback that receives the clicked Tag.
 */
package de.dradatec.miasanmia.ui.contentblocks.tagcollection

import androidx.compose.runtime.Immutable

@Immutable
data class TagCollectionActions(
    val onTagClick: (Tag) -> Unit,
) {
    companion object {
        /**
         * Ignores every click.
         */
        val empty = TagCollectionActions(onTagClick = {})
    }
}
