/*
 * Lists supported languages; code joins the two codes, so English gives "en-GB".
 */
package de.dradatec.miasanmia.localization

enum class Language(val languageCode: String, val countryCode: String) {
    German("de", "DE"),
    English("en", "GB"),
    Spanish("es", "ES");

    val code: String
        get() = "$languageCode-$countryCode"
}
