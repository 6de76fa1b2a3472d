/*
 * Opens match pages built from served data and checks their stage and widgets through what is
 * said. Each test takes a MatchData match, appends the match-page fields it lacks, serves it with
 * its sub-pages and starts the app on MatchDetailFragment. The cases are a finished match with a
 * news and a table widget (where tapping the table's tab brings up its rows), the stage's choice
 * between full and medium team name, and a match without matchday.
 */
package com.jalnenix.fcb.screens.matchcentre.compose

import com.jalnenix.compose.matchdetail.webradio.StartBehavior
import com.jalnenix.fcb.ManifestProvidersRule
import com.jalnenix.fcb.StartedApp
import com.jalnenix.fcb.screens.matchcentre.MatchData
import com.jalnenix.fcb.screens.matchcentre.said
import com.jalnenix.fcb.screens.matchcentre.startOn
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import standin.StandIn

/** A match's page (BaseFcbRouter.showMatchDetailsScreen): its stage and the widgets the server has data for. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MatchDetailTest {
    @get:Rule(order = 0)
    val providers = ManifestProvidersRule()

    @get:Rule
    val data = TemporaryFolder()

    @After
    fun back() = StandIn.useData(StandIn.defaultData())

    @Test
    fun aPlayedMatchShowsItsScoreThenItsNewsAndTheTable() {
        // Removing the match JSON's last brace and adding it back after goals and tvBroadcasts
        // places those fields inside the match object.
        val match = MatchData.match("m-1", "FC Club", "Rivalen", "2024-09-01T15:30:00Z", "RESULT", "3:1", period = "SECOND_HALFTIME")
            .removeSuffix("}") + ""","goals":[],"tvBroadcasts":["Sky"]}"""
        val app = StartedApp(data.root)
        // Built once so the table's second row holds the away team under the short name RIV.
        val rivals = MatchData.team("Rivalen", "RIV", false)
        // Two rows of the total standings: the own team first on 3 points, the away team last on
        // 0. homeStandings and awayStandings stay empty.
        val table = """{"__typename":"MatchDayStandings","homeStandings":[],"awayStandings":[],"totalStandings":[
            {"rank":1,"rankShift":"UP","rankMarker":"CHAMPIONS_LEAGUE","matchesWon":1,"matchesLost":0,"matchesDrawn":0,"points":3,"scoreDifference":"2","team":${MatchData.team("FC Club", "FCC", true)}},
            {"rank":18,"rankShift":"DOWN","rankMarker":"RELEGATION","matchesWon":0,"matchesLost":1,"matchesDrawn":0,"points":0,"scoreDifference":"-2","team":$rivals}]}"""
        // A single article teaser, whose title is what the test waits for before checking the
        // stage.
        val news = """{"__typename":"TeaserResultList","total":1,"results":[{"__typename":"Teaser","id":"a-1","pageType":"ARTICLE","teaserTitle":"Drei Punkte zum Start",
            "teaserShortTitle":null,"teaserSubtitle":null,"teaserText":null,"tag":null,"publicationDate":"2024-09-01T18:00:00Z","teaserImage":${MatchData.image("a-1")},
            "teaserLink":{"__typename":"Link","title":null,"target":{"__typename":"InternalLink","id":"a-1","path":"/en/a-1","channelPath":"/en","pageType":"ARTICLE"}},
            "markers":[],"adMarker":null,"channelId":"app-en","teamEmblems":[],"teaserAppendix":null}]}"""
        app.graphql("""{"matchPage":{"heroImage":${MatchData.image("hero")},"match":$match,"subPages":[
            {"id":"s-1","path":"/table","pageTitle":"Table","matchSubPageType":"STANDINGS","matchSubPageData":$table},
            {"id":"s-2","path":"/news","pageTitle":"News","matchSubPageType":"NEWS","matchSubPageData":$news}]}}""")
        app.startOn(data.root, MatchDetailFragment.newInstance("m-1", StartBehavior.ManualInteraction, MatchPriority.Unfocused))

        // The stage, then the widgets the server has data for, the news first after the final whistle.
        val shown = StartedApp.waitFor(20_000) { app.said().any { "Drei Punkte zum Start" in it } }
        assertTrue(app.said().toString(), shown && app.said().containsAll(listOf("3 : 1", "Arena", "NEWS", "TABLE")))

        // The table's tab, tapped (its label is for a screen reader only: the tab clears its other semantics, the click too).
        val tab = app.nodes().first { n -> n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { it.startsWith("Table") } }
        // boundsInWindow is in window coordinates, the space the decor view's dispatchTouchEvent
        // works in, so its centre lands on the tab.
        val at = tab.boundsInWindow.center
        // A down then an up at the same point form a tap. Both share downTime 0, so they belong to
        // one gesture, and idling after each lets the touch be handled before the next.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            app.activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 50, it, at.x, at.y, 0))
            StartedApp.idle()
        }

        // contains needs an exact entry, so this waits for an entry that is the away team's name
        // alone, which the test expects from the opened table.
        assertTrue(app.said().toString(), StartedApp.waitFor(15_000) { app.said().contains("Rivalen") })
    }

    @Test
    fun theStageNamesATeamInFullWhenItsFullNameFits() {
        // Only the home team's nameMedium equals "FC Club", so the replace shortens just that
        // medium name and leaves its name field as "FC Club".
        val match = MatchData.match("m-2", "FC Club", "Rivalen", "2024-09-01T15:30:00Z", "RESULT", "2:0", period = "SECOND_HALFTIME")
            .replace(""""nameMedium":"FC Club"""", """"nameMedium":"Club"""")
            .removeSuffix("}") + ""","goals":[],"tvBroadcasts":["Sky"]}"""
        val app = StartedApp(data.root)
        app.graphql("""{"matchPage":{"heroImage":${MatchData.image("hero")},"match":$match,"subPages":[]}}""")
        app.startOn(data.root, MatchDetailFragment.newInstance("m-2", StartBehavior.ManualInteraction, MatchPriority.Unfocused))

        // "FC Club" fits the stage's 14 characters, so the stage shows it (in capitals) rather than the medium name "Club".
        assertTrue(app.said().toString(), StartedApp.waitFor(20_000) { app.said().contains("FC CLUB") })
    }

    @Test
    fun aMatchWithoutMatchdayShowsItsCompetitionAlone() {
        // Replacing the matchDayData object with null leaves competitionData as the match's only
        // selected data.
        val match = MatchData.match("m-2", "FC Club", "Rivalen", "2024-09-01T15:30:00Z", "RESULT", "2:0", period = "SECOND_HALFTIME")
            .replace(""""matchDayData":{"key":"md","value":"1. Spieltag"}""", """"matchDayData":null""")
            .removeSuffix("}") + ""","goals":[],"tvBroadcasts":[]}"""
        val app = StartedApp(data.root)
        app.graphql("""{"matchPage":{"heroImage":${MatchData.image("hero")},"match":$match,"subPages":[]}}""")
        app.startOn(data.root, MatchDetailFragment.newInstance("m-2", StartBehavior.ManualInteraction, MatchPriority.Unfocused))

        val shown = StartedApp.waitFor(20_000) { app.said().containsAll(listOf("2 : 0", "Arena")) }

        val said = app.said()
        // Checks that some line starts with the competition and that the missing matchday is never
        // said as the word null.
        assertTrue(said.toString(), shown && said.any { it.startsWith("Bundesliga") } && said.none { "null" in it })
    }
}
