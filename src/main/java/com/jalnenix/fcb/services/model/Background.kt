/*
 * Groups three background image variants, each held as its own model type.
 */
package com.jalnenix.fcb.services.model

data class Background(
    val nineToTwelveImage: NineToTwelveImage,
    val oneToOneImage: OneToOneImage,
    val sixteenToNineImage: SixteenToNineImage
)
