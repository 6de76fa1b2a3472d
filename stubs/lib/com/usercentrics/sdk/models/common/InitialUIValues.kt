// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.sdk.models.common

/** The layer the consent UI opens with, and the variant it shows. */
data class InitialUIValues(
    var initialLayer: InitialView,
    val variant: UIVariant,
)
