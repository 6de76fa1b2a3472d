/*
 * Holds one home-team player's data; only id, name, number and match statistics are typed, and
 * every other field is Any.
 */
package com.jalnenix.fcb.services.model

data class HomeTeamPlayerOn(
    val cardIcon: Any,
    val cards: List<Any>,
    val dateOfBirth: Any,
    val fullBodyImage: Any,
    val headshotImage: Any,
    val href: Any,
    val id: String,
    val matchStatistics: HomeTeamPlayerOnMatchStatistics,
    val name: String,
    val number: String,
    val numberOfGoals: Any,
    val position: Any
)
