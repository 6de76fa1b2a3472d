/*
 * Request options whose three fields use contextual serialization; only headers, a string map, is
 * readable outside.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
@Suppress("MaxLineLength")
data class UCOptionalOptions(
    @Contextual private val credentials: Any,
    @Contextual val headers: Map<String, String>,
    @Contextual private val mode: Any
)
