/*
 * Holds the event ticker's timeline ray and dot colors as an immutable value that copy can partly
 * override.
 */
package de.dradatec.miasanmia.ui.contentblocks.eventticker

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

/**
 * For example copy(timelineDot = Color.Red) changes only the dot, and passing Color.Unspecified
 * keeps both colors.
 */
@Immutable
class EventtickerColors(
    val timelineRay: Color,
    val timelineDot: Color,
) {
    // Unspecified colors keep the current value.
    fun copy(
        timelineRay: Color = this.timelineRay,
        timelineDot: Color = this.timelineDot,
    ) = EventtickerColors(
        timelineRay = timelineRay.takeOrElse { this.timelineRay },
        timelineDot = timelineDot.takeOrElse { this.timelineDot },
    )
}
