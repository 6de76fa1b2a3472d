/*
 * Keeps a value clamped between min and max; add shifts it and returns the overflow, and progress
 * gives its fraction of the span.
 */
package de.dradatec.miasanmia.rebrush

import androidx.annotation.FloatRange
import androidx.compose.ui.util.lerp

data class AnimationRange(
    val min: Float,
    val max: Float,
    val current: Float,
) {

    /**
     * Example: min 0, max 10, current 8, add(5) makes candidate 13, which clamps to 10, so it
     * returns (current 10, leftover 3).
     */
    fun add(value: Float) = current
        .plus(value).let { candidate ->
            candidate.coerceIn(min, max).let { result ->
                Pair(copy(current = result), candidate - result)
            }
        }

    val progress: Float get() = (current - min) / (max - min)

    companion object {

        // initial is a fraction of the span, so 0.5 with min 0 and max 10 starts at 5.
        fun of(
            min: Float,
            max: Float,
            @FloatRange initial: Float,
        ) = AnimationRange(min, max, lerp(min, max, initial))
    }
}
