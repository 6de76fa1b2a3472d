/*
 * Bundles four nullable click callbacks for toolbar icons; the companion's empty instance leaves
 * every callback null.
 */
package de.dradatec.miasanmia.ui.contentblocks.shared

data class ToolbarActions(
        val onMenuIconClick: (() -> Unit)?,
        val onBackIconClick: (() -> Unit)?,
        val onSsoIconClick: (() -> Unit)?,
        val onArticleSearchIconClick: (() -> Unit)?,
) {
    companion object {
        val empty = ToolbarActions(null, null, null, null)
    }
}
