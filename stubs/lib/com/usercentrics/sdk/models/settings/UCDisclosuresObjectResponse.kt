// Stands in for a class of the consent SDK that the copy in src/main/java/com/usercentrics uses and lacks (not served by any registry).
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

/** A device storage disclosure document: the cookies and storage entries a service uses. */
@Serializable
data class UCDisclosuresObjectResponse(
    val disclosures: List<UCDisclosuresObject> = emptyList(),
)
