/*
 * Picks the card's media composable by background type, inside a box sized to the card's ratio,
 * and passes the active flag on as image visibility or video autoplay. The image and video report
 * views through callbacks of different shapes, so the image callback is wrapped to pass the card.
 */
package com.torsano.ui.compose.components.cards.cardcontent

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import com.torsano.domain.entities.card.AspectRatio
import com.torsano.domain.entities.card.BackgroundType
import com.torsano.ui.compose.components.cards.CardLoadingBackground
import com.torsano.ui.compose.components.cards.CardUiModel
import com.torsano.ui.compose.components.cards.exoplayerfactory.CardExoPlayerFactory

/**
 * A card's image or video at the card's aspect ratio and full width. The video plays only while
 * the card is [isActive]; [onMediaEvent] is told once the card's media has been seen.
 */
@Composable
internal fun CardMediaContent(
    card: CardUiModel,
    exoPlayerFactory: CardExoPlayerFactory,
    modifier: Modifier = Modifier,
    isActive: Boolean,
    onMediaEvent: (CardUiModel) -> Unit,
) {
    // Full width with aspectRatio gives height = width / ratio, e.g. 360 wide at 16:9 is 202.5
    // high; clipToBounds keeps the media from drawing outside the box.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(card.aspectRatio.ratio)
            .clipToBounds(),
    ) {
        when (card.background.type) {
            BackgroundType.IMAGE -> CardImageContent(
                imageUrl = card.assetUrl,
                isVisible = isActive,
                onViewed = { onMediaEvent(card) },
            )

            BackgroundType.VIDEO -> CardVideoContent(
                cardUiModel = card,
                exoPlayerFactory = exoPlayerFactory,
                autoPlay = isActive,
                onViewed = onMediaEvent,
            )

            // A card with no background shows the loading surface and never calls onMediaEvent.
            BackgroundType.NONE -> CardLoadingBackground(modifier = Modifier.fillMaxSize())
        }
    }
}

/** Width over height. */
private val AspectRatio.ratio: Float
    get() = when (this) {
        // Each ratio is width over height, so tall shapes such as 9:16 come out below 1.
        AspectRatio.RATIO_16_9 -> 16f / 9f
        AspectRatio.RATIO_1_1 -> 1f
        AspectRatio.RATIO_2_3 -> 2f / 3f
        AspectRatio.RATIO_4_1 -> 4f
        AspectRatio.RATIO_4_5 -> 4f / 5f
        AspectRatio.RATIO_9_16 -> 9f / 16f
    }
