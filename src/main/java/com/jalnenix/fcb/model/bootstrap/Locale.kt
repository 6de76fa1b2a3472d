/*
 * Describes one bootstrap locale entry read from JSON, where the "locale" key fills localeStr. The
 * locale property maps that string to a java.util.Locale, and toLanguage maps the path to a
 * Language. Equality and hashing compare only path and localeStr, so entries that differ in
 * magaziniumId or ad mappings still count as equal.
 */
package com.jalnenix.fcb.model.bootstrap

import de.dradatec.miasanmia.localization.Language
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Locale(
    val path: String,
    @SerialName("locale")
    val localeStr: String,
    val title: String,
    val magaziniumId: String? = null,
    val adMapping: AdMapping = AdMapping(),
    val adSizeMapping: AdSizeMapping? = null
) {
    /**
     * The checks run in order and the first substring match wins: "en" gives UK, "de" gives
     * GERMANY and "es" gives Spanish Spain. For example, "de-AT" gives GERMANY, and "fr" falls
     * through to the device default.
     */
    val locale: java.util.Locale
        get() = when {
            localeStr.lowercase().contains(java.util.Locale.UK.language) -> java.util.Locale.UK
            localeStr.lowercase().contains(java.util.Locale.GERMANY.language) -> java.util.Locale.GERMANY
            localeStr.lowercase().contains("es") -> {
                java.util.Locale("es", "es".uppercase())
            }

            else -> java.util.Locale.getDefault()
        }

    /**
     * Matches on path, not localeStr, and any unknown path falls back to German.
     */
    fun toLanguage(): Language {
        return when (path) {
            "de" -> Language.German
            "en" -> Language.English
            "es" -> Language.Spanish
            else -> Language.German
        }
    }

    // The title is not part of the identity of a locale.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Locale) return false
        return path == other.path && localeStr == other.localeStr
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, so locales that are equal also have equal hashes.
        return path.hashCode() * 31 + localeStr.hashCode()
    }
}
