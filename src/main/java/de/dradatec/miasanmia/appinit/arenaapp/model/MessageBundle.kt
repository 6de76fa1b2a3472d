/*
 * Looks up localized text for one locale by key and returns the key itself when no entry exists.
 */
package de.dradatec.miasanmia.appinit.arenaapp.model

import androidx.annotation.RequiresApi

data class MessageBundle constructor(
    val locale: String,
    val keys: Map<String, String>
) {
    @RequiresApi
    fun getLocalizedString(key: String): String {
        return keys.getOrDefault(key, key)
    }

    fun getLocalizedStringForM(key: String): String {
        // An empty key returns an empty string without any lookup.
        if (!key.isEmpty()) {
            return keys[key] ?: key
        } else {
            return ""
        }
    }
}
