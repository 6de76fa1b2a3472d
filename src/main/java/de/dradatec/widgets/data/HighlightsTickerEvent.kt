/*
 * Models each kind of ticker event as a sealed subclass, so a when over an event can be exhaustive
 * without an else branch. Each subclass exposes only its public fields; the private ones are
 * stored but cannot be read from outside.
 */
package de.dradatec.widgets.data

import de.dradatec.widgets.matchdayresult.type.CardType
import de.dradatec.widgets.matchdayresult.type.GoalType
import de.dradatec.widgets.matchdayresult.type.MatchPeriod

sealed class HighlightsTickerEvent {
    class Card(private val headline: String,
               private val comment: String,
               val cardType: CardType,
               val playerCard: HighlightsTickerPlayer
    ) : HighlightsTickerEvent()

    /**
     * Nullable isFcbEvent gives three states; null differs from false in checks such as isFcbEvent
     * == true.
     */
    class Goal(val headline: String,
               val comment: String,
               val goalType: GoalType,
               val retracted: Boolean,
               private val awayTeamEmblem: String,
               val isFcbEvent: Boolean?,
               val scorer: HighlightsTickerPlayer
    ) : HighlightsTickerEvent()

    class Shootout(val headline: String,
                   val comment: String,
                   val isFcbEvent: Boolean?,
                   val scorer: HighlightsTickerPlayer,
                   val shootOutHit: HighlightsShot
    ) : HighlightsTickerEvent()

    class Substitution(private val headline: String,
                       private val comment: String,
                       val playerJoin: HighlightsTickerPlayer,
                       val playerLeave: HighlightsTickerPlayer
    ) : HighlightsTickerEvent()

    /**
     * matchPeriod is nullable, so a whistle may carry no period.
     */
    class Whistle(val headline: String,
                  private val comment: String,
                  val matchPeriod: MatchPeriod?
    ) : HighlightsTickerEvent()

    /**
     * Only the headline can be read from outside.
     */
    class Var(val headline: String,
              private val comment: String
    ) : HighlightsTickerEvent()
}
