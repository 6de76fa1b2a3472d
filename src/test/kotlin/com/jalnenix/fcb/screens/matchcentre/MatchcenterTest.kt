/*
 * Runs the match centre against served data. MatchData builds a finished match with a score and an
 * upcoming one, graphql serves both as the match plan, and startOn opens the app on
 * MatchcenterFragment. The test waits until the upcoming match's opponent is said. It then checks
 * the spoken result line, the upcoming kickoff date, and that a match-plan request asked for a
 * season.
 */
package com.jalnenix.fcb.screens.matchcentre

import com.jalnenix.fcb.StartedApp
import com.jalnenix.fcb.ManifestProvidersRule
import com.jalnenix.fcb.screens.matchcentre.overhaul.MatchcenterFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import standin.StandIn

/** The match centre (the bottom bar's "Matches", BaseFcbRouter.showMatchCenterScreen): the season's fixtures and results. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MatchcenterTest {
    @get:Rule(order = 0)
    val providers = ManifestProvidersRule()

    @get:Rule
    val data = TemporaryFolder()

    @After
    fun back() = StandIn.useData(StandIn.defaultData())

    @Test
    fun theMatchCentreListsTheSeasonsMatchesWithTheirResults() {
        val played = MatchData.match("11111111-1111-1111-1111-111111111111", "FC Club", "Rivalen", "2024-09-01T15:30:00Z", "RESULT", "3:1")
        val next = MatchData.match("22222222-2222-2222-2222-222222222222", "FC Club", "Gaeste", "2099-09-08T15:30:00Z", "PREMATCH", null)
        val app = StartedApp(data.root)
        app.graphql("""{"matchPlan":{"matches":[$played,$next],"appSponsorBanner":null}}""")
        app.startOn(data.root, MatchcenterFragment.newInstance())

        val shown = StartedApp.waitFor(20_000) { app.said().any { "Gaeste" in it } }

        val said = app.said()
        assertTrue(said.toString(), shown)
        assertTrue(said.toString(), said.any { "FC Club 3, Rivalen 1" in it })
        assertTrue(said.toString(), said.any { "08.09.99" in it })
        assertTrue(StandIn.requests().any { "\"operationName\":\"FanappMatchPlan\"" in it.bodyText() && "2024-2025" in it.bodyText() })
    }
}
