/*
 * Holds a match's officials: the three on-field names are required, while the fourth and video
 * officials may be null.
 */
package com.jalnenix.compose.matchdetail.lineup

import androidx.compose.runtime.Immutable

@Immutable
data class Referees(
    val matchOfficial: String,
    val firstLineman: String,
    val secondLineman: String,
    val fourthOfficial: String?,
    private val videoAssistantRefereeOfficial: String?,
    private val videoAssistantRefereeAssistant: String?
)
