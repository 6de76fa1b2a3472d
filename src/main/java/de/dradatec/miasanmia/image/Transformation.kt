/*
 * Models single image transformations and renders each as a Cloudinary URL token, e.g.
 * Width(300.px) becomes "w_300" and Preset(Ratio_16x9) becomes "t_cms-16x9".
 */
package de.dradatec.miasanmia.image

sealed interface Transformation {
    data class Preset(val preset: CloudinaryPreset) : Transformation
    data class Width(val pixel: Pixel) : Transformation
    data class Height(val pixel: Pixel) : Transformation
    data object QualityAuto : Transformation
    data object FormatWebP : Transformation
    data object ContentFill : Transformation

    enum class CloudinaryPreset {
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
         * Every preset shares the "t_cms-" prefix, so only the suffix differs per constant, e.g.
         * HeadShot gives "t_cms-headshot".
         */
        fun asCloudinaryTransformation(): String =
            "t_cms-" + when (this) {
                Ratio_16x9 -> "16x9"
                Ratio_2x1 -> "2x1"
                Ratio_3x2 -> "3x2"
                Ratio_4x3 -> "4x3"
                Ratio_1x1 -> "1x1"
                Ratio_9x12 -> "9x12"
                Ratio_9x16 -> "9x16"
                FullbodyShot -> "fullbody"
                HeadShot -> "headshot"
                Portrait -> "portrait"
            }
    }

    /**
     * The when is exhaustive over the sealed interface without an else, so adding a new
     * Transformation subtype fails to compile until it gets a branch here.
     */
    fun asCloudinaryTransformation(): String = when (this) {
        is Preset -> preset.asCloudinaryTransformation()
        is Width -> "w_${this.pixel.value}"
        is Height -> "h_${this.pixel.value}"
        QualityAuto -> "q_auto"
        FormatWebP -> "f_webp"
        ContentFill -> "c_fill"
    }
}
