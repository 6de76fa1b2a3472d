/*
 * Serializable category record with no default values, so decoding fails unless the input has all
 * five fields.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiCategory(
    val categorySlug: String,
    val description: String,
    val isEssential: Boolean,
    val isHidden: Boolean,
    val label: String
)
