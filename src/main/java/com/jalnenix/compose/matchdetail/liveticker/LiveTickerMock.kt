/*
 * Sample ticker entries, one for each listed TickerEvent kind, each taken from that type's dummy.
 */
package com.jalnenix.compose.matchdetail.liveticker

internal object LiveTickerMock {
    /**
     * Each index becomes a string id from "0" to "9", and every entry gets false.
     */
    val dummies = listOf<TickerEvent>(
        TickerEvent.Comment.dummy,
        TickerEvent.Goal.dummy,
        TickerEvent.Shootout.dummy,
        TickerEvent.Card.dummy,
        TickerEvent.Whistle.dummy,
        TickerEvent.Substitution.dummy,
        TickerEvent.Var.dummy,
        TickerEvent.Quote.dummy,
        TickerEvent.SponsorBanner.dummy,
        TickerEvent.SocialEmbed.dummy,
    )
        .mapIndexed { i, event -> TickerEntry("$i", false, event) }
}
