/*
 * Holds a substitute player record whose images, link, birth date and position are typed only as
 * Any.
 */
package com.jalnenix.fcb.services.model

data class Substitute(
    val cardIcon: String,
    val cards: List<Any>,
    val dateOfBirth: Any,
    val fullBodyImage: Any,
    val headshotImage: Any,
    val href: Any,
    val id: String,
    val matchStatistics: SubstituteMatchStatistics,
    val name: String,
    val number: String,
    val numberOfGoals: Int,
    val position: Any
)
