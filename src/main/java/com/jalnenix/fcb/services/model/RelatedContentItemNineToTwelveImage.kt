/*
 * Four nullable size-named strings; copy and equals come from data class.
 */
package com.jalnenix.fcb.services.model

data class RelatedContentItemNineToTwelveImage(
    val large: String?,
    val medium: String?,
    val small: String?,
    val xtraLarge: String?
)
