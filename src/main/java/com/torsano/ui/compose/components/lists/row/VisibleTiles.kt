/*
 * Wraps a nullable tile count that counts as enabled only when positive.
 */
package com.torsano.ui.compose.components.lists.row

import androidx.compose.runtime.Stable

@Stable
data class VisibleTiles(
    val visibleTiles: Float?
) {
    /**
     * Null reads as zero, so null, zero and negative counts all disable it.
     */
    fun isEnabled(): Boolean = (this.visibleTiles ?: 0f) > 0f
}
