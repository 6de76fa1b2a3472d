package de.dradatec.miasanmia.ui.contentblocks.shared

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.takeOrElse

/**
 * A simple text size descriptor.
 */
data class TextSize(
        val fontSize: TextUnit,
        val lineHeight: TextUnit
) {
    companion object {
        /**
         * Both fields unspecified, so takeOrElse yields rhs's fields.
         */
        val Unspecified = TextSize(
                fontSize = TextUnit.Unspecified,
                lineHeight = TextUnit.Unspecified,
        )
    }
    
    /**
     * Applies [transform] to all TextUnit fields of this text size.
     */
    fun map(transform: (TextUnit) -> TextUnit): TextSize = TextSize(
            fontSize = transform(fontSize),
            lineHeight = transform(lineHeight)
    )
    
    /**
     * Combines each TextUnit field of this TextSize with the corresponding field of [rhs] using [transform]
     */
    fun combine(
            rhs: TextSize,
            transform: (TextUnit, TextUnit) -> TextUnit
    ): TextSize = TextSize(
            fontSize = transform(fontSize, rhs.fontSize),
            lineHeight = transform(lineHeight, rhs.lineHeight)
    )
    
    /**
     * Result is always sp, built from raw values, so operand units are ignored; (14.sp, 20.sp) +
     * 2.sp gives (16.sp, 22.sp).
     */
    operator fun plus(rhs: TextUnit): TextSize = map { (it.value + rhs.value).sp }
    operator fun minus(rhs: TextUnit): TextSize = map { (it.value - rhs.value).sp }
    /**
     * Scaling keeps each field's own unit.
     */
    operator fun times(rhs: Float): TextSize = map { it * rhs }
    operator fun div(rhs: Float): TextSize = map { it / rhs }
    
    /**
     * Returns a TextSize whose unspecified fields are taken from the result of [rhs].
     * [rhs] is evaluated at most once, and only if some field is unspecified.
     */
    fun takeOrElse(
            rhs: () -> TextSize
    ): TextSize {
        // Lazy without locking: rhs runs on this thread only, on the first unspecified field, so
        // both fields share one result.
        val other by lazy(LazyThreadSafetyMode.NONE, rhs)
        return TextSize(
                fontSize = fontSize.takeOrElse { other.fontSize },
                lineHeight = lineHeight.takeOrElse { other.lineHeight }
        )
    }
}
