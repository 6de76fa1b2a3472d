// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

/** The consent strings stored beside the consents (TCF and GPP). */
@Serializable
internal data class GraphQLConsentString(
    val tcString: String? = null,
    val gppString: String? = null,
)
