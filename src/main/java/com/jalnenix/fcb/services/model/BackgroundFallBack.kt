package com.jalnenix.fcb.services.model

/**
 * Its image fields are the BackgroundFallBack types, distinct from those in Background.
 */
data class BackgroundFallBack(
    val nineToTwelveImage: BackgroundFallBackNineToTwelveImage,
    val oneToOneImage: BackgroundFallBackOneToOneImage,
    val sixteenToNineImage: BackgroundFallBackSixteenToNineImage
)
