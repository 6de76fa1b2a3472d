package com.usercentrics.sdk.models.settings

/**
 * The languages the header's language switch offers and the one selected.
 */
data class UCLanguageSettings(
    val availableLanguages: List<String>,
    val languageSelected: String,
)
