/*
 * Holds card styling in serialized form, nesting text and button styles; every field defaults to
 * null, so input may omit any key.
 */
package com.torsano.remote.dtos.card

import com.torsano.domain.entities.card.TextAlignment
import com.torsano.domain.entities.card.TextLengthMode
import kotlinx.serialization.Serializable

@Serializable
data class CardStyleDto(
    val textLengthMode: TextLengthMode? = null,
    val textAlignment: TextAlignment? = null,
    val padding: Int? = null,
    val marginHorizontal: Int? = null,
    val cornerRadius: Int? = null,
    val heading: CardTextStyleDto? = null,
    val subHeading: CardTextStyleDto? = null,
    val button: CardButtonStyleDto? = null,
)
