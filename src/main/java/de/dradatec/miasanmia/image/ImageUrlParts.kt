/*
 * Holds a base string, a list of transformation lists, and a path.
 */
package de.dradatec.miasanmia.image

data class ImageUrlParts(
    val base: String,
    val transformations: List<List<Transformation>>,
    val path: String,
)
