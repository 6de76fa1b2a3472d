/*
 * Resolves text for one locale from a key-to-string map.
 */
package de.dradatec.miasanmia.payment.appconfig

data class MessageBundle (
    val locale: String,
    val keys: Map<String, String>
) {

    fun getLocalizedString(key: String?): String {
        // An unknown key comes back unchanged, and a null key gives an empty string.
        return key?.let { keys.getOrDefault(it, it) } ?: ""
    }
}
