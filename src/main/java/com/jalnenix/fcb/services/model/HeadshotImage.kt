/*
 * Holds one headshot image entry; only contentBlockType and the small, medium and large fields are
 * String, the rest Any.
 */
package com.jalnenix.fcb.services.model

data class HeadshotImage(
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
