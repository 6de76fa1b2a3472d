/*
 * Serializable pair of private on and off label strings, both required.
 */
package com.usercentrics.sdk.models.tcf

import kotlinx.serialization.Serializable

@Serializable
internal data class TCFLabelOnOff(
    private val onLabel: String,
    private val offLabel: String
)
