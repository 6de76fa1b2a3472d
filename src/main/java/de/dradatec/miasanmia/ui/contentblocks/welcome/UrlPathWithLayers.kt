/*
 * Pairs a file path with an optional, nullable layers string.
 */
package de.dradatec.miasanmia.ui.contentblocks.welcome

import de.dradatec.miasanmia.tools.UrlString

data class UrlPathWithLayers(
    val layers: String?,
    val path: UrlString.FilePath
)
