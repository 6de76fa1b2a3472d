/*
 * Same four nullable fields as BackgroundFallBackSixteenToNineImage, yet not interchangeable with
 * it.
 */
package com.jalnenix.fcb.services.model

data class SixteenToNineImage(
        val large: String?,
        val medium: String?,
        val small: String?,
        val xtraLarge: String?
)
