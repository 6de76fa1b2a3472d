/*
 * Groups an image URL's base, nested transformation lists and path.
 */
package de.dradatec.miasanmia.image

internal data class ImageUrlPartsOld(
    val base: String,
    val transformations: List<List<TransformationOld>>,
    val path: String
)
