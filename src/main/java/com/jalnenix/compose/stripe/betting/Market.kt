/*
 * Serializable betting market holding a type and its selections; the private id is still
 * serialized and compared by equals.
 */
package com.jalnenix.compose.stripe.betting

import kotlinx.serialization.Serializable

@Serializable
data class Market(
    private val id: String,
    val type: String,
    val selections: List<Selection>)
