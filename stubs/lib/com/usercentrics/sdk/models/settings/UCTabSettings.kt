// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.sdk.models.settings

/** A tab of the second layer: its title and the card sections it shows. */
internal data class UCTabSettings(
    val label: String,
    val content: UCTabContent,
) {
    val title: String get() = label
}

internal sealed class UCTabContent(val cardUISections: List<UCCardUISection>)

internal class UCCategoriesContent(cardUISections: List<UCCardUISection>) : UCTabContent(cardUISections)

internal class UCServicesContent(cardUISections: List<UCCardUISection>) : UCTabContent(cardUISections)
