/*
 * Serializable disclosure entry whose type is converted by DisclosuresObjectTypeSerializer;
 * optional fields absent from the input take their declared defaults, so name becomes an empty
 * string.
 */
package com.usercentrics.sdk.models.settings

import com.usercentrics.sdk.models.tcf.DisclosuresObjectType
import com.usercentrics.sdk.models.tcf.DisclosuresObjectTypeSerializer
import kotlinx.serialization.Serializable

@Serializable
data class UCDisclosuresObject(
    val identifier: String,
    @Serializable(with = DisclosuresObjectTypeSerializer::class) val type: DisclosuresObjectType,
    val maxAgeSeconds: Double? = null,
    val domain: String? = null,
    val purposes: List<Int> = emptyList(),
    val name: String? = ""
)
