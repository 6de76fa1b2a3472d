package com.torsano.ui.compose.components.lists.row

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import com.torsano.ui.compose.TileModel
import kotlinx.collections.immutable.ImmutableList

/**
 * Moves the row's TV selection with the remote: left and right step through the tiles (at most maxTiles when it is
 * positive) and hand focus on past either end, center or enter opens the selected tile, up and down move focus out
 * of the row. While the row shows only placeholders there is nothing to select. Returns whether the key was used.
 */
internal fun tvRowKeyEvent(
    event: KeyEvent,
    isTvSelectionOnFailedImageLoad: Boolean,
    state: StorytellerRowState,
    tiles: ImmutableList<TileModel>,
    maxTiles: Int,
    focusManager: FocusManager,
    onTileClick: (TileModel) -> Unit,
): Boolean {
    if (event.type != KeyEventType.KeyDown) {
        return false
    }
    when (event.key) {
        Key.DirectionUp -> return focusManager.moveFocus(FocusDirection.Up)
        Key.DirectionDown -> return focusManager.moveFocus(FocusDirection.Down)
    }
    if (isTvSelectionOnFailedImageLoad || tiles.isEmpty() || tiles.all { it.placeholder }) {
        return false
    }
    val lastIndex = if (maxTiles > 0) minOf(tiles.lastIndex, maxTiles - 1) else tiles.lastIndex
    val selected = state.tvSelectedIndex.coerceIn(0, lastIndex)
    return when (event.key) {
        Key.DirectionLeft ->
            if (selected > 0) {
                state.tvSelectedIndex = selected - 1
                true
            } else {
                false
            }

        Key.DirectionRight ->
            if (selected < lastIndex) {
                state.tvSelectedIndex = selected + 1
                true
            } else {
                false
            }

        Key.DirectionCenter, Key.Enter, Key.NumPadEnter -> {
            val tile = tiles[selected]
            if (!tile.placeholder) {
                onTileClick(tile)
            }
            true
        }

        else -> false
    }
}

/** Tells the row whether it (or a tile in it) holds the focus, so it shows and follows the TV selection. */
internal fun tvRowFocusChanged(focusState: FocusState, onFocusChanged: (Boolean) -> Unit) {
    onFocusChanged(focusState.hasFocus)
}
