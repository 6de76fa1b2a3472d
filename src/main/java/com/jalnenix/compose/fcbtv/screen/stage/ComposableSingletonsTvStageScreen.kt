/*
 * Defines two Compose previews that draw the stage chips row and the full stage screen from dummy
 * tabs and dummy UI state, with no-op callbacks, so both layouts render in the IDE without a
 * presenter.
 */
package com.jalnenix.compose.fcbtv.screen.stage

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import de.dradatec.miasanmia.tools.OperationState
import de.dradatec.miasanmia.tools.Response
import de.dradatec.miasanmia.ui.teaser.VideoPlayerConfig
import de.dradatec.miasanmia.ui.theme.components.AppSurface
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppColor
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme
import kotlinx.coroutines.flow.emptyFlow

@Preview
@Composable
private fun ChipsRowPreview() {
    // The first dummy tab is passed as the selected one, and the click handler is remembered so
    // its lambda keeps one identity across recompositions.
    ChipsRow(
        TvStageTabs.dummy,
        TvStageTabs.dummy.tabs.first(),
        remember { {} },
        padding = PaddingValues(horizontal = AppTheme.spacing.side),
    )
}

@Preview
@Composable
private fun TvStageScreenPreview() {
    AppSurface(AppColor.appBackground) {
        // Both operation states are Running, and the empty flow never emits an event.
        TvStageScreen(
            TvStageTabs.dummy,
            TvStageTabs.dummy.first(),
            Response.Success(TvStageUiState.dummy),
            OperationState.Running,
            OperationState.Running,
            VideoPlayerConfig.empty,
            null,
            emptySet(),
            emptyFlow(),
            TvStageActions.empty,
            {},
        )
    }
}
