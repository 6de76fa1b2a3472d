package de.dradatec.miasanmia.ui.contentblocks.quote

import androidx.compose.runtime.Composable

import dev.chrisbanes.haze.HazeState

/**
 * Internal class for processed image data
 */
internal data class QuoteImageData(
    val alignment: QuoteState.ImageAlignment,
    val image: @Composable () -> Unit,
    val copyright: @Composable (HazeState) -> Unit,
)
