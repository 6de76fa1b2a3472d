/*
 * Mirrors HomeTeamStart's field names, but several fields are typed Any, so callers must cast
 * them.
 */
package com.jalnenix.fcb.services.model

data class Start(
    val cardIcon: String,
    val cards: List<Any>,
    val dateOfBirth: Any,
    val fullBodyImage: Any,
    val headshotImage: Any,
    val href: Any,
    val id: String,
    val matchStatistics: MatchStatistics,
    val name: String,
    val number: String,
    val numberOfGoals: Int,
    val position: Any
)
