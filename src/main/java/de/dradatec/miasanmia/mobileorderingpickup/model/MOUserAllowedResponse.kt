package de.dradatec.miasanmia.mobileorderingpickup.model

/**
 * MobileOrdering allowance check response.
 */
data class MOUserAllowedResponse(
    val success: Boolean,
    val message: String?,
    val code: String?,
    val level: String?,
    val timestamp: String?,
)
