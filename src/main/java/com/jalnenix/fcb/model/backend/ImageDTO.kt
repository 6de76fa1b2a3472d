/*
 * Carries a content block type and four optional image strings.
 */
package com.jalnenix.fcb.model.backend

data class ImageDTO(
    val contentBlockType: String?,
    val url: String?,
    val small: String?,
    val medium: String?,
    val large: String?,
)
