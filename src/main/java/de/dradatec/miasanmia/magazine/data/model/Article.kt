package de.dradatec.miasanmia.magazine.data.model

import java.io.Serializable

/**
 * One page of a zipped issue: its html page, relative to the issue folder, and its preview image.
 */
data class Article(
    val title: String,
    val path: String,
    val imageFilePath: String
) : Serializable
