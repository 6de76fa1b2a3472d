/*
 * Pairs a transformation preset with its aspect ratio as a Float. The of function returns null
 * when the preset defines no aspect ratio.
 */
package de.dradatec.miasanmia.rebrush

import de.dradatec.miasanmia.image.TransformationPreset

data class ImageAspectRatio (
    val aspectRatio: Float,
    val transformationPreset: TransformationPreset
) {
    companion object {
        fun of(transformationPreset: TransformationPreset): ImageAspectRatio? = transformationPreset.aspectRatio?.let { ar ->
            ImageAspectRatio(
                aspectRatio = ar.toFloat(),
                transformationPreset = transformationPreset
            )
        }
    }
}
