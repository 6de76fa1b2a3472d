package com.jalnenix.fcb.screens.sheet

import com.jalnenix.fcb.StartedApp
import com.jalnenix.fcb.ManifestProvidersRule
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandIn

/** The swipe-up sheet of a special event: with the configuration's switch on, the home screen carries its feed. */
@RunWith(RobolectricTestRunner::class)
class SwipeUpSheetTest {
    @get:Rule(order = 0) val providers = ManifestProvidersRule(*StartedApp.PROVIDERS)
    @get:Rule val tmp = TemporaryFolder()

    @After fun back() = StandIn.useData(StandIn.defaultData())

    @Test
    fun `with the special event on the home screen shows the swipe-up sheet of the server`() {
        val main = StartedApp(tmp.newFolder("data"))
        main.bootstrap { it.put("special-event", JSONObject().put("swipe-up", true)) }
        main.graphql("""{"fanAppSwipeUp":{"title":"Cup final week","textColor":"#FFFFFF","backgroundColor":"#AA0000",
            "labelLeft":"Berlin","labelRight":"Sat 20:00","relatedContentTitle":null,"relatedContent":[],
            "content":{"hero":null,"contentBlocks":[{"__typename":"MarkdownText","id":"m-1","contentHtml":{"html":"<p>All about the final</p>"}}]}}}""")
        main.start()

        main.await { main.texts().containsAll(listOf("Cup final week", "Berlin", "Sat 20:00")) }
    }
}
