/*
 * Closed set of ticker event kinds, so a when over an event can be exhaustive. Every kind carries
 * a headline and comment text. The kinds differ only in extra detail: images, goal type with a
 * retracted flag and scorer, shootout shot, card type, a nullable match period, or the players
 * involved.
 */
package de.dradatec.widgets.data

import de.dradatec.widgets.miniticker.type.CardType
import de.dradatec.widgets.miniticker.type.GoalType
import de.dradatec.widgets.miniticker.type.MatchPeriod

sealed class LiveTickerEvent {
    class Comment(
        val headline: String,
        val comment: String,
        val image: List<UrlString>
    ) : LiveTickerEvent()

    class Goal(
        val headline: String,
        val comment: String,
        val goalType: GoalType,
        val retracted: Boolean,
        private val scorer: LiveTickerPlayer
    ) : LiveTickerEvent()

    class Shootout(
        val headline: String,
        val comment: String,
        val scorer: LiveTickerPlayer,
        val shootOutHit: Shot
    ) : LiveTickerEvent()

    class Card(
        val headline: String,
        val comment: String,
        val cardType: CardType,
        val playerCard: LiveTickerPlayer
    ) : LiveTickerEvent()

    class Whistle(
        val headline: String,
        val comment: String,
        val matchPeriod: MatchPeriod?
    ) : LiveTickerEvent()

    /**
     * Both players are private, so code outside this class cannot read who came on and who went
     * off.
     */
    class Substitution(
        val headline: String,
        val comment: String,
        private val playerJoin: LiveTickerPlayer,
        private val playerLeave: LiveTickerPlayer
    ) : LiveTickerEvent()

    class Var(
        val headline: String,
        val comment: String
    ) : LiveTickerEvent()
}
