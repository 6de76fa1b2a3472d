/*
 * Stable contract exposing toolbar height, offset, progress and a writable scroll value.
 */
package de.dradatec.miasanmia.ui.contentblocks.shared

import androidx.compose.runtime.Stable

@Stable
interface ToolbarState {
    val height: Float
    val offset: Float

    var scrollValue: Int

    val progress: Float
}
