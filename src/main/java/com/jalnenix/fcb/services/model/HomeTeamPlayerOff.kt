/*
 * Holds one player's record as an immutable value, with images and match statistics in nested
 * typed objects.
 */
package com.jalnenix.fcb.services.model

/**
 * cardIcon, cards' elements and numberOfGoals are typed Any, so callers must check their types
 * before use.
 */
data class HomeTeamPlayerOff(
    val cardIcon: Any,
    val cards: List<Any>,
    val dateOfBirth: String,
    val fullBodyImage: HomeTeamPlayerOffFullBodyImage,
    val headshotImage: HomeTeamPlayerOffHeadshotImage,
    val href: String,
    val id: String,
    val matchStatistics: HomeTeamPlayerOffMatchStatistics,
    val name: String,
    val number: String,
    val numberOfGoals: Any,
    val position: String
)
