/*
 * Looks up strings for one locale, and each lookup falls back to the key itself when the map lacks
 * it.
 */
package de.dradatec.miasanmia.appconfig

data class MessageBundle(
    val locale: String,
    val keys: Map<String, String>
) {
    fun getLocalizedString(key: String?): String {
        // A null key gives an empty string, and an absent key is returned unchanged.
        return key?.let {
            keys.getOrDefault(key, key)
        } ?: ""
    }
    fun getLocalizedStringForM(key: String):String {
        // An empty key returns an empty string without checking the map, unlike localized.
        if (key.isEmpty()) {
            return ""
        }
        return keys[key] ?: key
    }

    fun localized(key: String): String = keys.getOrDefault(key, key)
}
