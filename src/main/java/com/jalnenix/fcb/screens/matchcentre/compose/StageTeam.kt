/*
 * Holds one team's display data for the match-centre stage, including its score and goals.
 */
package com.jalnenix.fcb.screens.matchcentre.compose

import androidx.compose.runtime.Immutable
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.Team

@Immutable
data class StageTeam(
    val team: Team,
    val name: String,
    val mediumName: String,
    val shortName: String,
    val logo: ImageSource,
    val score: Int,
    val goals: List<GoalEntry>,
) {

    /**
     * Tries name, then mediumName, then shortName, and returns the first whose length is at most
     * limit, or null if none fits. For example, with limit 14, a 16-char name and a 9-char
     * mediumName give mediumName.
     */
    fun nameWithMaxChars(limit: Int = 14): String? {
        val isNameValid: (String) -> Boolean = {
            it.length <= limit
        }

        return name.takeIf(isNameValid)
            ?: mediumName.takeIf(isNameValid)
            ?: shortName.takeIf(isNameValid)
    }
}
