// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.sdk.models.settings

/** The fixed texts of the consent UI in the selected language. */
internal class UCInternationalizationLabels(
    val general: UCGeneralLabels,
)
