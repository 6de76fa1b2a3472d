package com.jalnenix.fcb.services.model

/**
 * Its image fields are the X types, distinct from those in Background.
 */
data class BackgroundFallBack(
    val nineToTwelveImage: NineToTwelveImageX,
    val oneToOneImage: OneToOneImageX,
    val sixteenToNineImage: SixteenToNineImageX
)
