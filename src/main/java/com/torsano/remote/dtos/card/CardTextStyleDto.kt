/*
 * Serializable text style for a card, with every field optional and null by default, so missing
 * keys still deserialize and the mapper supplies fallbacks.
 */
package com.torsano.remote.dtos.card

import com.torsano.domain.entities.card.TextAlignment
import com.torsano.domain.entities.card.TextCase

import kotlinx.serialization.Serializable

@Serializable
data class CardTextStyleDto(
    val font: String? = null,
    val textSize: Int? = null,
    val lineHeight: Int? = null,
    val textCase: TextCase? = null,
    val letterSpacing: Int? = null,
    val textAlignment: TextAlignment? = null,
    val textColor: String? = null
)
