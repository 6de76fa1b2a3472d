package com.jalnenix.fcb.screens.articlewrapper

import android.webkit.WebView
import android.view.View
import android.view.ViewGroup
import com.jalnenix.fcb.StartedApp
import com.jalnenix.fcb.ManifestProvidersRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandIn

/** Opening an article: the router shows the article screen, which loads it; a social embed shows the consent overlay instead of its post. */
@RunWith(RobolectricTestRunner::class)
class ArticleScreenTest {
    @get:Rule(order = 0) val providers = ManifestProvidersRule(*StartedApp.PROVIDERS)
    @get:Rule val tmp = TemporaryFolder()

    @After fun back() = StandIn.useData(StandIn.defaultData())

    private fun webViews(v: View): Int = (if (v is WebView) 1 else 0) +
        if (v is ViewGroup) (0 until v.childCount).sumOf { webViews(v.getChildAt(it)) } else 0

    @Test
    fun `an article opens with its text and holds its Instagram post behind the consent overlay`() {
        val main = StartedApp(tmp.newFolder("data"))
        main.graphql("""{"article":{"${'$'}match":[{"args":{"id":"a-1"},"data":{
            "id":"a-1","author":"Redaktion","pageTitle":"Derby report","subtitle":"Three points","adMarker":null,
            "path":"/en/news/a-1","channelId":"dradatec.com-en-gb","channelPath":"/en","publicationDate":null,"shortUrl":null,
            "socialSharing":true,"breadcrumb":[],"hero":null,"contentBlocks":[
              {"__typename":"MarkdownText","id":"5f1c1c5e-0c1f-4c1e-9e0a-3b1d2c3a4b5c","contentBlockType":"MARKDOWN","contentHtml":{"html":"<p>A late winner.</p>"}},
              {"__typename":"Instagram","id":"6f1c1c5e-0c1f-4c1e-9e0a-3b1d2c3a4b5d","embedUrl":"https://www.instagram.com/p/abc/","accessibleName":null}]}}]}}""")
        main.messages("social_overlay_button" to "Show %s content", "social_overlay_policy" to "Privacy applies")
        main.start()

        main.router.showArticleDetailsScreen("a-1", null)

        main.await { main.texts().any { it.equals("Derby report", ignoreCase = true) } }
        assertTrue(main.texts().any { "A late winner." in it })
        assertTrue(main.tree(), "Show Instagram content" in main.texts())
        assertEquals(0, webViews(main.activity.window.decorView))
    }
}
