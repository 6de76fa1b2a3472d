/*
 * Carries a card collection for kotlinx.serialization, where every field defaults to null so
 * payloads missing any key still decode.
 */
package com.torsano.remote.dtos.card

import com.torsano.domain.entities.card.CardOrderingMode
import com.torsano.remote.dtos.FollowableCategoryDto
import kotlinx.serialization.Serializable

/**
 * Each nested type used here must also be serializable.
 */
@Serializable
data class CardCollectionDto(
    val id: String? = null,
    val name: String? = null,
    val categories: List<String>? = null,
    val categoryDetails: List<FollowableCategoryDto>? = null,
    val cards: List<CardDto>? = null,
    val ordering: CardOrderingMode? = null,
    val theme: CardThemeDto? = null
)
