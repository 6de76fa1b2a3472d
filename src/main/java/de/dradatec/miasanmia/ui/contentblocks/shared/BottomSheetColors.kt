package de.dradatec.miasanmia.ui.contentblocks.shared

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

/**
 * A class to group all colors used for rendering a bottom sheet.
 */
@Immutable
class BottomSheetColors(
    val container: Color,
    val dragIndicator: Color,
    val title: Color,
    val closeIcon: Color,
) {

    /**
     * Returns a copy of these colors; unspecified colors keep the current value.
     */
    fun copy(
        container: Color = this.container,
        dragIndicator: Color = this.dragIndicator,
        title: Color = this.title,
        closeIcon: Color = this.closeIcon,
    ): BottomSheetColors = BottomSheetColors(
        container = container.takeOrElse { this.container },
        dragIndicator = dragIndicator.takeOrElse { this.dragIndicator },
        title = title.takeOrElse { this.title },
        closeIcon = closeIcon.takeOrElse { this.closeIcon },
    )
}
