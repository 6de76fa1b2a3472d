/*
 * Callback bundle for link clicks in markdown text; empty ignores every click.
 */
package de.dradatec.miasanmia.ui.contentblocks.markdowntext

import androidx.compose.runtime.Immutable

@Immutable
data class MarkdownTextActions(
    val onLinkClick: (String) -> Unit,
) {
    companion object {
        val empty = MarkdownTextActions(
            onLinkClick = {},
        )
    }
}
