/*
 * Names image presets; aspectRatio gives each preset's width-to-height ratio as a Float, or null
 * when the preset fixes no ratio.
 */
package de.dradatec.miasanmia.image

enum class TransformationPreset {
    Original,
    Ratio_16x9,
    Ratio_2x1,
    Ratio_3x2,
    Ratio_4x3,
    Ratio_1x1,
    Ratio_9x12,
    Ratio_9x16,
    FullbodyShot,
    HeadShot,
    Portrait;

    /**
     * The type is Float?; for example, Ratio_9x16 gives 0.5625, and ratios below 1 are taller than
     * wide.
     */
    val aspectRatio
        get() = when (this) {
            Original -> null
            Ratio_16x9 -> 16f / 9f
            Ratio_2x1 -> 2f / 1f
            Ratio_3x2 -> 3f / 2f
            Ratio_4x3 -> 4f / 3f
            Ratio_1x1 -> 1f
            Ratio_9x12 -> 9f / 12f
            Ratio_9x16 -> 9f / 16f
            FullbodyShot -> null
            HeadShot -> null
            Portrait -> null
        }
}
