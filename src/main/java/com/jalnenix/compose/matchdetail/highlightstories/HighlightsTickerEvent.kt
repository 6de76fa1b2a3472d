/*
 * Models each kind of ticker event as a subclass of one sealed class, so a `when` without an else
 * branch must cover all six kinds. Each kind carries a headline and a comment. The subclasses are
 * plain classes, so two events with equal fields are still unequal under ==.
 */
package com.jalnenix.compose.matchdetail.highlightstories

import de.dradatec.miasanmia.type.CardType
import de.dradatec.miasanmia.type.GoalType
import de.dradatec.miasanmia.type.MatchPeriod

sealed class HighlightsTickerEvent {

    /**
     * isFcbEvent is a nullable Boolean, so code must handle null apart from false.
     */
    class Card(
        val headline: String,
        val comment: String,
        val cardType: CardType,
        val retracted: Boolean,
        val playerCard: HighlightsTickerPlayer,
        val isFcbEvent: Boolean?
    ) : HighlightsTickerEvent()

    class Goal(
        val headline: String,
        val comment: String,
        val goalType: GoalType,
        val retracted: Boolean,
        val awayTeamEmblem: String,
        val isFcbEvent: Boolean?,
        val scorer: HighlightsTickerPlayer
    ) : HighlightsTickerEvent()

    class Shootout(
        val headline: String,
        val comment: String,
        val isFcbEvent: Boolean?,
        val scorer: HighlightsTickerPlayer,
        val shootOutHit: HighlightsShot
    ) : HighlightsTickerEvent()

    class Substitution(
        val headline: String,
        val comment: String,
        val playerJoin: HighlightsTickerPlayer,
        val playerLeave: HighlightsTickerPlayer,
        val isFcbEvent: Boolean?
    ) : HighlightsTickerEvent()

    class Var(
        val headline: String,
        val comment: String
    ) : HighlightsTickerEvent()

    /**
     * matchPeriod may be null, so a whistle need not name a period.
     */
    class Whistle(
        val headline: String,
        val comment: String,
        val matchPeriod: MatchPeriod?
    ) : HighlightsTickerEvent()
}
