/*
 * Card behavior holding only an optional reloading setting, null when absent.
 */
package com.torsano.remote.dtos.card

import kotlinx.serialization.Serializable

@Serializable
data class CardBehaviorDto(val reloading: CardReloadingDto? = null,)
