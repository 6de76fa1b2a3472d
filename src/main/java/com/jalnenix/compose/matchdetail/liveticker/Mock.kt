/*
 * Sample liveticker events for previews and tests. Each TickerEvent subtype's companion gets a
 * `dummy` extension property. Since these are getters, every access builds a new instance, so two
 * reads never return the same object. Minutes are parsed with MatchTimestamp.from and forced with
 * `!!`, so a string the parser rejects throws when the property is read. Player fixtures are
 * written out again in each event rather than shared.
 */
package com.jalnenix.compose.matchdetail.liveticker

import com.jalnenix.compose.matchdetail.matchday.FcbPeriod

import de.dradatec.miasanmia.tools.ImageSource
import de.dradatec.miasanmia.tools.Link
import de.dradatec.miasanmia.tools.MatchTimestamp
import de.dradatec.miasanmia.tools.Name
import de.dradatec.miasanmia.tools.Team
import de.dradatec.miasanmia.tools.UcSocialMediaPlatform
import de.dradatec.miasanmia.tools.UrlString

val TickerEvent.Comment.Companion.dummy: TickerEvent.Comment
    get() = TickerEvent.Comment(
        minute = MatchTimestamp.from("1'")!!,
        headline = "Headline",
        comment = "Comment",
        assets = listOf(
            TickerAsset.Image(
                caption = "Test caption",
                copyright = "Copyright by Example Club",
                image = UrlString.Complete("https://upload.wikimedia.org/wikipedia/commons/thumb/b/b6/SIPI_Jelly_Beans_4.1.07.tiff/lossy-page1-256px-SIPI_Jelly_Beans_4.1.07.tiff.jpg")
            )
        )
    )

/**
 * An awarded normal goal that is not retracted, with the score at 1:0 after the goal.
 */
val TickerEvent.Goal.Companion.dummy: TickerEvent.Goal
    get() = TickerEvent.Goal(
        minute = MatchTimestamp.from("2'")!!,
        headline = "Headline",
        comment = "Comment",
        goalType = TickerEvent.Type.Goal.Normal(
            validity = GoalValidity.Awarded
        ),
        scorer = LiveTickerPlayer(
            name = Name("Thomas Müller"),
            number = 13,
            playerId = null,
            image = null,
            team = Team.FCB
        ),
        score = Score(1, 0),
        retracted = false
    )

/**
 * A shootout attempt that counts as a hit (Shot.HIT), using the same player and 1:0 score as the
 * goal fixture.
 */
val TickerEvent.Shootout.Companion.dummy: TickerEvent.Shootout
    get() = TickerEvent.Shootout(
        minute = MatchTimestamp.from("3'")!!,
        headline = "Headline",
        comment = "Comment",
        scorer = LiveTickerPlayer(
            name = Name("Thomas Müller"),
            number = 13,
            playerId = null,
            image = null,
            team = Team.FCB
        ),
        score = Score(1, 0),
        shootOutHit = Shot.HIT,
        retracted = false
    )

/**
 * A yellow card, wrapped in the Penalty type with an awarded validity.
 */
val TickerEvent.Card.Companion.dummy: TickerEvent.Card
    get() = TickerEvent.Card(
        minute = MatchTimestamp.from("4'")!!,
        headline = "Headline",
        comment = "Comment",
        player = LiveTickerPlayer(
            name = Name("Thomas Müller"),
            number = 13,
            playerId = null,
            image = null,
            team = Team.FCB
        ),
        cardType = TickerEvent.Type.Penalty.Yellow(validity = CardValidity.Awarded),
        retracted = false
    )

/**
 * Uses the added-time timestamp form "120'+11" rather than a plain minute like the other fixtures.
 */
val TickerEvent.Whistle.Companion.dummy: TickerEvent.Whistle
    get() = TickerEvent.Whistle(
        minute = MatchTimestamp.from("120'+11")!!,
        headline = "Headline",
        comment = "Comment",
        period = FcbPeriod.FIRST_HALFTIME
    )

/**
 * The leaving and joining players have different names and numbers, so a preview can tell which
 * one went off and which one came on.
 */
val TickerEvent.Substitution.Companion.dummy: TickerEvent.Substitution
    get() = TickerEvent.Substitution(
        minute = MatchTimestamp.from("6'")!!,
        headline = "Headline",
        comment = "Comment",
        leavingPlayer = LiveTickerPlayer(
            name = Name("Thomas Müller"),
            number = 13,
            playerId = null,
            image = null,
            team = Team.FCB
        ),
        joiningPlayer = LiveTickerPlayer(
            name = Name("Harry Kane"),
            number = 10,
            playerId = null,
            image = null,
            team = Team.FCB
        )
    )

/**
 * A VAR event with just a minute, headline and comment.
 */
val TickerEvent.Var.Companion.dummy: TickerEvent.Var
    get() = TickerEvent.Var(
        minute = MatchTimestamp.from("7'")!!,
        headline = "Headline",
        comment = "Comment"
    )

/**
 * A quote has an author and quote text instead of a headline and comment.
 */
val TickerEvent.Quote.Companion.dummy: TickerEvent.Quote
    get() = TickerEvent.Quote(
        minute = MatchTimestamp.from("8'")!!,
        author = "Author",
        quote = "Quote"
    )

/**
 * The only fixture without a minute; it is built entirely from the empty image and external link
 * values.
 */
val TickerEvent.SponsorBanner.Companion.dummy: TickerEvent.SponsorBanner
    get() = TickerEvent.SponsorBanner(
        image = ImageSource.empty,
        link = Link.External.empty
    )

/**
 * The embed URL is the empty Complete value, so only the platform and headline carry sample
 * content.
 */
val TickerEvent.SocialEmbed.Companion.dummy: TickerEvent.SocialEmbed
    get() = TickerEvent.SocialEmbed(
        minute = MatchTimestamp.from("9'")!!,
        headline = "Headline",
        platform = UcSocialMediaPlatform.Facebook,
        url = UrlString.Complete.empty
    )
