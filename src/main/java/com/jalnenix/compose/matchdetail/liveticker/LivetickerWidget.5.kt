package com.jalnenix.compose.matchdetail.liveticker

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import de.dradatec.miasanmia.ui.theme.components.AppButton
import kotlinx.collections.immutable.PersistentList

@Composable
public fun BackToTopButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AppButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(50),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        content = {
            Icon(
                imageVector = Icons.Filled.KeyboardArrowUp,
                contentDescription = null,
            )
        },
    )
}

private fun tickerEntryLabel(state: State<String>): String {
    return state.value
}

private fun backToTopVisible(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun setBackToTopVisible(state: MutableState<Boolean>, visible: Boolean) {
    state.value = visible
}

private fun backToTopVisibleState(state: State<Boolean>): Boolean {
    return state.value
}

@Composable
public fun rememberLivetickerEntryState(entries: PersistentList<TickerEntry>): LivetickerEntryState {
    // Indices (in reversed order) of the last whistle of every period that was whistled exactly twice
    val repeatedIndices = remember(entries) {
        entries
            .reversed()
            .asSequence()
            .map { entry -> (entry.event as? TickerEvent.Whistle)?.period }
            .withIndex()
            .mapNotNull { (index, period) ->
                period?.let { index to it }
            }
            .groupBy { (_, period) -> period }
            .filterValues { it.size == 2 }
            .map { (_, indices) -> indices.last().first }
            .toList()
    }
    // Each start whistle not in repeatedIndices is paired with the next end in sorted order, and
    // the entries after the start up to that end are collapsed. zip drops unpaired items.
    // Positions are mapped back to the original order: with 10 entries, reversed position 2
    // becomes 7.
    return remember(entries) {
        val entriesReversed = entries.reversed()
        val startIndices = entriesReversed.indices { it.event.isStartWhistle() }
        // The final position closes a period that has started but has no end whistle yet.
        val endIndices = entriesReversed.indices { it.event.isEndWhistle() } + entries.lastIndex

        (startIndices - repeatedIndices)
            .zip(endIndices.plus(repeatedIndices).sorted())
            .flatMap { (start, end) -> (start + 1..end).toList() }
            .map { entries.size - (it + 1) }
            .toSet()
    }.let { collapsedEntryIndices ->
        LivetickerEntryState(
            fastForwardRepeatedIndices = repeatedIndices,
            collapsedEntryIndices = collapsedEntryIndices,
        )
    }
}

/**
 * Converts a [Dp] value from Density-independent Pixels (dp) to TextUnits (sp).
 */
public fun Density.dpToSp(dp: Dp): TextUnit {
    // Dp.Unspecified is NaN, so it maps to TextUnit.Unspecified instead of being converted to a
    // NaN sp.
    dp.takeUnless { it.value.isNaN() }?.let {
        return dp.toSp()
    }
    return TextUnit.Unspecified
}
