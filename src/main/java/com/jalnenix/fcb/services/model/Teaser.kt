/*
 * Carries four non-null strings keyed by size names, copied and compared by value.
 */
package com.jalnenix.fcb.services.model

data class Teaser(
    val large: String,
    val medium: String,
    val small: String,
    val xtraLarge: String
)
