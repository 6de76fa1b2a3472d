/*
 * Converts a GraphQL fact-box fragment into FactBoxTableState, or null when the data cannot form a
 * valid table. The id is parsed first, the header and body rows go through toRow, and each cell
 * goes through toEntry. Then every body row must match the header's column count.
 */
package de.dradatec.miasanmia.ui.contentblocks.factboxtable

import de.dradatec.graphql.fragments.fragment.FanappArenaFactBoxTableEntry
import de.dradatec.graphql.fragments.fragment.FanappArenaFactBoxTableRow
import de.dradatec.graphql.fragments.fragment.FanappFactBoxFragment
import de.dradatec.miasanmia.tools.toNonEmptyOrNull
import de.dradatec.miasanmia.ui.contentblocks.shared.toLink
import java.util.UUID
import java.util.concurrent.CancellationException

fun FanappFactBoxFragment.toFactBoxTableState(): FactBoxTableState? {
    // A malformed id drops the whole box, while cancellation and Errors are rethrown.
    val id = try {
        UUID.fromString(this.id)
    } catch (error: CancellationException) {
        throw error
    } catch (error: Error) {
        throw error
    } catch (error: Throwable) {
        return null
    }

    val title = this.title?.takeIf { it.isNotEmpty() }
    // Unusable header cells are dropped, and the header becomes null if none remain.
    val header = this.titleRow.fanappArenaFactBoxTableRow.toRow(false)
    // Unusable body cells become empty entries so columns stay aligned, and if no rows remain the
    // function returns null.
    val rows = this.entryRows
        .mapNotNull { it.fanappArenaFactBoxTableRow.toRow(true) }
        .toNonEmptyOrNull() ?: return null

    val state = FactBoxTableState(id, title, header, rows)
    // Without a header, the first body row sets the width; a 3-cell header with a 2-cell row
    // yields null.
    val headerLength = (header ?: state.rows.head).entries.size
    if (state.rows.isNotEmpty() && state.rows.any { it.entries.size != headerLength }) return null

    return state
}

private fun FanappArenaFactBoxTableRow.toRow(fallbackToEmptyEntry: Boolean): FactBoxTableState.Row? {
    val entries = this.entries.mapNotNull {
        val entry = it.fanappArenaFactBoxTableEntry.content.toEntry()
        if (entry != null) return@mapNotNull entry
        if (fallbackToEmptyEntry) FactBoxTableState.Entry("", emptyList()) else null
    }.toNonEmptyOrNull()

    return entries?.let { FactBoxTableState.Row(it) }
}

/**
 * A content cell needs non-empty text and a link cell needs a non-empty title. An empty content
 * cell returns null without checking for a link.
 */
private fun FanappArenaFactBoxTableEntry.Content.toEntry(): FactBoxTableState.Entry? {
    this.onContent?.let {
        val content = it.content?.takeIf { it.isNotEmpty() } ?: return null
        return FactBoxTableState.Entry(content, emptyList())
    }

    this.onLink?.let {
        val title = it.fanappLinkFragment.title?.takeIf { it.isNotEmpty() } ?: return null
        val link = it.fanappLinkFragment.toLink()
        return FactBoxTableState.Entry(title, link)
    }

    return null
}
