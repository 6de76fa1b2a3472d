/*
 * Serializable powered-by settings with an enable flag, URLs and labels; the private partner
 * fields may be null.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
data class UCPoweredBy(
    val isEnabled: Boolean,
    val label: String,
    private val partnerUrl: String?,
    private val partnerUrlLabel: String?,
    val url: String,
    val urlLabel: String,
)
