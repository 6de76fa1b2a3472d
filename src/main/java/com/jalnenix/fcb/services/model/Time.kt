/*
 * Has the same three fields as HomeTeamGoalTime but is a separate type, so the two never compare
 * equal.
 */
package com.jalnenix.fcb.services.model

data class Time(
    val additionalTime: Any,
    val matchTime: Int,
    val time: String
)
