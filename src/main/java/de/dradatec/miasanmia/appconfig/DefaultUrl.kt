/*
 * Serializable pair of strings, with one field for de and one for en.
 */
package de.dradatec.miasanmia.appconfig

import java.io.Serializable

data class DefaultUrl(
    val de: String,
    val en: String
) : Serializable
