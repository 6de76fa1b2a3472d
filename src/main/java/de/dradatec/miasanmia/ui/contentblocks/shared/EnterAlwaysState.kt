package de.dradatec.miasanmia.ui.contentblocks.shared

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.mapSaver
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import kotlin.ranges.IntRange
import kotlin.ranges.coerceIn

/**
 * A state object that can be hoisted to observe the scroll state, and leverage enterAlways feature
 * based on a scroll.
 *
 * Provided [heightRange.first] will be used as an absolute limit, as well as [heightRange.last] - [heightRange.first] as
 * an absolute delta between elements height.
 * [scrollOffset] will be used as a starting scroll offset for the scale, should be smaller than [heightRange.last]
 */
class EnterAlwaysState(
    heightRange: IntRange,
    scrollOffset: Float = 0f,
) : LazyScrollFlagState(heightRange) {

    companion object {
        /**
         * The default [Saver] implementation for [EnterAlwaysState].
         */
        val Saver = mapSaver<EnterAlwaysState>(
            save = {
                mapOf(
                    "MinHeight" to it.minHeight, "MaxHeight" to it.maxHeight, "ScrollOffset" to it.scrollOffset
                )
            },
            restore = {
                EnterAlwaysState(
                    heightRange = (it["MinHeight"] as Int)..(it["MaxHeight"] as Int),
                    scrollOffset = it["ScrollOffset"] as Float,
                )
            }
        )
    }

    /**
     * The starting offset is clamped to 0..maxHeight; structural equality skips writes of an equal
     * value.
     */
    override var _scrollOffset: Float by mutableStateOf(scrollOffset.coerceIn(0f, maxHeight.toFloat()), structuralEqualityPolicy())

    /**
     * This stays 0 until scrollOffset passes rangeDifference, then moves negatively with it,
     * bottoming out at -minHeight.
     */
    override val offset: Float
        get() = -(scrollOffset - rangeDifference).coerceIn(0f, minHeight.toFloat())

    override var scrollOffset: Float
        get() = _scrollOffset
        set(newOffset: Float) {
            val previousOffset = _scrollOffset
            _scrollOffset = newOffset.coerceIn(0f, maxHeight.toFloat())
            // This uses the clamped value, so only the applied part counts as consumed. Example:
            // previous 40, requested 120, maxHeight 100 gives stored 100 and consumed -60.
            _consumed = previousOffset - _scrollOffset
        }
}
