/*
 * Serves an issue list for the club's magazine, opens the magazine landing through the router, and
 * reads the Compose semantics tree. Issue cards are found by content descriptions starting with
 * Issue and must appear newest first. The second test also serves an issue's embed code, logs in
 * with a member's role, clicks the card's nearest clickable node, and checks that the data loaded
 * into the web view still holds the embed code whole.
 */
package com.jalnenix.fcb.screens.magazine

import android.net.Uri
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jalnenix.fcb.StartedApp
import com.jalnenix.fcb.ManifestProvidersRule
import de.dradatec.miasanmia.LibraryHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.json.JSONObject
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowWebView
import standin.StandIn

/**
 * The magazine landing, opened from the menu: the issues of the club's magazine come from the magazine publisher's
 * service (api.joomag.com, answered by the stand-in from the test's data), newest first; the kids' magazine, which
 * the service does not answer, is left out rather than shown as placeholders.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MagazineScreenTest {
    @get:Rule(order = 0) val providers = ManifestProvidersRule(*StartedApp.PROVIDERS)
    @get:Rule val tmp = TemporaryFolder()

    @After fun back() = StandIn.useData(StandIn.defaultData())

    @Test
    fun `the landing shows the club magazine's issues newest first and leaves out a magazine that does not load`() {
        val main = StartedApp(tmp.newFolder("data"))
        // Issue 51 is served before Issue 52 but published earlier, so the expected order shows
        // the screen sorts by date and does not keep the served order.
        main.rest("api.joomag.com/api/2.1/magazines/M0275823001744360462/issues.json", """{"error":0,"message":"OK","data":[
            {"ID":"i-51","title":"Issue 51","description":null,"cover":"https://img.club.example/m/51.jpg","publish_date":"2025-03-01 10:00:00"},
            {"ID":"i-52","title":"Issue 52","description":null,"cover":"https://img.club.example/m/52.jpg","publish_date":"2025-06-01 10:00:00"}]}""")
        main.start()

        main.router.showMagazine()

        // Collects the content descriptions of all semantics nodes that start with Issue; each
        // call rereads the current tree.
        val issues = { main.nodes().flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }.filter { it.startsWith("Issue") } }
        main.await { main.draw(); issues().size == 2 }
        assertEquals(listOf("Issue 52", "Issue 51"), issues())
        main.await { "FC BAYERN" in main.texts() }
        // The KIDS label must not be among the texts; the printed tree is the failure message.
        assertFalse(main.tree(), "KIDS" in main.texts())
    }

    @Test
    fun `an opened issue's page reaches the web view whole, with the hash and percent signs of its embed`() {
        val main = StartedApp(tmp.newFolder("data"))
        main.rest("api.joomag.com/api/2.1/magazines/M0275823001744360462/issues.json", """{"error":0,"message":"OK","data":[
            {"ID":"i-52","title":"Issue 52","description":null,"cover":"https://img.club.example/m/52.jpg","publish_date":"2025-06-01 10:00:00"}]}""")
        // The embed has a hash inside its URL and percent and hash signs in its style, all of
        // which must survive into the page.
        val embed = """<iframe src="https://view.club.example/i-52#page=1" style="width:100%;height:100%;background:#000"></iframe>"""
        main.rest("api.joomag.com/api/2.1/issues/i-52/embed-code.json",
            JSONObject().put("error", 0).put("message", "OK").put("data", JSONObject().put("embed_code", embed)).toString())
        // The club's magazine is for members: the sample's fan signs in with a member's account.
        main.graphql("""{"userInformation": {"jersey": null, "roles": ["MEMBER"]}}""")
        main.start()
        LibraryHost.logIn("sample-password")

        main.router.showMagazine()
        val issue = { main.nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("Issue 52") } }
        main.await { main.draw(); issue() != null }
        var node = issue()
        // The description may sit on a child node; walking up the parents finds the first node
        // with an OnClick action, and that one is clicked.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()

        // lastLoadData stays null until the web view is given data to load, so the await polls
        // until the issue's page arrives.
        val loaded = { webView(main.activity.window.decorView)?.let { shadowOf(it).lastLoadData } }
        main.await { main.draw(); loaded() != null }
        // The decoded page is also the failure message.
        assertTrue(page(loaded()!!), page(loaded()!!).contains(embed))
    }

    /**
     * Depth-first search returning the first WebView at or under view, or null.
     */
    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    /** The page a web view reads from loaded data: base64, or URL-encoded text that a '#' ends. */
    private fun page(load: ShadowWebView.LoadData): String =
        if (load.encoding == "base64") String(Base64.decode(load.data, Base64.DEFAULT), Charsets.UTF_8)
        else Uri.decode(load.data.substringBefore('#'))
}
