/*
 * Holds a float clamped between min and max and reports progress as a fraction of that span.
 */
package de.dradatec.miasanmia.article

import androidx.annotation.FloatRange
import androidx.compose.ui.util.lerp

data class AnimationRange(
    val min: Float,
    val max: Float,
    val current: Float
) {
    val progress
        get() = (current - min) / (max - min)

    /**
     * Clamps the sum into range and also returns the overflow. For example, min 0, max 10, current
     * 8 and add 5 give current 10 and remainder 3.
     */
    fun add(value: Float): Pair<AnimationRange, Float> {
        val newCurrent = current + value
        val newValue = newCurrent.coerceIn(min, max)
        val remainder = newCurrent - newValue

        return copy(current = newValue) to remainder
    }

    companion object {
        /**
         * initial is a fraction of the span, so min 0, max 10 and initial 0.3 start current at 3.
         */
        fun of(min: Float, max: Float, @FloatRange initial: Float): AnimationRange {
            return AnimationRange(
                min = min,
                max = max,
                current = lerp(min, max, initial)
            )
        }
    }
}
