/*
 * Immutable value holder of four nullable strings named by size.
 */
package com.jalnenix.fcb.services.model

data class OneToOneImage(
    val large: String?,
    val medium: String?,
    val small: String?,
    val xtraLarge: String?
)
