/*
 * Mirrors HeadshotImage field for field; as a data class, equals and hashCode compare all eleven
 * fields, the Any-typed ones included.
 */
package com.jalnenix.fcb.services.model

data class HomeTeamSubstituteHeadshotImage(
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
