/*
 * Holds one shared message bundle that localized reads from; initialize or justLanguage replaces
 * it, and lookups fall back to the key.
 */
package de.dradatec.miasanmia.localization

object FcbLocalization {
    private var messageBundle: MessageBundle? = null

    fun initialize(keys: Map<String, String>, language: Language) {
        messageBundle = MessageBundle(language, keys)
    }

    fun justLanguage(language: Language) {
        // Keeps the keys already loaded, or an empty map if never initialized.
        messageBundle = MessageBundle(language, messageBundle?.keys ?: mapOf())
    }

    fun localized(key: String?): String {
        // With no bundle, returns the key itself, or empty text for null.
        return messageBundle?.localized(key ?: "") ?: key ?: ""
    }

    val language: Language
        get() = messageBundle?.language ?: Language.German
}
