/*
 * Holds an untyped additionalTime, an integer matchTime and a text time, immutable once built.
 */
package com.jalnenix.fcb.services.model

data class HomeTeamGoalTime(
    val additionalTime: Any,
    val matchTime: Int,
    val time: String
)
