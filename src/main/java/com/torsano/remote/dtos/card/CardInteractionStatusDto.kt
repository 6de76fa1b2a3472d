/*
 * Records whether a card was viewed or tapped; absent flags decode as null.
 */
package com.torsano.remote.dtos.card

import kotlinx.serialization.Serializable

@Serializable
data class CardInteractionStatusDto(
    val viewed: Boolean? = null,
    val tapped: Boolean? = null,
)
