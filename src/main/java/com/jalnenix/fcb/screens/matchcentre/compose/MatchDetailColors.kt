package com.jalnenix.fcb.screens.matchcentre.compose

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The background colours of the match detail screen: the stage gradient at the top, the
 * gradient behind the tabs below it, and the editorial cards.
 */
@Immutable
data class MatchDetailColors(
    val matchDetailScreenBackgroundTop: Color,
    val matchDetailScreenBackgroundTopEnd: Color,
    val matchDetailScreenBackgroundBottomStart: Color,
    val matchDetailScreenBackgroundBottomMiddle: Color,
    val matchDetailScreenBackgroundBottomEnd: Color,
    val editorialCardBackgroundGradientStart: Color,
    val editorialCardBackgroundGradientEnd: Color,
)

val LocalColors = staticCompositionLocalOf {
    MatchDetailColors(
        matchDetailScreenBackgroundTop = Color(0xFF0A2A52),
        matchDetailScreenBackgroundTopEnd = Color(0xFF061B36),
        matchDetailScreenBackgroundBottomStart = Color(0xFF0A2A52),
        matchDetailScreenBackgroundBottomMiddle = Color(0xFF04142A),
        matchDetailScreenBackgroundBottomEnd = Color(0xFF000B1A),
        editorialCardBackgroundGradientStart = Color(0xFF1C3D66),
        editorialCardBackgroundGradientEnd = Color(0xFF0A2A52),
    )
}
