/*
 * Starts the app as a returning user on a copy of the sample data that adds a hub menu, a hub page
 * and English texts, then has the router open the hub. It waits until both the services title and
 * the hub's markdown block show, then checks the menu's item labels and that the content frame
 * holds the hub's fragment.
 */
package com.jalnenix.compose.myfcbayern

import com.jalnenix.fcb.AppHost
import com.jalnenix.fcb.StartedApp
import com.jalnenix.fcb.ManifestProvidersRule
import com.jalnenix.fcb.R
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import standin.StandIn

/** The club hub, as the menu's entry opens it: the user's services from the hub's menu, then its content blocks. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ClubHubTest {
    @get:Rule(order = 0)
    val providers = ManifestProvidersRule(*StartedApp.PROVIDERS)

    @get:Rule
    val dir = TemporaryFolder()

    @After
    fun back() = StandIn.useData(StandIn.defaultData())

    @Test
    fun `the club hub shows the services of its menu and its content`() {
        // Declaring MarkdownText as a ContentBlock lets the data's fragments on that interface
        // select the block. The edit appends a menu case for the hub's path to the app
        // configuration's cases.
        val data = AppHost.data(dir.root, mapOf("ContentBlock" to listOf("MarkdownText"))) { query ->
            query.getJSONObject("appConfiguration").getJSONArray("\$match").put(JSONObject(
                """{"args": {"path": "myfcbayern-app-menu"}, "data": {"menuCategories": [{"category": "services", "items": [
                    {"id": "menu.services.wallet", "de": "Wallet", "en": "Wallet", "es": "Wallet"},
                    {"id": "menu.main.magazine", "de": "Magazin", "en": "Magazine", "es": "Revista"}]}]}}"""
            ))
            // A raw string can't escape a dollar, so ${'$'} writes the literal $match key. The
            // only case answers channel myfcbayern-en-gb with a page holding one markdown block.
            query.put("main", JSONObject(
                """{"${'$'}match": [{"args": {"channelId": "myfcbayern-en-gb"}, "data": {"id": "hub", "author": null, "stage": null,
                    "contentBlocks": [{"__typename": "MarkdownText", "contentBlockType": "markdownText",
                    "id": "00000000-0000-0000-0000-0000000000c1", "contentHtml": {"html": "<p>Members get early tickets</p>"}}]}}]}"""
            ))
            // The texts go into the last English (or locale-less) message case, next to the
            // bundle's own keys.
            AppHost.message(query, "myfcbayern_services_title", "My services")
            AppHost.message(query, "menu.services.wallet", "Wallet")
            AppHost.message(query, "menu.main.magazine", "Magazine")
        }
        val activity = AppHost.start(data).get()

        AppHost.router(activity).showMyDradaTecScreen()

        val root = activity.window.decorView
        // A lambda, so each call reads the screen anew: the Compose semantics texts plus the
        // visible text views.
        val texts = { AppHost.composeTexts(root) + AppHost.texts(root) }
        // The title is expected in capitals, while the block's text is only looked for inside a
        // string. The check is false if 45 seconds pass first.
        val shown = AppHost.await { texts().let { "MY SERVICES" in it && it.any { text -> "Members get early tickets" in text } } }
        // The texts on screen become the failure message.
        assertTrue(texts().toString(), shown)
        assertTrue(texts().toString(), texts().containsAll(listOf("Wallet", "Magazine")))
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content_frame) is MyDradaTecFragment)
    }
}
