package com.torsano.ui.compose.components.lists

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.torsano.Storyteller
import com.torsano.data.StorytellerStoriesDataModel
import com.torsano.domain.entities.theme.builders.ThemeType
import com.torsano.domain.entities.theme.builders.UiThemeBuilder
import com.torsano.ui.compose.components.lists.row.ReportNoStories
import com.torsano.ui.compose.components.lists.row.StorytellerRow
import com.torsano.ui.compose.components.lists.row.StorytellerRowState
import com.torsano.ui.compose.components.lists.row.VisibleTiles
import com.torsano.ui.list.StorytellerListViewDelegate
import com.torsano.ui.search.SearchInput
import com.torsano.ui.util.TvDeviceChecker
import kotlinx.collections.immutable.persistentListOf

/**
 * A row of story tiles for a stories data model, in the data model's theme (else the SDK's, else the default one)
 * and style, with an optional divider below. The stories come from the SDK's stories service, which this build does
 * not hold (the SDK stays uninitialized): each load, again on each reload of the state and for each new search
 * (searchInputInfo, when isSearchInput), tells the delegate it started and failed with no items, and the row shows
 * no tiles. The row takes no title of its own (showTitle) and shows no pinned indicator (showPinnedIndicator) when it
 * has no tiles.
 */
@Composable
internal fun StorytellerEntryPoint(
    state: StorytellerRowState,
    dataModel: StorytellerStoriesDataModel,
    showPinnedIndicator: Boolean,
    showTitle: Boolean,
    delegate: StorytellerListViewDelegate,
    modifier: Modifier = Modifier,
    showDivider: Boolean = false,
    isSearchInput: Boolean = false,
    searchInputInfo: SearchInput? = null,
) {
    val context = LocalContext.current
    val uiTheme = dataModel.theme
        ?: Storyteller.theme
        ?: remember { UiThemeBuilder().apply { name = "default" }.build(ThemeType.LIGHT_AND_DARK) }
    val theme = uiTheme.activeTheme(context, dataModel.uiStyle)
    val isTv = remember(context) { TvDeviceChecker.isTv(context) }

    val reloads = remember(state) {
        mutableIntStateOf(0).also { count ->
            state.bind(
                animateTilesOnReorder = theme.lists.animateTilesOnReorder,
                isScrollingEnabled = true,
            ) { count.intValue++ }
        }
    }
    val search = if (isSearchInput) searchInputInfo else null
    ReportNoStories(dataModel to search, delegate, reloads.intValue)

    // A touch on a tile drops the TV selection ring until the row is composed anew.
    val isHighlighted = remember { mutableStateOf(isTv) }

    Column(modifier = modifier) {
        StorytellerRow(
            modifier = Modifier.fillMaxWidth().weight(1f),
            state = state,
            tiles = persistentListOf(),
            isTv = isTv,
            isHighlighted = isHighlighted.value,
            theme = theme,
            title = null,
            shouldAnimate = { !isSearchInput },
            isInteractive = true,
            isDimmed = false,
            onClearSelection = { clear -> if (clear) isHighlighted.value = false },
            onUpdateInteraction = {},
            userScrollEnabled = true,
            visibleTiles = VisibleTiles(null),
            settingsTheme = null,
        )
        if (showDivider) {
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = theme.lists.row.startInset.dp),
                color = Color(if (theme.isDark) theme.colors.white.tertiary else theme.colors.black.tertiary)
                    .copy(alpha = DIVIDER_ALPHA),
            )
        }
    }
}

private const val DIVIDER_ALPHA = 0.2f
