package com.jalnenix.fcb.services.model

/**
 * Here images, href, position and dateOfBirth are Any, unlike in HomeTeamPlayerOff.
 */
data class PlayerOn(
    val cardIcon: Any,
    val cards: List<Any>,
    val dateOfBirth: Any,
    val fullBodyImage: Any,
    val headshotImage: Any,
    val href: Any,
    val id: String,
    val matchStatistics: PlayerOnMatchStatistics,
    val name: String,
    val number: String,
    val numberOfGoals: Any,
    val position: Any
)
