/*
 * Immutable image record with small, medium and large sources as strings; all other fields are
 * untyped.
 */
package com.jalnenix.fcb.services.model

data class FullBodyImage(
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
