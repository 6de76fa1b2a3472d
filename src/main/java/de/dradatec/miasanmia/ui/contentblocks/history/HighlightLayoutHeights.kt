/*
 * Pairs a total height with a progress height; empty sets both to zero.
 */
package de.dradatec.miasanmia.ui.contentblocks.history

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class HighlightLayoutHeights(val total: Dp, val progress: Dp) {
	companion object {
		val empty = HighlightLayoutHeights(0.dp, 0.dp)
	}
}
