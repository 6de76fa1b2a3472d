/*
 * Stable state for a collapsing toolbar: its height, offsets, consumed scroll, progress and
 * top-limit flag.
 */
package de.dradatec.miasanmia.ui.contentblocks.shared

import androidx.compose.runtime.Stable

@Stable
interface LazyToolbarState {
    val height: Float
    val offset: Float
    var scrollOffset: Float
    val consumed: Float
    val progress: Float
    var scrollTopLimitReached: Boolean
}
