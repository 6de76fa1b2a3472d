/*
 * Holds immutable UI state for one fact-box table: an optional title, an optional header row and
 * at least one body row. Each row holds at least one entry of text plus links. The dummy sample
 * has a three-column header and five body rows.
 */
package de.dradatec.miasanmia.ui.contentblocks.factboxtable

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.Link
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.tools.nonEmptyOf
import de.dradatec.miasanmia.tools.toNonEmptyOrNull
import java.util.UUID

@Immutable
data class FactBoxTableState(
    val id: UUID,
    val title: String?,
    val header: Row?,
    val rows: NonEmpty<Row>,
) {
    @Immutable
    data class Row(val entries: NonEmpty<Entry>)

    @Immutable
    data class Entry(val text: String, val link: List<Link>)

    companion object {
        val dummy = run {
            val id = UUID.randomUUID()
            val title = "FactBoxTable"
            val headerEntries = nonEmptyOf("A", "B", "C").map { column -> Entry(column, emptyList()) }
            val header = Row(headerEntries)
            // Builds five rows with cells such as "0-A"; the !! depends on toNonEmptyOrNull
            // accepting this non-empty list.
            val rows = (0..4).map { row ->
                val entries = nonEmptyOf("A", "B", "C").map { column ->
                    Entry("$row-$column", emptyList())
                }
                Row(entries)
            }.toNonEmptyOrNull()!!

            FactBoxTableState(id, title, header, rows)
        }
    }
}
