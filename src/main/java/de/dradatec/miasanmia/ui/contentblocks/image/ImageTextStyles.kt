/*
 * Title and metadata styles for the image block. copy keeps any omitted style, because merging a
 * style onto itself leaves it unchanged.
 */
package de.dradatec.miasanmia.ui.contentblocks.image

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

@Immutable
class ImageTextStyles(
    val title: TextStyle,
    val metadata: TextStyle,
) {
    // Merges the given styles onto the current ones
    fun copy(
        title: TextStyle = this.title,
        metadata: TextStyle = this.metadata,
    ): ImageTextStyles = ImageTextStyles(this.title.merge(title), this.metadata.merge(metadata))
}
