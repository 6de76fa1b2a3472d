/*
 * Groups the four text styles used to draw a fact-box table, with a copy that layers overrides
 * onto them.
 */
package de.dradatec.miasanmia.ui.contentblocks.factboxtable

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

@Immutable
class FactBoxTableTextStyles(
    val title: TextStyle,
    val header: TextStyle,
    val entry: TextStyle,
    val linkEntry: TextStyle,
) {
    fun copy(
        title: TextStyle = this.title,
        header: TextStyle = this.header,
        entry: TextStyle = this.entry,
        linkEntry: TextStyle = this.linkEntry,
    ): FactBoxTableTextStyles {
        // Unlike a data-class copy, each passed style is merged onto the current one, so only the
        // properties it specifies override and the rest keep their current values.
        return FactBoxTableTextStyles(
            title = this.title.merge(title),
            header = this.header.merge(header),
            entry = this.entry.merge(entry),
            linkEntry = this.linkEntry.merge(linkEntry),
        )
    }
}
