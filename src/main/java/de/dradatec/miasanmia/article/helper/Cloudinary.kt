package de.dradatec.miasanmia.article.helper

import java.io.Serializable

/**
 * The image service's settings; the app reads none of them yet.
 */
data class Cloudinary(
    val url: String? = null
) : Serializable
