/*
 * Same fields as FullBodyImage, but a separate data class, so a value of either type never equals
 * one of the other.
 */
package com.jalnenix.fcb.services.model

data class HomeTeamPlayerOffHeadshotImage(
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
