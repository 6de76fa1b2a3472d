/*
 * One serializable selection with display prices; the private original price is still serialized
 * and compared by equals.
 */
package com.jalnenix.compose.stripe.betting

import kotlinx.serialization.Serializable

@Serializable
data class Selection(
    val id: String,
    val formattedPrice: String,
    private val originalFormattedPrice: String
)
