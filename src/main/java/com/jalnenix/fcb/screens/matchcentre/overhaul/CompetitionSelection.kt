/*
 * Represents a choice of competitions: All covers every competition, and Only narrows it to the
 * single wrapped Competition.
 */
package com.jalnenix.fcb.screens.matchcentre.overhaul

import androidx.compose.runtime.Immutable

import de.dradatec.miasanmia.tools.Competition

@Immutable
sealed interface CompetitionSelection {
    @Immutable
    data object All : CompetitionSelection
    @Immutable
    data class Only(val competition: Competition) : CompetitionSelection
}
