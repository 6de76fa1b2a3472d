/*
 * Holds the height math shared by the lazy toolbar states. Height is maxHeight minus scrollOffset,
 * clamped to the range, and progress maps it to 0..1; both are final. Subclasses provide
 * _scrollOffset and write _consumed, which is Compose state like scrollTopLimitReached (true at
 * first), so readers recompose when they change.
 */
package de.dradatec.miasanmia.ui.contentblocks.shared

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Base of the lazy toolbar states: [heightRange] gives the collapsed and the expanded height, and
 * the height follows the scroll offset between the two.
 */
@Stable
abstract class LazyScrollFlagState(heightRange: IntRange) : LazyToolbarState {

    init {
        require(heightRange.first >= 0 && heightRange.last >= heightRange.first) {
            "The lowest height value must be >= 0 and the highest height value must be >= the lowest value."
        }
    }

    val minHeight = heightRange.first
    val maxHeight = heightRange.last
    protected val rangeDifference = maxHeight - minHeight

    protected var _consumed: Float by mutableFloatStateOf(0f)

    protected abstract var _scrollOffset: Float

    final override val height: Float
        get() = (maxHeight - scrollOffset).coerceIn(minHeight.toFloat(), maxHeight.toFloat())

    /**
     * With equal range ends progress stays at 1, which avoids dividing by zero.
     */
    final override val progress: Float
        get() = if (rangeDifference == 0) 1f else 1 - (maxHeight - height) / rangeDifference

    final override val consumed: Float
        get() = _consumed

    final override var scrollTopLimitReached: Boolean by mutableStateOf(true)
}
