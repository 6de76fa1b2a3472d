/*
 * Looks up a key in the map, returning the key itself when absent.
 */
package de.dradatec.miasanmia.localization

data class MessageBundle(val language: Language, val keys: Map<String, String>) {
    fun localized(key: String) = keys.getOrDefault(key, key)
}
