/*
 * Starts the app normally, sends a matchday deeplink for a live match through the router, and
 * checks that the sheet opens on that match's stage. The served match page has one matchday
 * sub-page. After the stage's score is said and both logos are loaded, the whole window is drawn
 * into a bitmap and the home team, score and away team views are measured in it. Their window
 * boxes must not overlap, and each box must show enough contrast to be seen.
 */
package com.jalnenix.fcb.screens.matchdayfeed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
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
        // Drops the match JSON's last brace to add the page's further match fields inside the
        // match object.
        val live = MatchData.match("m-live", "FC Club", "Rivalen", "2024-09-01T15:30:00Z", "LIVE", "2:1", period = "SECOND_HALFTIME", clock = "67'")
            .removeSuffix("}") + ""","goals":[],"tvBroadcasts":["Sky"],"ticketLinks":[],"relatedMatches":[]}"""
        val app = StartedApp(data.root)
        app.graphql("""{"matchPage":{"id":"mp-live","heroImage":${MatchData.image("hero")},"match":$live,"subPages":[
            {"id":"s-1","path":"/matchday","pageTitle":"Matchday","matchSubPageType":"MATCHDAY","matchSubPageData":{"__typename":"MatchDay","foreignMatches":[]}}]}}""")
        app.start()

        app.router.processDeeplink(Uri.parse("dradatec://matchdayfeed/m-live"))

        val shown = StartedApp.waitFor(20_000) { app.said().any { "2 : 1" in it } }
        val said = app.said()
        assertTrue(said.toString() + app.tree(), shown && said.containsAll(listOf("FC Club", "Rivalen", "LIVE · 67'")))
        assertEquals(View.VISIBLE, app.activity.findViewById<View>(R.id.sheetWrapper).visibility)
        assertTrue(app.activity.supportFragmentManager.findFragmentByTag("MATCHDAYFEED") is MatchdayFeedFragment)

        // Once the stage's pictures are in, drawn to a picture: its home team, score and away team stand on the screen,
        // apart (none over another), each drawn in a colour that stands out from its ground.
        val sheet = app.activity.findViewById<View>(R.id.sheetWrapper)
        // The logos are waited for so that the drawing below includes the stage as it finally
        // looks.
        StartedApp.waitFor(15_000) { listOf(R.id.homeLogo, R.id.awayLogo).all { sheet.findViewById<ImageView>(it).drawable != null } }
        val root = app.activity.window.decorView
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val stage = listOf(R.id.homeTeam, R.id.score, R.id.awayTeam).map { sheet.findViewById<TextView>(it) }
        val boxes = stage.map { v -> IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        // Brightness per pixel weights red, green and blue by 299, 587 and 114 thousandths, e.g.
        // pure red (255, 0, 0) gives 76. A box outside the window, or an empty one, yields the
        // single value 0.
        val drawn = boxes.map { box ->
            val light = if (Rect(0, 0, root.width, root.height).contains(box) && !box.isEmpty)
                (box.left until box.right).flatMap { x -> (box.top until box.bottom).map { y -> shot.getPixel(x, y) } }
                    .map { (Color.red(it) * 299 + Color.green(it) * 587 + Color.blue(it) * 114) / 1000 } else listOf(0)
            // A box counts as drawn when its brightest and darkest pixels differ by more than 100;
            // white text on black gives 255, while a single value gives 0 and fails.
            light.max() - light.min() > 100
        }
        // Rect.intersects needs a shared area, so boxes that only touch at an edge still count as
        // apart.
        val apart = boxes.indices.all { i -> boxes.indices.none { j -> j != i && Rect.intersects(boxes[i], boxes[j]) } }
        assertTrue("${stage.map { it.text }} at $boxes, drawn: $drawn", apart && drawn.all { it })
    }
}
