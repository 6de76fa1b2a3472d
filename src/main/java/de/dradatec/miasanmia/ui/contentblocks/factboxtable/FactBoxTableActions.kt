/*
 * Bundles the table's link-click callback. The empty instance ignores every click, which suits
 * previews.
 */
package de.dradatec.miasanmia.ui.contentblocks.factboxtable

import androidx.compose.runtime.Immutable

import de.dradatec.miasanmia.tools.Link

@Immutable
data class FactBoxTableActions(val onLinkClick: (List<Link>) -> Unit) {
    companion object {
        val empty = FactBoxTableActions(
                onLinkClick = {  },
            )
    }
}
