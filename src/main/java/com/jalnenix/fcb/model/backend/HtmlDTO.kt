/*
 * Holds a nullable HTML content string in a plain class, not Parcelable.
 */
package com.jalnenix.fcb.model.backend

data class HtmlDTO(
    val content: String?
)
