/*
 * Holds image URLs at three sizes plus loosely typed metadata fields.
 */
package com.jalnenix.fcb.services.model

/**
 * The fields typed Any accept a non-null value of any type.
 */
data class HomeTeamPlayerOffFullBodyImage(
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
