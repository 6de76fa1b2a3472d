package com.jalnenix.fcb.screens.squad

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.fcb.AppHost
import com.jalnenix.fcb.StartedApp
import com.jalnenix.fcb.ManifestProvidersRule
import com.jalnenix.fcb.R
import com.jalnenix.fcb.screens.FlavorMainActivity
import com.jalnenix.fcb.screens.squad.parent.SquadParentFragment
import de.dradatec.miasanmia.tools.FcbTeam
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandIn

/** The squad by team, as the app menu's squad entry opens it (router.showSquadScreen). */
@RunWith(RobolectricTestRunner::class)
class SquadScreenTest {
    /**
     * The spread passes every provider in StartedApp.PROVIDERS to the vararg constructor; order 0
     * runs this rule inside the default-ordered temporary folder.
     */
    @get:Rule(order = 0)
    val providers = ManifestProvidersRule(*StartedApp.PROVIDERS)

    @get:Rule
    val dir = TemporaryFolder()

    @After
    fun back() = StandIn.useData(StandIn.defaultData())

    @Test
    fun `the squad screen lists the team's players by position`() {
        val data = AppHost.data(dir.root) { query ->
            squadFeed(query)
            query.put("soccerteam", JSONObject(SOCCER_TEAM))
        }
        val activity = AppHost.start(data).get()

        // Opens the screen the way the menu's squad entry does, after the main activity has
        // started.
        AppHost.router(activity).showSquadScreen(FcbTeam.Professionals)

        // Two items means one per category (goalkeepers, forwards), not one per player; await
        // polls because the feed loads asynchronously.
        val shown = AppHost.await { squadList(activity)?.adapter?.itemCount == 2 }
        assertTrue("the squad list did not fill", shown)
        val list = squadList(activity)!!
        // A RecyclerView binds its child views only during layout, so without this measure and
        // layout the text search would find no rows.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        val texts = AppHost.texts(list)
        // First and last names appear as separate texts, and shirt numbers appear as plain text;
        // each category name heads its own players.
        assertTrue(texts.toString(), texts.containsAll(listOf("goalkeepers", "Manuel", "Keeper", "1", "forwards", "Thomas", "Striker", "25", "Jamal", "Dribbler", "42")))
        // The content frame holds SquadParentFragment, and the list lives in one of its child
        // fragments.
        assertEquals(SquadParentFragment::class.java, activity.supportFragmentManager.findFragmentById(R.id.content_frame)!!.javaClass)
    }

    @Test
    fun `the squad screen's toolbar shows the configuration's sponsor`() {
        val data = AppHost.data(dir.root) { query ->
            squadFeed(query)
            query.put("soccerteam", JSONObject(SOCCER_TEAM))
            val sponsor = """{"title": "Sponsor", "image": "https://img.club.example/sponsor/toolbar.png", "url": null}"""
            // The same sponsor is given for each of the three languages, so the result does not
            // depend on the device locale.
            AppHost.bootstrap(query).put("sponsor", JSONObject("""{"sponsor-on-top-bar": {"en": $sponsor, "de": $sponsor, "es": $sponsor}}"""))
        }
        val activity = AppHost.start(data).get()

        AppHost.router(activity).showSquadScreen(FcbTeam.Professionals)

        // A lambda rather than a value, so each poll looks the view up again while the fragment
        // and its toolbar are still being built.
        val sponsor = { activity.supportFragmentManager.findFragmentById(R.id.content_frame)?.view?.findViewById<ImageView>(R.id.toolbar_presented_image) }
        assertTrue("the toolbar shows no sponsor", AppHost.await { sponsor()?.let { it.isShown && it.drawable != null } == true })
    }

    /**
     * Returns null until some child fragment has a view that contains the list, which lets the
     * await above keep polling.
     */
    private fun squadList(activity: FlavorMainActivity): RecyclerView? =
        activity.supportFragmentManager.findFragmentById(R.id.content_frame)?.childFragmentManager?.fragments
            ?.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.fragment_list_rv) }

    companion object {
        /** feeds.squad of the bootstrap: the professionals' team in English (the device's language). */
        fun squadFeed(query: JSONObject) {
            // The channel id and team id here must match the args of SOCCER_TEAM's $match entry
            // and each player's teamId, or the query finds no team.
            AppHost.bootstrap(query).getJSONObject("feeds").put(
                "squad", JSONObject("""{"en": {"profis_channelId": "dradatec.com-en-gb", "profis_teamId": "t-pro"}}""")
            )
        }

        /** A squad member; [page] is the id of his player page, which links to him from elsewhere in the app. */
        fun player(id: String, name: String, number: String, position: String, page: String? = null) =
            """{"__typename": "SoccerPlayer", "name": "$name", "knownName": null, "shirtNumber": "$number", "playerId": "$id",
                "teamId": "t-pro", "position": {"positionKey": "$position", "positionName": "$position"}, "headShot": null,
                "link": ${page?.let { """{"__typename": "Link", "title": null, "newTabOrWindow": false, "target": {"__typename": "InternalLink",
                "id": "$it", "path": "/players/$it", "channelId": "dradatec.com-en-gb", "channelPath": "/en", "locale": "en", "pageType": "MAIN"}}""" }}}"""

        /**
         * ${'$'} writes a literal dollar sign, because a bare $match inside a raw string would be
         * read as a template. The two categories hold three players in all, and only the second
         * has a player page link.
         */
        val SOCCER_TEAM = """{"${'$'}match": [{"args": {"channelId": "dradatec.com-en-gb", "id": "t-pro"}, "data": {
            "teamId": "t-pro", "teamImage": null, "teamMemberCategories": [
              {"category": "goalkeepers", "assistanceTeam": [], "players": [${player("p-1", "Manuel Keeper", "1", "goalkeeper")}]},
              {"category": "forwards", "assistanceTeam": [], "players": [${player("p-25", "Thomas Striker", "25", "forward", page = "page-thomas")},
                                                                         ${player("p-42", "Jamal Dribbler", "42", "forward")}]}]}}]}"""
    }
}
