/*
 * Holds one string each under de and en, as a serializable value.
 */
package de.dradatec.miasanmia.appinit.arenaapp.model

import java.io.Serializable

data class WidgetUrl(val de: String, val en: String): Serializable
