// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.sdk.models.settings

/** The look of the consent UI. */
internal class UCViewSettings(
    val customization: UCCustomization,
)
