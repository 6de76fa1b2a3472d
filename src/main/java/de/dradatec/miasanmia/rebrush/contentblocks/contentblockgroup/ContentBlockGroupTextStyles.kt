/*
 * Title text style for a content block group.
 */
package de.dradatec.miasanmia.rebrush.contentblocks.contentblockgroup

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

@Immutable
class ContentBlockGroupTextStyles(
    val title: TextStyle,
) {
    /**
     * Merges the argument over the current title, so its unset properties keep current values.
     */
    fun copy(title: TextStyle = this.title): ContentBlockGroupTextStyles {
        return ContentBlockGroupTextStyles(
            this.title.merge(title)
        )
    }
}
