/*
 * Serializable button setting exposing only its label; the enabled flag and optional url stay
 * private.
 */
package com.usercentrics.sdk.models.settings

import kotlinx.serialization.Serializable

@Serializable
data class UCButton(
    private val isEnabled: Boolean,
    val label: String,
    private val url: String? = null,
)
