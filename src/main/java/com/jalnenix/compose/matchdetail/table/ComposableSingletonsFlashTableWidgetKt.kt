/*
 * Holds shared composable lambdas: an empty content block and a preview that renders
 * FlashTableWidget with dummy standings inside the app background surface. The preview remembers
 * the selected tab and writes it back from onTabClick, so tab switching works without outside
 * state.
 */
package com.jalnenix.compose.matchdetail.table

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import de.dradatec.miasanmia.ui.theme.components.AppSurface
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

internal object ComposableSingletonsFlashTableWidgetKt {

    internal val emptyContent: @Composable (() -> Unit) = {}

    // Dummy table whose selected tab is kept in local state
    private val previewContent: @Composable (() -> Unit) = {
        var selectedTab by remember { mutableStateOf(FlashTableStandingsTab.Total) }
        FlashTableWidget(
            state = FlashTableUiState.dummy.copy(selectedTab = selectedTab),
            actions = FlashTableActions.empty.copy(onTabClick = { selectedTab = it }),
            league = FlashTableUiState.dummy.league!!,
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = AppTheme.spacing.side)
                .padding(top = AppTheme.spacing.large),
        )
    }

    /**
     * Wraps previewContent in AppSurface using the theme background color, so the table's theme
     * colors are shown against their usual backdrop.
     */
    private val previewSurface: @Composable (() -> Unit) = {
        AppSurface(color = AppTheme.appColors.appBackground, content = previewContent)
    }
}
