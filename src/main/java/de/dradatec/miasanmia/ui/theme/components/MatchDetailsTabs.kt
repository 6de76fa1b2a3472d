/*
 * Renders a rounded tab strip that can be resized, where a filled pill drawn behind the selected
 * tab marks the selection. The enum overload maps its entries to indices and forwards to the
 * index-based overload, which builds a Material3 TabRow. Heights and padding from
 * MatchDetailsTabsDefaults are multiplied by scale. Colors come from MatchDetailsTabsColors.
 */
package de.dradatec.miasanmia.ui.theme.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

/**
 * The order of tabs sets each tab's position, and onClick and content receive the enum entry at
 * that index.
 */
@Composable
fun <E : Enum<E>> MatchDetailsTabs(
    selected: E?,
    tabs: List<E>,
    onClick: (E) -> Unit,
    modifier: Modifier = Modifier,
    scale: Float,
    colors: MatchDetailsTabsColors = MatchDetailsTabsDefaults.matchDetailsTabsColors(),
    content: @Composable (E) -> Unit,
) {
    // indexOf returns -1 when selected is null or not in tabs, so no indicator is drawn; for
    // duplicate entries, the first match is selected.
    MatchDetailsTabs(
        selectedIndex = tabs.indexOf(selected),
        tabCount = tabs.size,
        onClick = { index -> onClick(tabs[index]) },
        modifier = modifier,
        scale = scale,
        colors = colors,
        content = { index -> content(tabs[index]) },
    )
}

/**
 * Index-based variant: content and onClick are called with each index from 0 until tabCount.
 */
@Composable
fun MatchDetailsTabs(
    selectedIndex: Int,
    tabCount: Int,
    onClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    scale: Float,
    colors: MatchDetailsTabsColors = MatchDetailsTabsDefaults.matchDetailsTabsColors(),
    content: @Composable (Int) -> Unit,
) {
    // Clipping to the shared shape rounds the row's corners, and the minimum height grows with
    // scale, so a scale of 2 doubles it.
    TabRow(
        selectedTabIndex = selectedIndex,
        modifier = modifier
            .clip(shape = MatchDetailsTabsDefaults.shape)
            .heightIn(min = MatchDetailsTabsDefaults.height * scale),
        containerColor = colors.unselectedContainer,
        contentColor = colors.content,
        indicator = { tabPositions ->
            val position = tabPositions.getOrNull(selectedIndex)
            if (position != null) {
                // getOrNull turns an out-of-range index such as -1 into null, so the indicator is
                // skipped rather than throwing. Horizontal padding is added only on the outer edge
                // of the first or last tab, which keeps the pill inset from the row's rounded ends
                // without adding gaps between inner tabs.
                Box(
                    modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(currentTabPosition = position) }
                        .padding(
                            start = if (selectedIndex == 0) MatchDetailsTabsDefaults.padding * scale else 0.dp,
                            end = if (selectedIndex == tabPositions.lastIndex) MatchDetailsTabsDefaults.padding * scale else 0.dp,
                        )
                        .padding(vertical = MatchDetailsTabsDefaults.padding * scale)
                        .background(
                            color = colors.selectedContainer,
                            shape = MatchDetailsTabsDefaults.shape,
                        )
                        .fillMaxHeight()
                )
            }
        },
        divider = {},
        tabs = {
            repeat(tabCount) { index ->
                Box(
                    modifier = Modifier
                        .zIndex(1f)
                        .height(MatchDetailsTabsDefaults.height * scale),
                    contentAlignment = Alignment.Center,
                ) {
                    // The wrapping Box's zIndex of 1 draws each tab above the indicator, so labels
                    // stay visible over the pill. Selected and unselected content colors are the
                    // same, so only the pill shows which tab is selected.
                    Tab(
                        selected = index == selectedIndex,
                        onClick = { onClick(index) },
                        modifier = Modifier.fillMaxHeight(),
                        selectedContentColor = colors.content,
                        unselectedContentColor = colors.content,
                        content = { content(index) },
                    )
                }
            }
        },
    )
}

@PreviewLightDark
@Composable
private fun Preview() {
    // Shows three numbered tabs with the first one selected, in both light and dark themes.
    AppTheme {
        MatchDetailsTabs(
            selectedIndex = 0,
            tabCount = 3,
            scale = 1f,
            onClick = {},
            content = { Text(text = "Tab $it") },
        )
    }
}
