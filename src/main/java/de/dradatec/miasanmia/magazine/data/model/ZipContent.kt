/*
 * Describes a ZIP file's name, articles and download size; each Article must also be Serializable.
 */
package de.dradatec.miasanmia.magazine.data.model

import java.io.Serializable

data class ZipContent(
    val zipFilename: String,
    val articles: List<Article>,
    val zipDownloadSize: Long
): Serializable
