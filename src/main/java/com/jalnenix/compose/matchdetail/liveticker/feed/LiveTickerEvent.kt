/*
 * Each live ticker event kind is a subclass of a sealed class, so a `when` over an event can list
 * every kind without an else branch. Every kind has a headline and a comment, and only cards and
 * goals record whether they were retracted.
 */
package com.jalnenix.compose.matchdetail.liveticker.feed

import de.dradatec.miasanmia.type.CardType
import de.dradatec.miasanmia.type.GoalType
import de.dradatec.miasanmia.type.MatchPeriod

/**
 * The subclasses are plain classes, not data classes, so two events with equal fields are still
 * unequal.
 */
sealed class LiveTickerEvent {
    class Card(val headline: String, val comment: String, val cardType: CardType, val retracted: Boolean, val playerCard: LiveTickerPlayer) : LiveTickerEvent()

    class Whistle(val headline: String, val comment: String, val matchPeriod: MatchPeriod?) : LiveTickerEvent()

    class Substitution(
        val headline: String,
        val comment: String,
        private val playerJoin: LiveTickerPlayer,
        private val playerLeave: LiveTickerPlayer,
    ) : LiveTickerEvent()

    class Comment(val headline: String, val comment: String, val image: List<UrlString>) : LiveTickerEvent()

    class Var(val headline: String, val comment: String) : LiveTickerEvent()

    class Goal(
        val headline: String,
        val comment: String,
        val goalType: GoalType,
        val retracted: Boolean,
        private val scorer: LiveTickerPlayer,
    ) : LiveTickerEvent()

    class Shootout(
        private val headline: String,
        val comment: String,
        val scorer: LiveTickerPlayer,
        val shootOutHit: Shot,
    ) : LiveTickerEvent()
}
