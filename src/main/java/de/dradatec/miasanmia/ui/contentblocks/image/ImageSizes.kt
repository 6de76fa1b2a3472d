/*
 * Holds the image transformation preset, and copy treats a null argument as keeping the current
 * preset.
 */
package de.dradatec.miasanmia.ui.contentblocks.image

import androidx.compose.runtime.Immutable

import de.dradatec.miasanmia.image.TransformationPreset

@Immutable
class ImageSizes(
    val transformationPreset: TransformationPreset,
) {
    fun copy(transformationPreset: TransformationPreset? = null): ImageSizes =
        ImageSizes(transformationPreset ?: this.transformationPreset)
}
