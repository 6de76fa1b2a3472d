/*
 * Serializable holder for one string per locale, German and British English.
 */
package de.dradatec.miasanmia.article.helper

import java.io.Serializable

data class Languages(
    val de_DE: String,
    val en_GB: String
) : Serializable
