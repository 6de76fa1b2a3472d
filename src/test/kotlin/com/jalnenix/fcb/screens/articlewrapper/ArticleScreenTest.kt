/*
 * Opens articles in the running app through StartedApp, which serves the data, messages and REST
 * files written to a temporary folder before start(). The first test shows an article through the
 * router, waits for its title, and checks that an Instagram embed shows the consent overlay and no
 * WebView. The second places ArticleParentFragment, lays out the gallery's RecyclerView by hand,
 * and taps the second picture. It then starts GalleryActivity from the intent that the tap
 * started. back() resets StandIn to its default data.
 */
package com.jalnenix.fcb.screens.articlewrapper

import android.webkit.WebView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.dradatec.miasanmia.article.GalleryActivity
import de.dradatec.miasanmia.article.R as ArticleR
import com.jalnenix.fcb.AppStarts
import com.jalnenix.fcb.StartedApp
import com.jalnenix.fcb.ManifestProvidersRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.StandIn

/**
 * Opening an article: the router shows the article screen, which loads it; a social embed shows the consent overlay
 * instead of its post. The article library's screen opens its gallery on a tapped picture.
 */
@RunWith(RobolectricTestRunner::class)
class ArticleScreenTest {
    /**
     * StartedApp's providers are applied by the outermost rule.
     */
    @get:Rule(order = 0) val providers = ManifestProvidersRule(*StartedApp.PROVIDERS)
    @get:Rule val tmp = TemporaryFolder()

    @After fun back() = StandIn.useData(StandIn.defaultData())

    /**
     * Counts the WebViews in the tree, including v itself. For example, a group holding one
     * WebView and one TextView gives 1 + 0 = 1.
     */
    private fun webViews(v: View): Int = (if (v is WebView) 1 else 0) +
        if (v is ViewGroup) (0 until v.childCount).sumOf { webViews(v.getChildAt(it)) } else 0

    @Test
    fun `an article opens with its text and holds its Instagram post behind the consent overlay`() {
        val main = StartedApp(tmp.newFolder("data"))
        // ${'$'} writes a literal $match key, and the entry's data is served for the args id a-1.
        main.graphql("""{"article":{"${'$'}match":[{"args":{"id":"a-1"},"data":{
            "id":"a-1","author":"Redaktion","pageTitle":"Derby report","subtitle":"Three points","adMarker":null,
            "path":"/en/news/a-1","channelId":"dradatec.com-en-gb","channelPath":"/en","publicationDate":null,"shortUrl":null,
            "socialSharing":true,"breadcrumb":[],"hero":null,"contentBlocks":[
              {"__typename":"MarkdownText","id":"5f1c1c5e-0c1f-4c1e-9e0a-3b1d2c3a4b5c","contentBlockType":"MARKDOWN","contentHtml":{"html":"<p>A late winner.</p>"}},
              {"__typename":"Instagram","id":"6f1c1c5e-0c1f-4c1e-9e0a-3b1d2c3a4b5d","embedUrl":"https://www.instagram.com/p/abc/","accessibleName":null}]}}]}}""")
        // The %s in the overlay button's text takes the network's name, which gives the "Show
        // Instagram content" text checked below.
        main.messages("social_overlay_button" to "Show %s content", "social_overlay_policy" to "Privacy applies")
        main.start()

        main.router.showArticleDetailsScreen("a-1", null)

        // The wait ends once the title is shown in any letter case.
        main.await { main.texts().any { it.equals("Derby report", ignoreCase = true) } }
        assertTrue(main.texts().any { "A late winner." in it })
        // The failure message prints the current view tree.
        assertTrue(main.tree(), "Show Instagram content" in main.texts())
        // No WebViews in the window means the embed's post was not loaded.
        assertEquals(0, webViews(main.activity.window.decorView))
    }

    private fun image(n: Int, caption: String) = """{"description":"Picture $n","image":{"__typename":"Image","url":"https://img.club.example/g$n.jpg",
        "alt":"Picture $n","caption":"$caption","copyright":"Photo: Club","aspectRatioImageOverrides":[]}}"""

    @Test
    fun `a tap on a picture of the article library's gallery opens the gallery on it`() {
        val main = StartedApp(tmp.newFolder("data"))
        // The article library asks the widgets' GraphQL server.
        main.rest("sportsclub.example/graphql.json", """{"possibleTypes":{"ImageFragment":["Image"]},"query":{"article":{"${'$'}match":[{"args":{"id":"a-3"},"data":{
            "id":"a-3","author":"Redaktion","pageTitle":"The evening in pictures","subtitle":null,"adMarker":null,
            "path":"/en/news/a-3","channelId":"dradatec.com-en-gb","channelPath":"/en","publicationDate":null,"shortUrl":null,
            "breadcrumb":[],"hero":null,
            "contentBlocks":[{"__typename":"Gallery","id":"g-1","title":"Cheers","images":[${image(1, "Kick-off")},${image(2, "Goal")}]}]}}]}}}""")
        main.start()

        // The article fragment is placed directly instead of being opened through a link.
        main.router.setFragment(ArticleParentFragment.newInstance("a-3", "home"), false, false)

        var pictures: RecyclerView? = null
        // Each retry looks the list up again until its adapter holds both pictures.
        main.await {
            pictures = main.activity.findViewById<View>(ArticleR.id.layoutBlocks)?.findViewById(ArticleR.id.recView)
            (pictures?.adapter?.itemCount ?: 0) == 2
        }
        pictures!!.apply {
            // The list is scrolled, measured at 1080 wide and up to 1920 high, and laid out, so a
            // view holder for position 1 exists before it is looked up.
            scrollToPosition(1)
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            layout(0, 0, 1080, measuredHeight)
        }
        pictures!!.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(ArticleR.id.ivGalleryItem).performClick()
        // The gallery is started from the intent that the tap started, taken through AppStarts.
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, AppStarts.nextStart(main.activity, 10)).setup().get()

        assertEquals("Goal | Photo: Club", gallery.findViewById<TextView>(ArticleR.id.tvCaption).text.toString())
    }
}
