package com.torsano.remote.dtos.card

import com.torsano.domain.entities.card.CardBehavior

object CardBehaviorMapper {
    /** A missing behavior or flag means the collection is not fetched again. */
    fun toCardBehavior(dto: CardBehaviorDto?): CardBehavior = CardBehavior(
        reloadOnAppForeground = dto?.reloading?.reloadOnForeground ?: false,
        reloadOnResume = dto?.reloading?.reloadOnExit ?: false,
    )
}
