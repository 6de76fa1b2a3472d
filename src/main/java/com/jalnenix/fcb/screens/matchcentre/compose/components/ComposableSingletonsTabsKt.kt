/*
 * Defines composable lambdas for tabs: two that each draw a plain HorizontalDivider, and a preview
 * of four labelled scrollable tabs. The preview keeps the selected index in remembered state and
 * writes it back from onSelect, so choosing a tab recomposes ScrollableTabs with the new
 * selection.
 */
package com.jalnenix.fcb.screens.matchcentre.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val tabsEndDivider =
    @Composable {
        HorizontalDivider()
    }

internal val tabsPreviewContent =
    @Composable {
        val tabs = arrayOf("First", "Second", "Third", "Fourth")
        // Starts on the first tab, and remember keeps the choice across recompositions.
        var tabSelectedIndex by remember { mutableIntStateOf(0) }

        // The tabCount of 4 matches the four labels, because content looks each index up in the
        // tabs array.
        ScrollableTabs(
            tabCount = 4,
            selectedIndex = tabSelectedIndex,
            flag = true,
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            content = { index ->
                Text(tabs[index])
            },
            onSelect = { tabSelectedIndex = it },
        )
    }

internal val tabsDivider =
    @Composable {
        HorizontalDivider()
    }
