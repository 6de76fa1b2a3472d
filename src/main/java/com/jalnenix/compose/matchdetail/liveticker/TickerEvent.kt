package com.jalnenix.compose.matchdetail.liveticker

import androidx.compose.runtime.Immutable
import com.jalnenix.compose.matchdetail.matchday.FcbPeriod
import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.Link
import de.dradatec.miasanmia.tools.MatchTimestamp
import de.dradatec.miasanmia.tools.UcSocialMediaPlatform
import de.dradatec.miasanmia.tools.UrlString

/**
 * The timestamp getter matches every subclass with no else branch, so adding a subclass will not
 * compile until it gets a branch here. SponsorBanner and Writing have no minute and always yield
 * null. Quote, Comment, Shootout and SocialEmbed hold a nullable minute, so they can yield null
 * too. Only Card, Goal, Substitution, Var and Whistle always yield a timestamp.
 */
@Immutable
sealed class TickerEvent {

    /**
     * The timestamp at which this event was happened, or null for the events which are not timestamped.
     */
    val timestamp: MatchTimestamp?
        get() = when (this) {
            is Card -> minute
            is Comment -> minute
            is Goal -> minute
            is Quote -> minute
            is Shootout -> minute
            is SocialEmbed -> minute
            is SponsorBanner -> null
            is Substitution -> minute
            is Var -> minute
            is Whistle -> minute
            is Writing -> null
        }

    /**
     * @property minute The timestamp at which this event was happened.
     * @property headline The highlighted word to be shown at the start of each event.
     * @property comment The text announcing the event.
     * @property player The player who committed the foul.
     * @property cardType The type of the issued [Card].
     * @property retracted Flag is set to true if the retraction of this card is being announced.
     */
    @Immutable
    data class Card(
        val minute: MatchTimestamp,
        val headline: String?,
        val comment: String?,
        val player: LiveTickerPlayer,
        val cardType: Type.Penalty,
        val retracted: Boolean,
    ) : TickerEvent() {

        /**
         * This empty companion lets extension members be called on the type name, as in
         * Card.foo(). Removing it breaks any such extension. The same holds for the companions of
         * the other events.
         */
        companion object
    }

    /**
     * This element will display a quote in its respective UI.
     *
     * @property minute The timestamp at which this event was happened.
     * @property author The author of the quote, to be placed before the quote.
     * @property quote The quoted text to be shown.
     */
    @Immutable
    data class Quote(
        val minute: MatchTimestamp?,
        val author: String,
        val quote: String,
    ) : TickerEvent() {

        companion object
    }

    /**
     * This element will display a general commentary event in its respective UI.
     *
     * @property minute The timestamp at which this event was happened.
     * @property headline The highlighted word to be shown at the start of each event.
     * @property comment The text announcing the event.
     * @property assets Assets to be included in the visual presentation of this event.
     */
    @Immutable
    data class Comment(
        val minute: MatchTimestamp?,
        val headline: String?,
        val comment: String,
        val assets: List<*>,
    ) : TickerEvent() {

        companion object
    }

    /**
     * This element will display a goal in its respective UI.
     *
     * @property minute The timestamp at which this event was happened.
     * @property headline The highlighted word to be shown at the start of each event.
     * @property comment The text announcing the event.
     * @property goalType The type of the scored [Goal].
     * @property scorer The player who scored the goal.
     * @property score The total match score after this [Goal].
     * @property retracted Flag is set to true if the retraction of this goal is being announced.
     */
    @Immutable
    data class Goal(
        val minute: MatchTimestamp,
        val headline: String?,
        val comment: String,
        val goalType: Type.Goal,
        val scorer: LiveTickerPlayer,
        val score: Score,
        val retracted: Boolean,
    ) : TickerEvent() {

        companion object
    }

    /**
     * This element will display a substitution in its respective UI.
     *
     * @property minute The timestamp at which this event was happened.
     * @property headline The highlighted word to be shown at the start of each event.
     * @property comment The text announcing the event.
     * @property joiningPlayer The player who joined the lineup.
     * @property leavingPlayer The player who leaves the lineup.
     */
    @Immutable
    data class Substitution(
        val minute: MatchTimestamp,
        val headline: String?,
        val comment: String?,
        val joiningPlayer: LiveTickerPlayer,
        val leavingPlayer: LiveTickerPlayer,
    ) : TickerEvent() {

        companion object
    }

    /**
     * This element will display a Shootout shot with an additional headline and a text comment in its respective UI.
     *
     * @property minute The timestamp at which this event was happened.
     * @property headline The highlighted word to be shown at the start of each event.
     * @property comment The text announcing the event.
     * @property scorer The player who takes the shot.
     * @property score The total shootout score after this [Shootout].
     * @property shootOutHit The outcome of the shot.
     * @property retracted Flag is set to true if the retraction of this shootout is being announced.
     */
    @Immutable
    data class Shootout(
        val minute: MatchTimestamp?,
        val headline: String?,
        val comment: String?,
        val scorer: LiveTickerPlayer,
        val score: Score?,
        val shootOutHit: Shot,
        val retracted: Boolean,
    ) : TickerEvent() {

        companion object
    }

    /**
     * This element will display a Post from a social media platform in its respective UI.
     *
     * @property minute The timestamp at which this event was happened.
     * @property headline The highlighted word to be shown at the start of each event.
     * @property platform The social media platform on which the content for this event was created.
     * @property url The fully qualified UrlString for the embedded Element, from where content is to be loaded.
     */
    @Immutable
    data class SocialEmbed(
        val minute: MatchTimestamp?,
        val headline: String?,
        val platform: UcSocialMediaPlatform,
        val url: UrlString.Complete,
    ) : TickerEvent() {

        companion object
    }

    /**
     * This element shows a sponsor banner.
     *
     * @property image The banner image to be displayed.
     * @property link The link the banner leads to.
     */
    @Immutable
    data class SponsorBanner(
        val image: ImageSource,
        val link: Link,
    ) : TickerEvent() {

        companion object
    }

    /**
     * Represents an entry of Live Ticker.
     * @property minute The timestamp at which this event was happened.
     * @property headline The highlighted word to be shown at the start of each event.
     * @property comment The text announcing the event.
     * @property period The live event specific period of the game.
     */
    @Immutable
    data class Whistle(
        val minute: MatchTimestamp,
        val headline: String?,
        val comment: String,
        val period: FcbPeriod,
    ) : TickerEvent() {

        companion object
    }

    /**
     * This element shows a plain text commentary.
     *
     * @property comment The text announcing the event.
     */
    @Immutable
    data class Writing(
        val comment: String,
    ) : TickerEvent() {

        companion object
    }

    /**
     * This element shows a VAR review action.
     *
     * @property minute The timestamp at which this event was happened.
     * @property headline The highlighted word to be shown at the start of each event.
     * @property comment The text announcing the event.
     */
    @Immutable
    data class Var(
        val minute: MatchTimestamp,
        val headline: String,
        val comment: String?,
    ) : TickerEvent() {

        companion object
    }

    /**
     * Type, Penalty and Goal are sealed, so a when over a card or goal kind needs no else branch.
     */
    @Immutable
    sealed interface Type {
        /**
         * Penalty declares no shared members. Reading a card's validity requires matching the
         * concrete variant first, unlike Goal, which exposes validity directly.
         */
        @Immutable
        sealed interface Penalty {

            /**
             * Each card kind is a data class, so two cards of the same kind are equal exactly when
             * their validity values are equal.
             */
            @Immutable
            data class Yellow(val validity: CardValidity) : Penalty

            @Immutable
            data class Red(val validity: CardValidity) : Penalty

            @Immutable
            data class YellowRed(val validity: CardValidity) : Penalty
        }

        /**
         * Goal inside Type is a different type from the TickerEvent.Goal event class. Inside
         * TickerEvent, a bare Goal refers to the event, which is why the event property is typed
         * Type.Goal.
         */
        @Immutable
        sealed interface Goal {

            /**
             * Every goal kind must supply a validity, so callers can read it from any Type.Goal
             * without matching the variant.
             */
            val validity: GoalValidity

            /**
             * Data class equality compares only validity, so Normal(v) equals Normal(v) but never
             * equals Own(v).
             */
            @Immutable
            data class Normal(override val validity: GoalValidity) : Goal

            @Immutable
            data class Own(override val validity: GoalValidity) : Goal

            /**
             * HandPenalty and FoulPenalty are separate kinds. A when over goal types has to handle
             * each of them.
             */
            @Immutable
            data class HandPenalty(override val validity: GoalValidity) : Goal

            @Immutable
            data class FoulPenalty(override val validity: GoalValidity) : Goal
        }
    }
}
