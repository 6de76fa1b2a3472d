/*
 * Holds one magazine issue's download paths, names, type and release date; being Serializable, it
 * needs ZipContent to stay Serializable too.
 */
package de.dradatec.miasanmia.magazine.data.model

import java.io.Serializable
import java.util.Date

data class Magazine(
    val title: String,
    val imageDownloadPath: String,
    val zipDownloadPath: String?,
    val pdfDownloadPath: String,
    val zipContent: ZipContent?,
    val internalName: String,
    val exportName: String?,
    var magType: String?,
    var releaseDate: Date
)  : Serializable
