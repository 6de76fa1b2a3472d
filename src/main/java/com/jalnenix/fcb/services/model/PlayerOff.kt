/*
 * Holds one player record with id, name, number, goal count and match statistics; many fields are
 * non-null Any.
 */
package com.jalnenix.fcb.services.model

data class PlayerOff(
    val cardIcon: Any,
    val cards: List<Any>,
    val dateOfBirth: Any,
    val fullBodyImage: Any,
    val headshotImage: Any,
    val href: Any,
    val id: String,
    val matchStatistics: PlayerOffMatchStatistics,
    val name: String,
    val number: String,
    val numberOfGoals: Int,
    val position: Any
)
