/*
 * Holds four nullable strings by size; copy() can replace one and keep the rest.
 */
package com.jalnenix.fcb.services.modelhero

data class SixteenToNineImage(
    val large: String?,
    val medium: String?,
    val small: String?,
    val xtraLarge: String?
)
