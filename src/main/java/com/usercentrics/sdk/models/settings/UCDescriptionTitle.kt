/*
 * Serializable pair of a title and its accompanying description text.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
data class UCDescriptionTitle(
    val titleDescription: String,
    val title: String
)
