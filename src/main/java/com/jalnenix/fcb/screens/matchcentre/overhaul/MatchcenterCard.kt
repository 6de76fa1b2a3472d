package com.jalnenix.fcb.screens.matchcentre.overhaul

import androidx.compose.runtime.Immutable

import com.jalnenix.fcb.repositories.MatchSchedule

import de.dradatec.miasanmia.tools.MatchId

@Immutable
sealed interface MatchcenterCard {
    /**
     * Banners carry no match, so their id is null. The when covers every sealed case, so a new
     * card type must be added here.
     */
    val matchId: MatchId?
        get() = when (this) {
            is HighlightMatch -> match.matchId
            is Match -> match.matchId
            is Banner -> null
        }

    @Immutable
    data class HighlightMatch(val match: MatchSchedule.Match) : MatchcenterCard {
        /**
         * This empty companion lets extensions such as Dummy be reached as
         * MatchcenterCard.HighlightMatch.Dummy.
         */
        companion object
    }

    @Immutable
    data class Match(val match: MatchSchedule.Match) : MatchcenterCard {
        companion object
    }

    @Immutable
    data class Banner(val banner: MatchSchedule.Banner) : MatchcenterCard {
        companion object
    }
}
