/*
 * Holds four nullable strings, one per size; data class equality compares all four.
 */
package com.jalnenix.fcb.services.modelhero

data class NineToTwelveImage(
    val large: String?,
    val medium: String?,
    val small: String?,
    val xtraLarge: String?
)
