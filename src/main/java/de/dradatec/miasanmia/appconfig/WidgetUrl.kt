/*
 * Holds one URL string per language, de and en, for a widget.
 */
package de.dradatec.miasanmia.appconfig

import java.io.Serializable

data class WidgetUrl(
    val de: String,
    val en: String
) : Serializable
