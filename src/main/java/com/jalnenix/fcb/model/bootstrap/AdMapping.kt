package com.jalnenix.fcb.model.bootstrap

import kotlinx.serialization.Serializable

/**
 * A locale's ad units, by slot.
 */
@Serializable
data class AdMapping(
    val home: String? = null
)

/**
 * A locale's ad sizes, by slot.
 */
@Serializable
data class AdSizeMapping(
    val home: String? = null
)
