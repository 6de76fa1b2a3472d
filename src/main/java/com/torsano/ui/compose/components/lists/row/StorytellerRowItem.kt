package com.torsano.ui.compose.components.lists.row

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.compose.TileModel
import com.torsano.ui.compose.components.tiles.StorytellerRoundTile
import kotlin.math.floor

/**
 * One round tile of a row. With a visible tile count set, the tiles share the screen width so that many show at
 * once (the width is worked out once per screen width, count and row spacing, in spaceBetweenCache); otherwise a
 * tile is DEFAULT_TILE_WIDTH wide. On a TV the tile the remote selected (state.tvSelectedIndex, while the row holds
 * the focus) is marked, and shows the selection ring while the row is highlighted. A tap on a touch screen clears
 * that highlight (onClearSelection(true)). Placeholders, and every tile of a row that is not interactive, open
 * nothing. The row's title is not drawn on its tiles.
 */
@Composable
internal fun StorytellerRowItem(
    item: TileModel,
    title: String?,
    index: Int,
    theme: UiTheme.Theme,
    visibleTiles: VisibleTiles,
    screenWidth: Dp,
    isHighlighted: Boolean,
    state: StorytellerRowState,
    isTv: Boolean,
    isInteractive: Boolean,
    isDimmed: Boolean,
    spaceBetweenCache: MutableMap<Any, Dp>,
    settingsTheme: SettingsTheme?,
    shouldAnimate: () -> Boolean,
    onClearSelection: (Boolean) -> Unit,
    hasBeenPressed: MutableState<Boolean>,
    isSelectedTile: MutableState<Boolean>,
    onTileClick: (TileModel) -> Unit,
) {
    val tileWidth = spaceBetweenCache.getOrPut(Triple(screenWidth, visibleTiles.visibleTiles, theme.lists.row)) {
        tileWidth(theme, visibleTiles, screenWidth)
    }

    val isSelected = isTv && isSelectedTile.value && state.tvSelectedIndex == index

    val isOnScreen by remember(state, index) {
        derivedStateOf { state.lazyListState.layoutInfo.visibleItemsInfo.any { it.index == index } }
    }

    // A tile fades in when it first shows, unless the list asks for no animation or the user has already
    // tapped a tile of this row.
    val fade = remember(item.id) { Animatable(if (shouldAnimate() && !hasBeenPressed.value) 0f else 1f) }
    LaunchedEffect(fade) { fade.animateTo(1f) }

    // The list's settings may hide titles; the tile then keeps its (blank) two title lines so tiles stay level.
    val showTitles = settingsTheme?.appearance?.tiles?.title?.show != false

    StorytellerRoundTile(
        modifier = Modifier
            .width(tileWidth)
            .alpha(fade.value * if (isDimmed) DIMMED_ALPHA else 1f),
        profileImage = item.imageUrl,
        title = if (showTitles) item.title else "",
        isUnread = !item.isRead && !item.placeholder,
        isRead = item.isRead,
        isFocused = isSelected,
        isLive = item.isLive,
        chipText = item.liveChipText,
        isDark = isDimmed,
        showBorder = theme.isDark,
        theme = theme,
        isVisible = isOnScreen,
        visibleTiles = visibleTiles,
        showChip = isSelected && isHighlighted,
        onClick = {
            if (isInteractive && !item.placeholder) {
                hasBeenPressed.value = true
                state.tvSelectedIndex = index
                onClearSelection(!isTv)
                onTileClick(item)
            }
        },
    )
}

/**
 * The tile width that shows visibleTiles tiles across the screen after the row's start inset and the spacing
 * between them; a partly shown last tile (e.g. 3.5) hints that the row scrolls.
 */
private fun tileWidth(theme: UiTheme.Theme, visibleTiles: VisibleTiles, screenWidth: Dp): Dp {
    val count = visibleTiles.visibleTiles
    if (!visibleTiles.isEnabled() || count == null) {
        return DEFAULT_TILE_WIDTH
    }
    val spacing = theme.lists.row.tileSpacing.dp * floor(count)
    val width = (screenWidth - theme.lists.row.startInset.dp - spacing) / count
    return width.coerceAtLeast(MIN_TILE_WIDTH)
}

private val DEFAULT_TILE_WIDTH = 80.dp
private val MIN_TILE_WIDTH = 1.dp
private const val DIMMED_ALPHA = 0.5f
