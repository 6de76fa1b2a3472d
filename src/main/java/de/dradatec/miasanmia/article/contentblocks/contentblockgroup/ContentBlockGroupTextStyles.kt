/*
 * Holds the title style for a content block group; copy merges the given style onto the current
 * one, so only its set values change.
 */
package de.dradatec.miasanmia.article.contentblocks.contentblockgroup

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

@Immutable
class ContentBlockGroupTextStyles(
    val title: TextStyle
) {
    fun copy(
        title: TextStyle = this.title
    ) = ContentBlockGroupTextStyles(
        title = this.title.merge(title)
    )
}
