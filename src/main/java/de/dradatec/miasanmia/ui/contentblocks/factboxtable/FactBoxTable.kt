/*
 * Draws a fact box: an optional title row above a table that is laid out as a fixed-column lazy
 * grid. FactBoxTable draws the title through a caller-supplied slot and picks the table's frame
 * from the current color theme. It then passes the header, rows, colors, styles and link callback
 * to Table. Table emits the header cells first, then every row's cells in order, and makes any
 * cell that has links clickable. The column count is taken from the first row, so rows with a
 * different entry count wrap across grid lines.
 */
package de.dradatec.miasanmia.ui.contentblocks.factboxtable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import de.dradatec.miasanmia.tools.Link
import de.dradatec.miasanmia.tools.NonEmpty
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import de.dradatec.miasanmia.ui.theme.compositionlocal.ColorTheme

/**
 * Passing null for titleContent hides the title even when state.title is set.
 */
@Composable
fun FactBoxTable(
    state: FactBoxTableState,
    actions: FactBoxTableActions,
    modifier: Modifier = Modifier,
    colors: FactBoxTableColors = FactBoxTableDefaults.factBoxTableColors(),
    styles: FactBoxTableTextStyles = FactBoxTableDefaults.factBoxTableTextStyles(),
    titleContent: (@Composable RowScope.(String) -> Unit)? = {
        Text(
            text = it,
            color = MaterialTheme.colorScheme.onSurface,
            modifier = Modifier.weight(1f),
        )
    },
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The spacer is added only together with the title, so an untitled box starts directly
        // with the table.
        if (titleContent != null && state.title != null) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The provider makes styles.title the default style for any Text inside the slot;
                // the default slot itself sets only the color.
                CompositionLocalProvider(LocalTextStyle provides styles.title) {
                    titleContent(state.title)
                }
            }
            Spacer(Modifier.height(AppTheme.spacing.medium))
        }

        Table(
            header = state.header,
            rows = state.rows,
            colors = colors,
            textStyles = styles,
            onLinkClick = actions.onLinkClick,
            modifier = when (AppTheme.colorTheme) {
                // Light mode frames the table with a 4dp shadow. Because the shadow or border
                // comes before background and padding, the padding falls inside the rounded frame.
                ColorTheme.LightMode -> Modifier.shadow(4.dp, FactBoxTableDefaults.shape)

                // Dark and transparent themes get a 1dp grey border instead of a shadow.
                ColorTheme.DarkMode,
                ColorTheme.CustomTransparent,
                ->
                    Modifier.border(1.dp, Color(0xFF666666), FactBoxTableDefaults.shape)
            }
                .background(colors.background, FactBoxTableDefaults.shape)
                .padding(horizontal = AppTheme.spacing.medium),
        )
    }
}

@Composable
private fun Table(
    header: FactBoxTableState.Row?,
    rows: NonEmpty<FactBoxTableState.Row>,
    colors: FactBoxTableColors,
    textStyles: FactBoxTableTextStyles,
    onLinkClick: (links: List<Link>) -> Unit,
    modifier: Modifier = Modifier,
) {
    // One grid column per entry of the first row
    LazyVerticalGrid(
        modifier = modifier,
        columns = GridCells.Fixed(rows.head.entries.size),
    ) {
        // Header cells use the header style, are never clickable and get no divider.
        header?.entries?.let { entries ->
            itemsIndexed(entries) { index, entry ->
                Text(
                    modifier = Modifier.entryPadding(index == entries.lastIndex),
                    style = textStyles.header,
                    text = entry.text,
                )
            }
        }

        // Each row appends its cells as consecutive grid items. With three columns, a row of three
        // entries fills exactly one grid line.
        rows.forEachIndexed { rowIndex, row ->
            itemsIndexed(row.entries) { index, entry ->
                // Without a header the first row gets no divider above it
                if (header != null || rowIndex != 0) {
                    // The divider is drawn inside every cell above its text, so the line across a
                    // row is made of one piece per cell.
                    HorizontalDivider(
                        color = colors.divider,
                        thickness = Dp.Hairline,
                    )
                }

                // An empty link list yields plain, non-clickable text in the entry style.
                val isLinkEntry = entry.link.isNotEmpty()

                Text(
                    modifier = Modifier
                        .run {
                            // A click hands the cell's whole link list to the callback, not a
                            // single link.
                            if (!isLinkEntry) this else clickable {
                                onLinkClick(entry.link)
                            }
                        }
                        .entryPadding(index == row.entries.lastIndex),
                    style = if (!isLinkEntry) textStyles.entry else textStyles.linkEntry,
                    text = entry.text,
                )
            }
        }
    }
}

/**
 * Preview of the dummy state with a title set.
 */
@PreviewLightDark
@Composable
private fun Preview() = AppTheme {
    FactBoxTable(
        state = FactBoxTableState.dummy.copy(title = "This is my title!"),
        actions = remember { FactBoxTableActions.empty },
        modifier = Modifier,
    )
}

/**
 * Preview of the dummy state with its title removed, so no title row or spacer is drawn.
 */
@PreviewLightDark
@Composable
private fun NoHeaderPreview() = AppTheme {
    FactBoxTable(
        state = FactBoxTableState.dummy.copy(title = null),
        actions = remember { FactBoxTableActions.empty },
        modifier = Modifier,
    )
}

/**
 * Every cell gets 12dp vertical padding, and all but the last cell in a row get a 16dp end gap.
 * For three columns, the end gaps are 16, 16 and 0dp.
 */
private fun Modifier.entryPadding(isLast: Boolean) = padding(vertical = 12.dp).padding(end = if (isLast) 0.dp else 16.dp)
