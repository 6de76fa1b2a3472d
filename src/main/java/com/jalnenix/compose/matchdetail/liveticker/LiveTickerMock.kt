package com.jalnenix.compose.matchdetail.liveticker

/**
 * One dummy per TickerEvent type, each wrapped with its index as the id and false as the flag.
 */
internal object LiveTickerMock {
    val dummies = listOf<TickerEvent>(
        TickerEvent.Comment.getDummy(),
        TickerEvent.Goal.getDummy(),
        TickerEvent.Shootout.getDummy(),
        TickerEvent.Card.getDummy(),
        TickerEvent.Whistle.getDummy(),
        TickerEvent.Substitution.getDummy(),
        TickerEvent.Var.getDummy(),
        TickerEvent.Quote.getDummy(),
        TickerEvent.SponsorBanner.getDummy(),
        TickerEvent.SocialEmbed.getDummy(),
    )
        .mapIndexed { i, event -> TickerEntry("$i", false, event) }
}
