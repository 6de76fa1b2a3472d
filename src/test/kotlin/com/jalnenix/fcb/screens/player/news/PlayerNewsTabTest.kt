/*
 * Checks that a news tab made for player-7 requests that player's cards. The bootstrap gets a
 * player-cards feed template, the tab is started on its own, and the test waits up to 20 seconds
 * for a request path that carries the filled-in player id.
 */
package com.jalnenix.fcb.screens.player.news

import com.jalnenix.fcb.ManifestProvidersRule
import com.jalnenix.fcb.StartedApp
import com.jalnenix.fcb.screens.matchcentre.startOn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import standin.StandIn

/** A player's news tab (PlayerNewsTabFragment): the news cards of the player it was made for. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlayerNewsTabTest {
    @get:Rule(order = 0)
    val providers = ManifestProvidersRule()

    @get:Rule
    val data = TemporaryFolder()

    @After
    fun back() = StandIn.useData(StandIn.defaultData())

    @Test
    fun theTabAsksForTheNewsOfThePlayerItWasMadeFor() {
        val app = StartedApp(data.root)
        // The tab is expected to fill the template's {player-id} placeholder with player-7.
        app.bootstrap { it.getJSONObject("feeds").put("player-cards", "api/mobile-app/player-cards/{player-id}/{page}/{pageSize}.json") }
        app.startOn(data.root, PlayerNewsTabFragment.newInstance("player-7"))

        val asked = StartedApp.waitFor(20_000) { StandIn.requests().any { "/player-cards/player-7/" in it.path } }

        // The message lists every request made, so a failure shows which paths were asked for
        // instead.
        assertTrue(StandIn.requests().joinToString("\n"), asked)
    }
}
