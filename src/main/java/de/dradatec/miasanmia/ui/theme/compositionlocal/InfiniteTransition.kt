package de.dradatec.miasanmia.ui.theme.compositionlocal

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * The infinite transition that can be retrieved from any composable from this application
 */
public val LocalInfiniteTransition: ProvidableCompositionLocal<InfiniteTransition?> =
	compositionLocalOf { null }
