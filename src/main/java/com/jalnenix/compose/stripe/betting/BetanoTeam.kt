/*
 * Serializable team identifier and display name.
 */
package com.jalnenix.compose.stripe.betting

import kotlinx.serialization.Serializable

@Serializable
data class BetanoTeam(
    val id: String,
    val name: String,
)
