/*
 * Renders tracking dimensions as a text report: the identifier line, then a Custom table and a
 * Default table. Each dimension becomes a row of its piwik id, class simple name and the text
 * printDimension produces. Column widths are the longest cell per column across the header and
 * both tables, so the two tables line up.
 */
package com.jalnenix.fcb.utils.tracking.overhaul

import de.dradatec.miasanmia.tools.saturatingMinus

fun prettyPrint(
    identifier: String,
    custom: List<TrackingDimension.Custom>,
    default: List<TrackingDimension.Default>,
    printDimension: TrackingDimension.() -> String,
): String =
    buildString {
        appendLine(identifier)

        // Prepare.
        val customValues = custom.map { it.prettyPrint(printDimension) }
        val defaultValues = default.map { it.prettyPrint(printDimension) }

        // Compute cells size.
        val tableHeader = header()
        val tableValues = listOf(tableHeader) + customValues + defaultValues
        val maxColumns = tableValues.maxOf(List<String>::size)
        // Columns missing from a shorter row count as 0; e.g. header "Dimension" (9) beside a row
        // "LoginStatus" (11) gives width 11.
        val maxCellSizes = List(maxColumns) { x -> tableValues.maxOf { row -> row.getOrNull(x)?.length ?: 0 } }

        // Print tables.
        appendTable(title = "Custom", tableHeader, customValues, maxCellSizes)
        appendTable(title = "Default", tableHeader, defaultValues, maxCellSizes)

        // Finalize output.
        appendLine()
    }

private fun StringBuilder.appendTable(title: String, header: List<String>, values: List<List<String>>, maxCellSizes: List<Int>) {
    // An empty list prints nothing, not even the title or header.
    if (values.isEmpty()) return

    appendLine()
    appendLine(title)
    appendLinePrefix(header.mapIndexed { i, cell -> cell.padRight(maxCellSizes[i]) }.joinToString(separator = " │ "))
    appendDivider(maxCellSizes)

    appendTable(values, maxCellSizes)
}

private fun header(): List<String> = listOf("ID", "Dimension", "Value")

private fun StringBuilder.appendTable(values: List<List<String>>, maxCellSizes: List<Int>) {
    values.forEach { row ->
        appendLinePrefix(
            row.mapIndexed { i, cell ->
                if (i == 0) cell.padLeft(maxCellSizes[i])
                else cell.padRight(maxCellSizes[i])
            }.joinToString(separator = " │ ")
        )
    }
}

private fun StringBuilder.appendDivider(maxCellSizes: List<Int>) {
    maxCellSizes.forEachIndexed { i, size ->
        if (i == maxCellSizes.lastIndex) {
            // Widths include the spaces around each separator: inner columns take size+2 and a
            // cross under the bar, and the last column takes size+1 for its single leading space.
            append("─".repeat(size + 1))
        } else {
            append("─".repeat(size + 2))
            append('┼')
        }
    }
    appendLine()
}

private fun String.padLeft(minSize: Int): String = " ".repeat(minSize.saturatingMinus(length)) + this

private fun String.padRight(minSize: Int): String = this + " ".repeat(minSize.saturatingMinus(length))

private fun StringBuilder.appendLinePrefix() = append(" ").appendLine()

private fun StringBuilder.appendLinePrefix(value: String) = append(" ").appendLine(value)

/**
 * listOfNotNull drops a null simpleName, such as for an anonymous class, leaving a two-cell row; a
 * dimension without piwikId shows "-".
 */
private fun TrackingDimension.prettyPrint(printDimension: TrackingDimension.() -> String): List<String> =
    listOfNotNull(
        piwikId?.toString() ?: "-",
        this::class.simpleName,
        printDimension(),
    )
