/*
 * Lists the match center tabs and gives each one the fully qualified class name of the fragment it
 * shows, so a tab can be turned into a class name string.
 */
package com.jalnenix.fcb.screens.matchdayfeed

import com.jalnenix.fcb.screens.matchdetails.commentary.CommentaryFragment
import com.jalnenix.fcb.screens.matchdetails.highlights.HighlightsFragment
import com.jalnenix.fcb.screens.matchdetails.lineup.LineupFragment
import com.jalnenix.fcb.screens.matchdetails.matchday.MatchdayFragment
import com.jalnenix.fcb.screens.matchdetails.matchinfo.MatchInfoFragment
import com.jalnenix.fcb.screens.matchdetails.standings.MatchDetailsStandingsFragment
import com.jalnenix.fcb.screens.matchdetails.stats.MatchStatsFragment

enum class MatchCenterTab constructor(val className: String) {
    /**
     * None has an empty class name, so it names no fragment.
     */
    None(""),
    Ticker(CommentaryFragment::class.java.name),
    /**
     * The tab names and fragment names do not always match: News uses MatchInfoFragment, and Table
     * uses MatchDetailsStandingsFragment.
     */
    News(MatchInfoFragment::class.java.name),
    Matchday(MatchdayFragment::class.java.name),
    Table(MatchDetailsStandingsFragment::class.java.name),
    Stats(MatchStatsFragment::class.java.name),
    Highlights(HighlightsFragment::class.java.name),
    Lineup(LineupFragment::class.java.name)
}
