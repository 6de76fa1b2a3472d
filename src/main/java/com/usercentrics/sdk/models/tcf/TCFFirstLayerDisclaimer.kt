/*
 * Serializable pair of scope strings; neither has a default, so decoding needs both.
 */
package com.usercentrics.sdk.models.tcf

import kotlinx.serialization.Serializable

@Serializable
internal data class TCFFirstLayerDisclaimer(
    private val globalScope: String,
    private val serviceScope: String
)
