/*
 * Checks that tapping a player in the squad list replaces the content with his profile, showing
 * his name, shirt number, tab title and biography. The companion's start serves the squad feed,
 * the team and one player page before starting the main activity, and PlayerSheetTest reuses it.
 * The test opens the squad screen, waits for its list, lays the list out by hand and clicks the
 * player view in its second row.
 */
package com.jalnenix.fcb.screens.playerprofile

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.fcb.AppHost
import com.jalnenix.fcb.StartedApp
import com.jalnenix.fcb.ManifestProvidersRule
import com.jalnenix.fcb.R
import com.jalnenix.fcb.screens.FlavorMainActivity
import com.jalnenix.fcb.screens.squad.SquadScreenTest
import de.dradatec.miasanmia.tools.FcbTeam
import java.io.File
import org.json.JSONObject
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

/** A player's profile, opened from the squad list (full screen; from a player link in the modal sheet: PlayerSheetTest). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A tall phone: the profile's card and, below its tabs, the biography fit on the screen.
@Config(qualifiers = "w360dp-h1600dp")
class PlayerProfileTest {
    @get:Rule(order = 0)
    val providers = ManifestProvidersRule(*StartedApp.PROVIDERS)

    @get:Rule
    val dir = TemporaryFolder()

    @After
    fun back() = StandIn.useData(StandIn.defaultData())

    @Test
    fun `tapping a player in the squad opens his profile with card and biography`() {
        val activity = start(dir.root)
        AppHost.router(activity).showSquadScreen(FcbTeam.Professionals)
        var list: RecyclerView? = null
        // The list sits in a child fragment of the content frame, so each child fragment's view is
        // searched until one holds it; the wait ends once its adapter has items.
        AppHost.await {
            list = activity.supportFragmentManager.findFragmentById(R.id.content_frame)?.childFragmentManager?.fragments
                ?.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.fragment_list_rv) }
            (list?.adapter?.itemCount ?: 0) > 0
        }
        // Measuring and laying out at 1080 by 1920 pixels creates the rows as child views; without
        // this, getChildAt returns null.
        list!!.measure(1080, 1920); list!!.layout(0, 0, 1080, 1920)
        val strikerRow = list!!.getChildAt(1)
        strikerRow.findViewById<View>(R.id.squad_adapter_player_one_view).performClick()

        // Waits until the content frame holds the profile fragment and its texts include the
        // served biography title.
        val shown = AppHost.await {
            activity.supportFragmentManager.findFragmentById(R.id.content_frame) is PlayerProfileFragment &&
                "Born in the city" in AppHost.composeTexts(activity.window.decorView)
        }
        val texts = AppHost.composeTexts(activity.window.decorView)
        assertTrue(texts.toString(), shown)
        // THOMAS and STRIKER are the two parts of the served name "Thomas Striker" as shown, and
        // 25 is its shirt number.
        assertTrue(texts.toString(), texts.containsAll(listOf("THOMAS", "STRIKER", "25")))
        // the tab is named by the bundle's text for its key (player_tab_data), not by the key
        assertTrue(texts.toString(), "Profile" in texts && "player_tab_data" !in texts)
    }

    companion object {
        /** Starts the app with the squad and the players' pages. */
        fun start(dir: File): FlavorMainActivity {
            val data = AppHost.data(dir) { query ->
                SquadScreenTest.squadFeed(query)
                query.put("soccerteam", JSONObject(SquadScreenTest.SOCCER_TEAM))
                query.put("soccerplayers", JSONObject(SOCCER_PLAYERS))
            }
            return AppHost.start(data).get()
        }

        /**
         * One SoccerPlayerPage under a $match entry whose args name team t-pro; ${'$'} writes a
         * literal dollar sign in the raw string.
         */
        val SOCCER_PLAYERS = """{"${'$'}match": [{"args": {"channelId": "dradatec.com-en-gb", "teamId": "t-pro"}, "data": [{
            "__typename": "SoccerPlayerPage", "id": "00000000-0000-0000-0000-000000000025", "author": null, "name": "Thomas Striker",
            "knownName": null, "shirtNumber": "25", "playerId": "p-25", "position": {"positionKey": "forward", "positionName": "forward"},
            "birthday": null, "height": 1.86, "weight": 76.0, "shoeSize": null, "shootFeet": "right", "starSign": null,
            "nationality": "Germany", "placeOfBirth": null, "contractEnds": null, "contractStarts": null,
            "biography": [{"title": "Born in the city", "content": "He came through the youth teams."}],
            "successesHtml": null, "autographDownloadUrl": null, "personalInfoHtml": null, "socialSharing": false,
            "socialMedia": null, "signLanguageVideo": null, "headShot": null, "statisticsAvailable": false,
            "seasonCompetitionRelations": [], "videoContentListId": null, "newsContentListId": null, "playerShopLink": null}]}]}"""
    }
}
