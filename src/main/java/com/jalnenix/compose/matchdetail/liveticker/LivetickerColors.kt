/*
 * Immutable colors for ticker text, substitution in and out markers, and dividers.
 */
package com.jalnenix.compose.matchdetail.liveticker

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
class LivetickerColors(
    val text: Color,
    val subIn: Color,
    val subOut: Color,
    val divider: Color,
) {
    /**
     * An empty companion, so extensions can be declared on LivetickerColors.Companion.
     */
    companion object
}
