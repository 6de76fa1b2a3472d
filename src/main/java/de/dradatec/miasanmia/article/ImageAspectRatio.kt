/*
 * Pairs a transformation preset with its aspect ratio as a float, or gives null when the preset
 * defines no ratio.
 */
package de.dradatec.miasanmia.article

import de.dradatec.miasanmia.image.TransformationPreset

internal data class ImageAspectRatio(
    val aspectRatio: Float,
    val transformationPreset: TransformationPreset
) {
    companion object {
        fun of(transformationPreset: TransformationPreset): ImageAspectRatio? =
            transformationPreset.aspectRatio?.toFloat()
                ?.let { ImageAspectRatio(it, transformationPreset) }
    }
}
