/*
 * Image data class; small, medium, large and contentBlockType are Strings, and all other fields
 * are untyped Any.
 */
package com.jalnenix.fcb.services.model

data class HomeTeamSubstituteFullBodyImage(
    val caption: Any,
    val contentBlockType: String,
    val description: Any,
    val focusX: Any,
    val focusY: Any,
    val large: String,
    val medium: String,
    val origHeight: Any,
    val origUrl: Any,
    val origWidth: Any,
    val small: String
)
