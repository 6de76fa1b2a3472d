// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.sdk.models.settings

import com.usercentrics.sdk.models.api.UCLinkType
import kotlinx.serialization.Serializable

/** A link of the consent UI: a web page, or a layer of the UI itself. */
@Serializable
data class UCLink(
    val label: String,
    val url: String? = null,
    val linkType: UCLinkType = UCLinkType.URL,
)
