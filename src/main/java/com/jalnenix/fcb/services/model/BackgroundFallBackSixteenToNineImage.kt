/*
 * Holds four nullable size-named strings; equality, hashing and copying come from the data class.
 */
package com.jalnenix.fcb.services.model

data class BackgroundFallBackSixteenToNineImage(
        val large: String?,
        val medium: String?,
        val small: String?,
        val xtraLarge: String?
)
