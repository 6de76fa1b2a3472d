package com.torsano.domain.entities.card

/**
 * How a card lays out and draws its texts; sizes are in dp (text sizes in sp).
 */
data class CardStyle(
    val textLengthMode: TextLengthMode,
    val textAlignment: TextAlignment,
    val padding: Int,
    val marginHorizontal: Int,
    val cornerRadius: Int?,
    val heading: TextStyle2,
    val subHeading: TextStyle2,
    val button: CardButtonStyle?,
)

data class CardButtonStyle(
    val title: TextStyle2,
    val backgroundColor: String?,
    val outlineColor: String?,
    val outlineWidth: Int?,
    val cornerRadius: Int?,
)

/** A text's look on a card. A null alignment or colour takes the card's. */
data class TextStyle2(
    val font: String?,
    val textSize: Int,
    val lineHeight: Int,
    val textCase: TextCase,
    val letterSpacing: Int,
    val textAlignment: TextAlignment?,
    val textColor: String?,
)
