/*
 * Serializable TCF vendor record whose features, purposes, legitimate interest and special entries
 * are each held as plain strings.
 */
package com.usercentrics.sdk.models.tcf

import kotlinx.serialization.Serializable

@Serializable
data class TCFVendor(
    val features: String,
    val legitimateInterest: String,
    val purposes: String,
    val specialFeatures: String,
    val specialPurposes: String
)
