package de.dradatec.miasanmia.lens.fcblens

import java.io.Serializable

/**
 * One entry of the lens map: the classifier label it answers, its type (KALTURA, ARTICLE, URL or
 * VIDEO) and its target per language ("de", "en", "es").
 */
data class LensItem(
    val label: String,
    val type: String? = null,
    val target: Map<String, String>? = null,
) : Serializable
