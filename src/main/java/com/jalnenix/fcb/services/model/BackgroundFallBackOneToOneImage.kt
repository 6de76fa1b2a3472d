/*
 * Holds four nullable size-named strings; equality compares all four.
 */
package com.jalnenix.fcb.services.model

data class BackgroundFallBackOneToOneImage(
    val large: String?,
    val medium: String?,
    val small: String?,
    val xtraLarge: String?
)
