/*
 * Button style whose title text style, string colors, outline width and corner radius all default
 * to null.
 */
package com.torsano.remote.dtos.card

import kotlinx.serialization.Serializable

@Serializable
data class CardButtonStyleDto(
    val title: CardTextStyleDto? = null,
    val backgroundColor: String? = null,
    val outlineColor: String? = null,
    val outlineWidth: Int? = null,
    val cornerRadius: Int? = null
)
