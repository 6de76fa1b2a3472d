/*
 * Serializable group of six required label strings, of which only disclaimer is private.
 */
package com.usercentrics.sdk.models.tcf

import kotlinx.serialization.Serializable

@Serializable
data class TCFGeneralLabels(
    private val disclaimer: String,
    val features: String,
    val iabVendors: String,
    val nonIabPurposes: String,
    val nonIabVendors: String,
    val purposes: String
)
