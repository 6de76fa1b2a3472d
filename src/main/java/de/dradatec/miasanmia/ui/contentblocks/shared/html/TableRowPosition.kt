/*
 * Names the four corners of a table: top or bottom, start or end.
 */
package de.dradatec.miasanmia.ui.contentblocks.shared.html

internal enum class TableRowPosition {
    TopStart,
    TopEnd,
    BottomStart,
    BottomEnd,
}
