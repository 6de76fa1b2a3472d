package de.dradatec.miasanmia.ui.theme.compositionlocal

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Immutable lets Compose skip recomposition when an equal Spacing is passed.
 */
@Immutable
data class Spacing(
    val Default: Dp = 0.dp,
    val ExtraSmall: Dp = 4.dp,
    val Small: Dp = 8.dp,
    val Medium: Dp = 16.dp,
    val Large: Dp = 32.dp,
    val ExtraLarge: Dp = 64.dp,
    val Side: Dp = 24.dp
)
