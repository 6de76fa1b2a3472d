/*
 * Reads language and region from the default Locale, prefers the app language held by
 * MiasanmiaPaymentSingleton, and picks channel IDs and an Arena locale tag from them.
 */
package de.dradatec.miasanmia.tools

import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import java.util.Locale

public object LanguageHelper {
    public val deviceLanguage: String
        get() = Locale.getDefault().language

    public val deviceRegion: String
        get() = Locale.getDefault().country

    public val appLanguage: String
        get() = MiasanmiaPaymentSingleton.appLanguage ?: deviceLanguage

    public val deviceLocale: String
        get() = Locale.getDefault().toLanguageTag()

    /**
     * Only "de" selects de_DE; every other language uses en_GB, and a missing config yields an
     * empty string.
     */
    public val currentChannelID: String
        get() =
            when (appLanguage) {
                "de" -> MiasanmiaPaymentSingleton.appConfigArenaApp?.languages?.de_DE ?: ""
                "en" -> MiasanmiaPaymentSingleton.appConfigArenaApp?.languages?.en_GB ?: ""
                else -> MiasanmiaPaymentSingleton.appConfigArenaApp?.languages?.en_GB ?: ""
            }

    /**
     * Checks the first two letters of the tag, so "fr-FR" returns "fr-FR" and "nl-NL" returns
     * "en-GB".
     */
    public fun getValidLocaleForArenaApp(): String {
        val supportedLanguages = listOf("de", "en", "es", "it", "fr", "pl")

        val deviceLocale = deviceLocale
        if (supportedLanguages.contains(deviceLocale.lowercase().take(2))) {
            return deviceLocale
        }

        return "en-GB"
    }
}
