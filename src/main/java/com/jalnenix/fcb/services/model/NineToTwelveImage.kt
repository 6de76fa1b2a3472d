/*
 * Groups four optional strings by size, from small to extra large. Any of them may be null, and
 * equality compares all four.
 */
package com.jalnenix.fcb.services.model

data class NineToTwelveImage(
    val large: String?,
    val medium: String?,
    val small: String?,
    val xtraLarge: String?
)
