// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.sdk.models.settings

/** What the header of a layer shows. */
internal class UCHeaderSettings(
    val title: String,
    val contentDescription: String,
    val shortDescription: String?,
    val language: UCLanguage?,
    val links: List<List<UCLink>>,
) {
    /**
     * From the settings mappers: the short description (null when not enabled), the long one
     * shown in full, and the language switch (null when hidden).
     */
    constructor(
        title: String,
        description: String?,
        longDescription: String,
        language: UCLanguageSettings?,
        links: List<List<UCLink>>,
    ) : this(
        title = title,
        contentDescription = longDescription,
        shortDescription = description,
        language = language?.let { UCLanguage(available = it.availableLanguages, selected = it.languageSelected) },
        links = links,
    )
}
