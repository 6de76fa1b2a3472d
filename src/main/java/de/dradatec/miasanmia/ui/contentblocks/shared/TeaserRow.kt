/*
 * Lays out an optional header, a gap, and a horizontally scrolling lazy list of generic teaser
 * items inside one column. The caller's modifier sizes the column, while rowCell sizes the list
 * and cell sizes each item. Each item is wrapped in a Box carrying index-based semantics before
 * the caller's teaser lambda draws it.
 */
package de.dradatec.miasanmia.ui.contentblocks.shared

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import de.dradatec.miasanmia.tools.rowItemSemantics
import de.dradatec.miasanmia.tools.rowSemantics
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

import kotlinx.collections.immutable.ImmutableList

/**
 * Horizontally scrolling row of teasers with an optional header above it.
 */
@Composable
fun <A> TeaserRow(
    teasers: ImmutableList<A>,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    cell: TeaserCell = TeaserCell.Adaptive(1f),
    rowCell: TeaserCell? = null,
    spacerHeight: Dp = AppTheme.spacing.medium,
    horizontal: Alignment.Horizontal = Alignment.Start,
    values: PaddingValues = PaddingValues(0.dp),
    spacing: Dp = AppTheme.spacing.small,
    behavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    header: @Composable (RowScope.() -> Unit)? = null,
    teaser: @Composable LazyItemScope.(index: Int, teaser: A) -> Unit
) {
    // The caller's modifier goes on this column, not on the list, so outer padding or size applies
    // to header and row together.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The header row and its spacer are emitted only when a header lambda is given, so a
        // headerless row starts at the very top.
        header?.let {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                it()
            }
            Spacer(modifier = Modifier.height(spacerHeight))
        }
        // The row's semantics receive the item count, paired with each item's index below.
        val rowSemanticsModifier = Modifier.rowSemantics(teasers.size)
        // Adaptive(0.8f) makes the list 80% of the column's available width, and Fixed pins an
        // exact width.
        val rowModifierWithFillIfNeeded = when (val rowLayout = rowCell) {
            is TeaserCell.Adaptive -> rowSemanticsModifier.fillMaxWidth(rowLayout.fraction)
            is TeaserCell.Fixed -> rowSemanticsModifier.width(rowLayout.width)
            // With no rowCell, the list keeps only its semantics and has no width constraint of
            // its own.
            null -> rowSemanticsModifier
        }

        LazyRow(
            modifier = rowModifierWithFillIfNeeded,
            state = state,
            contentPadding = values,
            reverseLayout = false,
            horizontalArrangement = Arrangement.spacedBy(space = spacing, alignment = horizontal),
            flingBehavior = behavior,
        ) {
            // The index passed to the teaser lambda is the same one given to the item semantics.
            itemsIndexed(teasers) { index, item ->
                val semanticsModifier = Modifier.rowItemSemantics(index)
                // Adaptive fractions are taken from the list's own width, so Adaptive(0.5f) shows
                // two teasers side by side (less spacing), and the default Adaptive(1f) shows one
                // per viewport.
                val sizeModifier = when (cell) {
                        is TeaserCell.Adaptive -> semanticsModifier.fillParentMaxWidth(fraction = cell.fraction)
                        is TeaserCell.Fixed -> semanticsModifier.width(cell.width)
                }

                // The Box fixes each cell's size, so teaser content cannot change the cell width.
                Box(modifier = sizeModifier, contentAlignment = Alignment.TopStart) {
                    teaser(index, item)
                }
            }
        }
    }
}
