/*
 * Text, divider and highlight colors for the table; the empty companion lets extension factories
 * be declared on it.
 */
package com.jalnenix.compose.matchdetail.table

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
class FlashTableColors(
    val text: Color,
    val divider: Color,
    val highlight: Color,
) {

    companion object
}
