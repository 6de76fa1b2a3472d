/*
 * Rewrites an image URL by inserting transformation segments right after its "upload/" marker. An
 * optional crop preset forms its own layer, followed by a layer holding size, automatic quality
 * and WebP format. The requested pixel size is snapped to a SizeClass first, rounding up by
 * default. Layers are joined by "/" and the items within a layer by ",".
 */
package de.dradatec.miasanmia.image

import de.dradatec.miasanmia.tools.Err
import de.dradatec.miasanmia.tools.Ok
import de.dradatec.miasanmia.tools.Try
import timber.log.Timber

fun String.optimizeUrlV2(
    transformationPreset: TransformationPreset,
    imageDimension: ImageDimension?,
): Try<String, String> {

    // Only the first case-insensitive match splits the string, so any later "upload/" stays in the
    // tail. The marker is re-added in lowercase, so "UPLOAD/" comes out as "upload/".
    val parts = split("upload/", ignoreCase = true, limit = 2)
    return if (parts.size != 2) {
        Err("did not contain 'upload/'")
    } else {
        val (head, tail) = parts
        Ok(
            head + "upload/" + joinTransformations(
                layers = listOfNotNull(
                    transformationPreset.toCloudinaryPreset()?.let { listOf(Transformation.Preset(it)) },
                    listOfNotNull(
                        imageDimension?.getSizeTransformation(),
                        Transformation.QualityAuto,
                        Transformation.FormatWebP,
                    )
                )
            ) +
                "/" +
                tail
        )
    }
}

private fun ImageDimension.getSizeTransformation(
    classify: (Pixel) -> SizeClass = ::roundUp,
): Transformation {
    val size = classify(pixel).size
    Timber.i("\u251cHippoRes: $pixel -> $size")
    return when (this) {
        is ImageDimension.Height -> Transformation.Height(size)
        is ImageDimension.Width -> Transformation.Width(size)
    }
}

/**
 * Picks the smallest class whose size is at least pixel, falling back to the largest class when
 * pixel exceeds them all. For example, with classes of 400 and 800, a pixel of 500 gives 800.
 */
fun roundUp(pixel: Pixel): SizeClass =
    SizeClass.entries
        .sortedBy { it.size }
        .let { sorted -> sorted.firstOrNull { it.size >= pixel } ?: sorted.last() }

/**
 * Picks the class whose size lies nearest to pixel; on a tie, minBy keeps the first in entry
 * order.
 */
fun closestValue(pixel: Pixel): SizeClass =
    SizeClass.entries.minBy { (it.size - pixel).absoluteValue() }

private fun joinTransformations(layers: List<List<Transformation>>): String =
    layers.map { layer -> layer.map { it.asCloudinaryTransformation() } }
        .joinLayers()

private fun List<List<String>>.joinLayers() = joinToString("/") { it.joinToString(",") }

private fun TransformationPreset.toCloudinaryPreset(): Transformation.CloudinaryPreset? =
    when (this) {
        TransformationPreset.Original -> null
        TransformationPreset.Ratio_16x9 -> Transformation.CloudinaryPreset.Ratio_16x9
        TransformationPreset.Ratio_2x1 -> Transformation.CloudinaryPreset.Ratio_2x1
        TransformationPreset.Ratio_3x2 -> Transformation.CloudinaryPreset.Ratio_3x2
        TransformationPreset.Ratio_4x3 -> Transformation.CloudinaryPreset.Ratio_4x3
        TransformationPreset.Ratio_1x1 -> Transformation.CloudinaryPreset.Ratio_1x1
        TransformationPreset.Ratio_9x12 -> Transformation.CloudinaryPreset.Ratio_9x12
        TransformationPreset.Ratio_9x16 -> Transformation.CloudinaryPreset.Ratio_9x16
        TransformationPreset.FullbodyShot -> Transformation.CloudinaryPreset.FullbodyShot
        TransformationPreset.HeadShot -> Transformation.CloudinaryPreset.HeadShot
        TransformationPreset.Portrait -> Transformation.CloudinaryPreset.Portrait
    }
