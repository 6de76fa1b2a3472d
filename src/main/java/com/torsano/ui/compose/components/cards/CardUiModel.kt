package com.torsano.ui.compose.components.cards

import com.torsano.domain.entities.card.Card2
import com.torsano.domain.entities.card.CardTheme

/**
 * The theme comes from the caller, and collections pass their own theme. Note that subHeading
 * becomes subtitle.
 */
internal fun Card2.toUiModel(theme: CardTheme): CardUiModel {
    return CardUiModel(
        id = this.id,
        title = this.title,
        subtitle = this.subHeading,
        background = this.background,
        aspectRatio = this.aspectRatio,
        textOverContent = this.textOverContent,
        action = this.action,
        theme = theme,
        buttonText = this.buttonText,
        assetUrl = this.assetUrl
    )
}
