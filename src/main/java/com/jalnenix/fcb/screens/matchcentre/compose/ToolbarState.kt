/*
 * Exposes toolbar progress, offset and height as read-only values beside a writable scrollValue.
 */
package com.jalnenix.fcb.screens.matchcentre.compose

import androidx.compose.runtime.Stable

@Stable
interface ToolbarState {
    var scrollValue: Int
    val progress: Float
    val offset: Float
    val height: Float
}
