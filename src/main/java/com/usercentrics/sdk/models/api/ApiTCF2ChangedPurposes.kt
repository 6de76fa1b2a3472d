/*
 * Serializable holder pairing two integer lists, purposes and legIntPurposes, both reassignable.
 */
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiTCF2ChangedPurposes(
    var purposes: List<Int>,
    var legIntPurposes: List<Int>
)
