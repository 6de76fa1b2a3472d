/*
 * Turns a fetched card collection DTO into the domain CardCollection. CardRepositoryImpl asks the
 * remote data source for the DTO and maps it with the map extension. The mapping replaces missing
 * ids, names, lists, flags, enums and the theme with fixed defaults.
 */
package com.torsano.remote.card

import com.torsano.domain.entities.card.AspectRatio
import com.torsano.domain.entities.card.BackgroundType
import com.torsano.domain.entities.card.Card2
import com.torsano.domain.entities.card.CardBackground
import com.torsano.domain.entities.card.CardCollection
import com.torsano.domain.entities.card.CardInteractionStatus
import com.torsano.domain.entities.card.CardOrderingMode
import com.torsano.domain.entities.card.CardTheme
import com.torsano.domain.repository.CardRepository
import com.torsano.remote.dtos.card.CardBehaviorDto
import com.torsano.remote.dtos.card.CardBehaviorMapper
import com.torsano.remote.dtos.card.CardCollectionDto
import com.torsano.remote.dtos.card.CardStyleDto
import com.torsano.remote.dtos.card.toCardStyle

class CardRepositoryImpl(
    private val cardRemoteDataSource: CardRemoteDataSource,
    private val cardCacheDataSource: CardCacheDataSource
) : CardRepository {

    /**
     * A null DTO from the remote source yields null, and exceptions from the remote call propagate
     * unchanged.
     */
    override suspend fun getCardCollection(collectionId: String): CardCollection? {
        return cardRemoteDataSource.getCardCollection(collectionId)?.map()
    }

}

/**
 * A null id or name becomes an empty string, and null categoryDetails or cards become empty lists.
 * A null ordering becomes STATIC, while categories passes through unchanged.
 */
internal fun CardCollectionDto.map(): CardCollection = CardCollection(
    id = id.orEmpty(),
    name = name.orEmpty(),
    categories = categories,
    categoryDetails = categoryDetails?.map { it.toFollowableCategory() } ?: emptyList(),
    cards = cards?.map { card ->
        Card2(
            id = card.id.orEmpty(),
            displayTitle = card.displayTitle,
            subtitle = card.subtitle,
            background = card.background?.let {
                // A background without a type still maps to NONE. An absent background becomes
                // NONE with both URLs null, so every Card2 gets a background.
                CardBackground(
                    type = it.type ?: BackgroundType.NONE,
                    assetUrl = it.assetUrl,
                    playcardUrl = it.playcardUrl
                )
            } ?: CardBackground(type = BackgroundType.NONE, assetUrl = null, playcardUrl = null),
            aspectRatio = card.aspectRatio ?: AspectRatio.RATIO_1_1,
            textOverContent = card.textOverContent ?: false,
            action = card.action?.let { it.toAction(false) },
            buttonText = card.buttonText,
            interactionStatus = card.interactionStatus?.let {
                // A missing viewed or tapped flag defaults to false, as does a missing status
                // object.
                CardInteractionStatus(
                    viewed = it.viewed ?: false,
                    tapped = it.tapped ?: false
                )
            } ?: CardInteractionStatus(viewed = false, tapped = false),
            isPinned = card.isPinned ?: false,
            isLive = card.isLive ?: false
        )
    }.orEmpty(),
    orderingMode = ordering ?: CardOrderingMode.STATIC,
    theme = if (theme == null) {
        // With no theme, default-constructed behavior and style DTOs are mapped instead, so every
        // collection carries a theme.
        CardTheme(
            behavior = CardBehaviorMapper.toCardBehavior(CardBehaviorDto()),
            style = CardStyleDto().toCardStyle()
        )
    } else {
        CardTheme(
            behavior = CardBehaviorMapper.toCardBehavior(theme.behavior),
            style = theme.style.toCardStyle()
        )
    }
)
