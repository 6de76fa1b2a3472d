package de.dradatec.miasanmia.image

sealed class TransformationOld {

    /**
     * Returns the Cloudinary token for this case. The when covers every sealed subclass, so adding
     * a subclass will not compile until it is mapped here.
     */
    fun asCloudinaryTransformationOld(): String = when (this) {
        ContentFill -> "c_fill"
        FormatWebP -> "f_webp"
        is Height -> "h_${pixel.value}"
        QualityAuto -> "q_auto"
        is Width -> "w_${pixel.value}"
        is Raw -> value
    }

    /**
     * Results in the image getting scaled/shrink to fill the given dimension completely,
     * while maintaining the original aspect ratio.
     *
     * Any portion of the scaled image that does not fit within the requested dimensions
     * is cropped
     */
    object ContentFill : TransformationOld()

    /**
     * Creates a WebP version of the delivered image.
     */
    object FormatWebP : TransformationOld()

    data class Height(val pixel: Pixel) : TransformationOld()

    /**
     * Sets the image compression quality level and chroma sub-sampling level automatically.
     */
    object QualityAuto : TransformationOld()

    /**
     * Emitted verbatim and unchecked.
     */
    data class Raw(val value: String) : TransformationOld()

    data class Width(val pixel: Pixel) : TransformationOld()

    companion object
}
