/*
 * A sealed choice between a width and a height request, each carrying a pixel value.
 */
package de.dradatec.miasanmia.image

sealed class ImageDimension {
    abstract val pixel: Pixel

    data class Width(override val pixel: Pixel) : ImageDimension()
    data class Height(override val pixel: Pixel) : ImageDimension()
}
