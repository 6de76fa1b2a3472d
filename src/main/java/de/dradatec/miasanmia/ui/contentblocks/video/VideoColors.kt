/*
 * Holds the background color of the video content block.
 */
package de.dradatec.miasanmia.ui.contentblocks.video

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

@Immutable
class VideoColors internal constructor(
    val background: Color,
) {
    /**
     * Passing Color.Unspecified keeps the current background instead of replacing it.
     */
    fun copy(
        background: Color = this.background,
    ): VideoColors = VideoColors(
        background = background.takeOrElse { this.background },
    )
}
