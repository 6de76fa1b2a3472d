/*
 * Groups the title color and the tag color of a tag collection.
 */
package de.dradatec.miasanmia.ui.contentblocks.tagcollection

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

@Immutable
class TagCollectionColors(
    val title: Color,
    val tag: Color,
) {
    fun copy(
        title: Color = this.title,
        tag: Color = this.tag,
    ) = TagCollectionColors(
        title = title.takeOrElse { this.title },
        tag = tag.takeOrElse { this.tag },
    )
}
