package com.jalnenix.fcb.services.model

/**
 * Same fields as BackgroundFallBackSixteenToNineImage, yet a separate type, so values cannot be passed
 * interchangeably.
 */
data class RelatedContentItemSixteenToNineImage(
        val large: String?,
        val medium: String?,
        val small: String?,
        val xtraLarge: String?
)
