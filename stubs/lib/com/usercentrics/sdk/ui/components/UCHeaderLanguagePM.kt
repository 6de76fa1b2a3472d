// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.sdk.ui.components

/** The header's language choice; the callback reports whether the switch succeeded. */
internal class UCHeaderLanguagePM(
    val availableLanguages: List<String>,
    val selectedLanguage: String,
    val onSelectLanguage: (language: String, onSelectLanguage: (success: Boolean) -> Unit) -> Unit,
)
