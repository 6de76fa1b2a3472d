/*
 * Holds the four text styles of an accordion block; its copy merges each given style over the
 * current one rather than replacing it.
 */
package de.dradatec.miasanmia.ui.contentblocks.accordion

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

@Immutable
class AccordionTextStyles(
    val title: TextStyle,
    val entry: TextStyle,
    val dialogTitle: TextStyle,
    val text: TextStyle
) {

    /**
     * A partial argument, such as a style that sets only a color, keeps every other attribute of
     * the current style, because each field is built with merge.
     */
    fun copy(
        title: TextStyle = this.title,
        entry: TextStyle = this.entry,
        dialogTitle: TextStyle = this.dialogTitle,
        text: TextStyle = this.text
    ): AccordionTextStyles = AccordionTextStyles(
        title = this.title.merge(title),
        entry = this.entry.merge(entry),
        dialogTitle = this.dialogTitle.merge(dialogTitle),
        text = this.text.merge(text)
    )

}
