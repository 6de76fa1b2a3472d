/*
 * Renders a horizontal lazy row of themed tiles, cut down by a start index and a tile cap, and
 * adds remote-key and focus handling on TV devices. StorytellerRow builds the cut-down list and
 * shared state, then passes each tile to StorytellerRowItem. On TV, tvRowNavigation sends key
 * events to tvRowKeyEvent and focus changes to tvRowFocusChanged. The focus callback writes
 * isSelectedTile, and AnimateTvNewSelectedItemEffect watches that flag together with
 * state.tvSelectedIndex to scroll the row to the selected tile.
 */
package com.torsano.ui.compose.components.lists.row

import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.common.conditional
import com.torsano.ui.compose.TileModel
import com.torsano.ui.compose.components.lists.animation.rememberLazyListStateScrollAnimation
import com.torsano.ui.util.TvDeviceChecker
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * The remembered cache and flags created here last while the row stays in composition, and every
 * item receives the same instances, so a write from one tile is seen by all the others.
 */
@Composable
public fun StorytellerRow(
    modifier: Modifier = Modifier,
    state: StorytellerRowState,
    tiles: ImmutableList<TileModel>,
    isTv: Boolean,
    isHighlighted: Boolean,
    maxTiles: Int = Int.MAX_VALUE,
    startIndex: Int = 0,
    theme: UiTheme.Theme,
    title: String?,
    shouldAnimate: () -> Boolean,
    isInteractive: Boolean,
    isDimmed: Boolean,
    onClearSelection: (Boolean) -> Unit,
    onUpdateInteraction: (Boolean) -> Unit,
    userScrollEnabled: Boolean,
    visibleTiles: VisibleTiles,
    onTileClick: (TileModel) -> Unit = {},
    settingsTheme: SettingsTheme?
) {
    // When tiles animate on reorder, the list state goes through
    // rememberLazyListStateScrollAnimation, and items are keyed by id further down.
    val lazyListState = if (theme.lists.animateTilesOnReorder) {
        rememberLazyListStateScrollAnimation(state.lazyListState)
    } else {
        state.lazyListState
    }

    val screenWidth = LocalConfiguration.current.screenWidthDp.dp

    // A single map is shared by every StorytellerRowItem and survives recomposition but not
    // removal of the row.
    val spaceBetweenCache = remember { mutableMapOf<Any, Dp>() }

    val hasBeenPressed = remember { mutableStateOf(false) }

    val focusManager: FocusManager = LocalFocusManager.current
    val context = LocalContext.current

    // Whether the first tile is still a placeholder
    val isTvSelectionOnFailedImageLoad = remember(tiles) {
        // Keyed on tiles, so a new list recomputes the flag; an empty list gives false.
        mutableStateOf(tiles.isNotEmpty() && tiles.first().placeholder)
    }

    val isSelectedTile = remember { mutableStateOf(false) }

    // A start index past the end falls back to the beginning of the list
    val firstIndex = startIndex.coerceAtLeast(0)
    // maxTiles below 1 means no cap. With 10 tiles, startIndex 3 and maxTiles 4, the row shows
    // tiles 3 to 6; with startIndex 12 it shows tiles 0 to 3. An empty list always yields an empty
    // row.
    val modifiedList = if (firstIndex >= tiles.size) {
        if (maxTiles < 1) {
            tiles
        } else {
            tiles
                .take(maxTiles)
                .toImmutableList()
        }
    } else if (maxTiles < 1) {
        tiles.drop(firstIndex).toImmutableList()
    } else {
        tiles.drop(firstIndex).take(maxTiles).toImmutableList()
    }

    // Reading isSelectedTile.value here makes a change to that flag recompose the row, which
    // restarts the effect with the new value.
    AnimateTvNewSelectedItemEffect(isSelectedTile.value, state, lazyListState)

    // Key handling is gated on this device check, while the isTv parameter is only passed on to
    // the items.
    val isTvDevice: Boolean = TvDeviceChecker.isTv(context)
    var rowModifier = modifier
        .pointerInput(Unit) {
            // tryAwaitRelease suspends until the press is released or cancelled, so
            // onUpdateInteraction(false) follows every onPress(true).
            detectTapGestures(
                onPress = {
                    onUpdateInteraction(true)
                    tryAwaitRelease()
                    onUpdateInteraction(false)
                }
            )
        }

    // The trailing lambda receives the focus result from tvRowFocusChanged and stores it in
    // isSelectedTile, which drives the scroll effect.
    rowModifier = rowModifier.conditional(isTvDevice) {
        tvRowNavigation(
            modifier = this,
            isTvSelectionOnFailedImageLoad = isTvSelectionOnFailedImageLoad.value,
            modifiedList = modifiedList,
            tvSelectedTileIndex = state,
            maxTiles = maxTiles,
            focusManager = focusManager,
            onTileClick = onTileClick,
            { isSelectedTile.value = it }
        )
    }

    LazyRow(
        modifier = rowModifier,
        state = lazyListState,
        contentPadding = PaddingValues(
            start = theme.lists.row.startInset.dp,
            end = theme.lists.row.endInset.dp
        ),
        horizontalArrangement = Arrangement.spacedBy(theme.lists.row.tileSpacing.dp),
        userScrollEnabled = userScrollEnabled
    ) {
        // tvSelectedIndex is scrolled to as a position in modifiedList, because that list, not
        // tiles, supplies the items.
        itemsIndexed(
            modifiedList,
            key = if (theme.lists.animateTilesOnReorder) {
                { _: Int, item: TileModel -> item.id }
            } else {
                // Without keys, items are identified by position, so a reorder reuses composition
                // slots by index.
                null
            },
            contentType = { _, _ -> null },
            itemContent = { index, item ->
                StorytellerRowItem(
                    item,
                    title,
                    index,
                    theme,
                    visibleTiles,
                    screenWidth,
                    isHighlighted,
                    state,
                    isTv,
                    isInteractive,
                    isDimmed,
                    spaceBetweenCache,
                    settingsTheme,
                    shouldAnimate,
                    onClearSelection,
                    hasBeenPressed,
                    isSelectedTile,
                    onTileClick
                )
            }
        )
    }
}

/**
 * Scrolls the row to the TV-selected tile while the row holds the selection.
 */
@Composable
fun AnimateTvNewSelectedItemEffect(
    isSelectedTile: Boolean,
    state: StorytellerRowState,
    lazyListState: LazyListState
) {
    val coroutineScope = rememberCoroutineScope()
    // The effect restarts whenever the selection flag or the selected index changes.
    LaunchedEffect(
        key1 = isSelectedTile,
        key2 = state.tvSelectedIndex
    ) {
        if (isSelectedTile) {
            // The scroll runs in the composition's scope rather than the effect's, so a restart of
            // the effect does not cancel a scroll already under way.
            coroutineScope.launch {
                lazyListState.animateScrollToItem(index = state.tvSelectedIndex)
            }
        }
    }
}

// Adds TV remote key handling and focus tracking to the row
private fun tvRowNavigation(
    modifier: Modifier,
    isTvSelectionOnFailedImageLoad: Boolean,
    modifiedList: ImmutableList<TileModel>,
    tvSelectedTileIndex: StorytellerRowState,
    maxTiles: Int,
    focusManager: FocusManager,
    onTileClick: (TileModel) -> Unit,
    onTrue: (Boolean) -> Unit
): Modifier = modifier
    .onKeyEvent {
        // The Boolean from tvRowKeyEvent decides whether the key event is consumed here or passed
        // on.
        tvRowKeyEvent(
            it,
            isTvSelectionOnFailedImageLoad,
            tvSelectedTileIndex,
            modifiedList,
            maxTiles,
            focusManager,
            onTileClick
        )
    }
    .onFocusChanged {
        // Because onFocusChanged comes before focusable, it sees this row's own focus state. Being
        // focusable is also what lets the row receive key events at all.
        tvRowFocusChanged(it, onTrue)
    }
    .focusable(true)
