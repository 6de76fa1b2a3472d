/*
 * Holds one locale's key-to-text map and resolves keys against it, returning the key itself when
 * no entry exists.
 */
package de.dradatec.miasanmia.article.helper

import androidx.annotation.RequiresApi

data class MessageBundle(
    val locale: String,
    val keys: Map<String, String>
) {
    @RequiresApi
    fun getLocalizedString(key: String): String {
        return this.keys.getOrDefault(key, key)
    }

    fun localized(key: String): String {
        return this.keys.getOrDefault(key, key)
    }

    /**
     * An empty key yields an empty string. Lookup uses get with the Elvis operator instead of
     * getOrDefault, which Android offers only from API level 24.
     */
    fun getLocalizedStringForM(key: String): String {
        if (key.isEmpty()) {
            return ""
        }
        return this.keys.get(key) ?: key
    }
}
