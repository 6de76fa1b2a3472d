package com.jalnenix.fcb.screens.matchdayfeed

import android.net.Uri
import android.view.View
import com.jalnenix.fcb.ManifestProvidersRule
import com.jalnenix.fcb.R
import com.jalnenix.fcb.StartedApp
import com.jalnenix.fcb.screens.matchcentre.MatchData
import com.jalnenix.fcb.screens.matchcentre.said
import com.jalnenix.fcb.screens.matchdayfeed.compose.MatchdayFeedFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import standin.StandIn

/** The matchday sheet during a match (BaseMainActivity.showSheet), as a push's deeplink dradatec://matchdayfeed/<match> opens it over the home. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MatchdaySheetTest {
    @get:Rule(order = 0)
    val providers = ManifestProvidersRule()

    @get:Rule
    val data = TemporaryFolder()

    @After
    fun back() = StandIn.useData(StandIn.defaultData())

    @Test
    fun theMatchdayDeeplinkOpensTheSheetOnTheLiveMatchsStage() {
        val live = MatchData.match("m-live", "FC Club", "Rivalen", "2024-09-01T15:30:00Z", "LIVE", "2:1", period = "SECOND_HALFTIME", clock = "67'")
            .removeSuffix("}") + ""","goals":[],"tvBroadcasts":["Sky"],"ticketLinks":[],"relatedMatches":[]}"""
        val app = StartedApp(data.root)
        app.graphql("""{"matchPage":{"id":"mp-live","heroImage":${MatchData.image("hero")},"match":$live,"subPages":[
            {"id":"s-1","path":"/matchday","pageTitle":"Matchday","matchSubPageType":"MATCHDAY","matchSubPageData":{"__typename":"MatchDay","foreignMatches":[]}}]}}""")
        app.start()

        app.router.processDeeplink(Uri.parse("dradatec://matchdayfeed/m-live"))

        val shown = StartedApp.waitFor(20_000) { app.said().any { "2 : 1" in it } }
        val said = app.said()
        assertTrue(said.toString() + app.tree(), shown && said.containsAll(listOf("FC Club", "Rivalen", "LIVE · 67' ")))
        assertEquals(View.VISIBLE, app.activity.findViewById<View>(R.id.sheetWrapper).visibility)
        assertTrue(app.activity.supportFragmentManager.findFragmentByTag("MATCHDAYFEED") is MatchdayFeedFragment)
    }
}
