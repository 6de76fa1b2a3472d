/*
 * Opens a running match's page, whose only sub-page is a live ticker, and checks what the ticker
 * and the stage show. The served match page names the ticker by its id, the served ticker answer
 * is keyed by that same id, and the ticker's entries arrive newest minute first. After waiting for
 * the oldest entry's comment, the test checks the goal entry, the social entry behind its consent
 * button, the stage's highlight and clock, and the ticker request.
 */
package com.jalnenix.fcb.screens.matchcentre.compose

import com.jalnenix.compose.matchdetail.webradio.StartBehavior
import com.jalnenix.fcb.ManifestProvidersRule
import com.jalnenix.fcb.StartedApp
import com.jalnenix.fcb.screens.matchcentre.MatchData
import com.jalnenix.fcb.screens.matchcentre.said
import com.jalnenix.fcb.screens.matchcentre.startOn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.StandIn

/**
 * The live ticker of a match during play (the match page's first tab while the match runs, MatchDetailFragment as the
 * router opens it): the ticker's entries from its ticker id, its highlights (the goal) on the stage, a social post
 * behind the consent overlay. A tall screen, so the ticker's lazy list lays out every entry.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1600dp")
class LiveTickerTest {
    @get:Rule(order = 0)
    val providers = ManifestProvidersRule()

    @get:Rule
    val data = TemporaryFolder()

    @After
    fun back() = StandIn.useData(StandIn.defaultData())

    @Test
    fun aLiveMatchOpensOnItsTickerWithTheGoalAsHighlightAndTheSocialPostBehindConsent() {
        // The match JSON ends in three closing braces. Dropping one leaves timeInfo and matchState
        // closed, so goals and tvBroadcasts are appended as fields of the match object itself.
        val live = MatchData.match("m-live", "FC Club", "Rivalen", "2024-09-01T15:30:00Z", "LIVE", "1:0", period = "SECOND_HALFTIME", clock = "67'")
            .removeSuffix("}") + ""","goals":[],"tvBroadcasts":[]}"""
        // The data argument is inserted raw, so it must itself be a JSON object; every entry gets
        // the same creation time.
        fun entry(id: String, minute: String, type: String, highlight: Boolean, data: String) =
            """{"id":"$id","minute":"$minute","entryType":"$type","timestampCreate":"2024-09-01T16:00:00Z","timestampUpdate":null,"highlight":$highlight,"data":$data}"""
        val app = StartedApp(data.root)
        app.graphql("""{"matchPage":{"id":"mp-live","heroImage":${MatchData.image("hero")},"match":$live,"subPages":[
            {"matchSubPageType":"LIVETICKER","matchSubPageData":{"__typename":"Liveticker","livetickerId":"tick-1"}}]},
          "matchticker":{"${'$'}match":[{"args":{"id":"tick-1"},"data":[
            ${entry("t3", "30'", "SOCIAL", false, """{"__typename":"LivetickerSocial","headline":"Aus der Kabine","entryLink":"https://www.instagram.com/p/abc/","provider":"INSTAGRAM"}""")},
            ${entry("t2", "23'", "GOAL", true, """{"__typename":"LivetickerMatchGoal","headline":"Tor!","comment":"Kopfball ins Eck","isFcbEvent":true,"goalType":"NORMAL_GOAL",
                "penaltyType":null,"retracted":false,"homeTeamEmblem":null,"awayTeamEmblem":null,"goalStatusHomeTeam":1,"goalStatusAwayTeam":0,
                "scorer":{"__typename":"LivetickerPlayer","id":"p9","name":"Stuermer Neun","number":9,"isFcbPlayer":true,"gif":null,"image":null}}""")},
            ${entry("t1", "12'", "COMMENT", false, """{"__typename":"LivetickerComment","headline":"Anfangsphase","comment":"Der Club drueckt.","assets":[]}""")}]}]}}""")
        // The %s in this text is filled with the post's provider, as the assertion on the consent
        // button expects.
        app.messages("social_overlay_button" to "Show %s content")
        app.startOn(data.root, MatchDetailFragment.newInstance("m-live", StartBehavior.ManualInteraction, MatchPriority.Focused))

        // The oldest entry is the last item of the lazy list; the tall screen from @Config lets it
        // be laid out and said.
        val shown = StartedApp.waitFor(20_000) { app.said().any { "Der Club drueckt." in it } }

        val said = app.said()
        assertTrue(said.toString(), shown && said.containsAll(listOf("Tor!", "Kopfball ins Eck", "Aus der Kabine", "Show Instagram content")))
        assertTrue(said.toString(), said.containsAll(listOf("GOAL", "STUERMER NEUN", "LIVE · 67'"))) // the stage: the minute and the goal as highlight
        assertTrue(StandIn.requests().any { "\"operationName\":\"LiveTickerPage\"" in it.bodyText() && "tick-1" in it.bodyText() })
    }
}
