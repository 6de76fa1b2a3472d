/*
 * Compose helpers for screen geometry: a saveable collapsing toolbar state built from a height
 * range, the activity window size in pixels, and the configuration's screen width and height
 * converted from dp to pixels with the current density.
 */
package com.jalnenix.fcb.screens.matchcentre.compose

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import de.dradatec.miasanmia.extensions.getDisplayMetrics
import de.dradatec.miasanmia.extensions.toPx
import de.dradatec.miasanmia.ui.contentblocks.shared.ExitUntilCollapsedState
import de.dradatec.miasanmia.ui.contentblocks.shared.ToolbarState
import de.dradatec.miasanmia.ui.theme.compositionlocal.AppTheme

@Composable
fun rememberToolbarState(toolbarHeightRange: IntRange): ToolbarState {
    // The height range only seeds a fresh state; once a saved state exists, the saver restores it.
    return rememberSaveable(saver = ExitUntilCollapsedState.Saver) {
        ExitUntilCollapsedState(toolbarHeightRange)
    }
}

@Composable
fun rememberWindowBounds(): IntSize? {
    // Null when AppTheme.activity is null; remember has no keys, so the size is computed once per
    // composition entry and not updated when the window resizes.
    return AppTheme.activity?.let {
        remember {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                val bounds = it.windowManager.currentWindowMetrics.bounds
                IntSize(bounds.width(), bounds.height())
            } else {
                val metrics = it.getDisplayMetrics()
                IntSize(metrics.widthPixels, metrics.heightPixels)
            }
        }
    }
}

val Configuration.screenWidth: Int
    @ReadOnlyComposable
    @Composable
    get() = with(LocalDensity.current) { screenWidthDp.toPx }

val Configuration.screenHeight
    @ReadOnlyComposable
    @Composable
    get() = with(LocalDensity.current) { screenHeightDp.toPx }
