// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.sdk.models.settings

/** What the header of a layer shows. */
internal class UCHeaderSettings(
    val title: String,
    val contentDescription: String,
    val shortDescription: String?,
    val language: UCLanguage?,
    val links: List<List<UCLink>>,
)
