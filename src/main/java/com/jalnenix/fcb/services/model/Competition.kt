/*
 * Holds one competition with its season and matchday; urlPart accepts any value.
 */
package com.jalnenix.fcb.services.model

data class Competition(
    val id: String,
    val matchDayId: String,
    val matchday: String,
    val name: String,
    val seasonId: String,
    val seasonName: String,
    val urlPart: Any
)
