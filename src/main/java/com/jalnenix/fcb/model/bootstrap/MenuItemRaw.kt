/*
 * Holds one menu entry's id plus optional German, English and Spanish texts; each property
 * defaults to null when its key is missing.
 */
package com.jalnenix.fcb.model.bootstrap

import de.dradatec.miasanmia.localization.Language
import kotlinx.serialization.Serializable

@Serializable
data class MenuItemRaw(
    val id: String? = null,
    val de: String? = null,
    val en: String? = null,
    val es: String? = null,
) {

    /**
     * Returns null when the text for that language is missing.
     */
    operator fun get(language: Language): String? {
        return when (language) {
            Language.German -> de
            Language.English -> en
            Language.Spanish -> es
        }
    }
}
