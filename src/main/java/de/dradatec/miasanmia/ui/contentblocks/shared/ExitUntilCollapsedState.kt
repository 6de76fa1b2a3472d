/*
 * Keeps one scroll value as Compose state, clamped at zero, and works out the toolbar height and
 * progress from it on every read, while offset stays at zero. The Saver stores both ends of the
 * range and the scroll value, so the restored state rebuilds the same range.
 */
package de.dradatec.miasanmia.ui.contentblocks.shared

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.mapSaver
import androidx.compose.runtime.setValue

/**
 * A toolbar that shrinks from the highest to the lowest height of [heightRange] while the content
 * scrolls up, and stays collapsed until the content is back at the top. It never moves off screen.
 */
@Stable
class ExitUntilCollapsedState(
    heightRange: IntRange,
    scrollValue: Int = 0,
) : ToolbarState {

    init {
        require(heightRange.first >= 0 && heightRange.last >= heightRange.first) {
            "The lowest height value must be >= 0 and the highest height value must be >= the lowest value."
        }
    }

    val minHeight = heightRange.first
    val maxHeight = heightRange.last
    private val rangeDifference = maxHeight - minHeight

    private var _scrollValue by mutableIntStateOf(scrollValue.coerceAtLeast(0))

    /**
     * Height drops one pixel per scrolled pixel. With range 56..200 and scrollValue 100 it is
     * 100f, and any value of 144 or more gives 56f.
     */
    override val height: Float
        get() = (maxHeight - scrollValue).coerceIn(minHeight, maxHeight).toFloat()

    override val offset: Float = 0f

    override var scrollValue: Int
        get() = _scrollValue
        set(value) {
            _scrollValue = value.coerceAtLeast(0)
        }

    /**
     * A range of zero width reports 1 so it never divides by zero. Otherwise a height of 200f
     * gives 1 and 56f gives 0.
     */
    override val progress: Float
        get() = if (rangeDifference == 0) 1f else 1 - (maxHeight - height) / rangeDifference

    companion object {
        val Saver: Saver<ExitUntilCollapsedState, *> = mapSaver(
            save = { mapOf("MinHeight" to it.minHeight, "MaxHeight" to it.maxHeight, "ScrollValue" to it.scrollValue) },
            restore = {
                ExitUntilCollapsedState(
                    heightRange = (it["MinHeight"] as Int)..(it["MaxHeight"] as Int),
                    scrollValue = it["ScrollValue"] as Int,
                )
            },
        )
    }
}
