/*
 * Serializable CCPA options: active flag, region, days before reshowing, page-load display and IAB
 * agreement flag.
 */
package com.usercentrics.sdk.models.ccpa

import kotlinx.serialization.Serializable

@Serializable
internal data class CCPAOptions(
    private val iabAgreementExists: Boolean,
    val isActive: Boolean,
    val region: CCPARegion,
    val reshowAfterDays: Int,
    val showOnPageLoad: Boolean
)
