package com.jalnenix.fcb.screens.matchcentre.overhaul

import com.jalnenix.fcb.screens.matchdayfeed.compose.MatchState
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

    /**
     * True for a match that is still to come or under way; banners never are. In a list ordered by
     * kickoff, the first such card is the next match.
     */
    fun isNext(): Boolean = when (this) {
        is HighlightMatch -> match.state.isNextState()
        is Match -> match.state.isNextState()
        is Banner -> false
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

private fun MatchState.isNextState(): Boolean =
    this == MatchState.PreMatch || this == MatchState.Live || this == MatchState.Interrupted
