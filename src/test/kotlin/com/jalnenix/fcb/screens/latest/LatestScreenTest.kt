/*
 * Starts the app on its home feed with served hero and home card lists, then drives it by touch. A
 * swipe up on the feed must bring the home card into view while the bottom bar moves down; a tap
 * on the ticket button must open an overview for the English content id; an ad card must be
 * reported as viewed once scrolled in. find walks only visible views, and finger sends a down, ten
 * moves and an up through the window's decor view, idling after each event.
 */
package com.jalnenix.fcb.screens.latest

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jalnenix.compose.overview.OverviewParentFragment
import com.jalnenix.fcb.R
import com.jalnenix.fcb.StartedApp
import com.jalnenix.fcb.ManifestProvidersRule
import com.jalnenix.fcb.delegates.ads.AdHomeDelegate
import de.dradatec.miasanmia.tools.ContentId
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandIn

/** The home news feed: the main screen opens on it and shows the hero and the home cards its server lists, under a toolbar with a tickets button. */
@RunWith(RobolectricTestRunner::class)
class LatestScreenTest {
    @get:Rule(order = 0) val providers = ManifestProvidersRule(*StartedApp.PROVIDERS)
    @get:Rule val tmp = TemporaryFolder()

    @After fun back() = StandIn.useData(StandIn.defaultData())

    /**
     * Builds one teaser as JSON text; id fills its uuid, link and image URLs, title fills its text
     * fields, and type sets its contentType.
     */
    private fun teaser(id: String, title: String, type: String = "ArticleDocument") = """
        {"uuid":"$id","contentType":"$type","cardType":"ARTICLE","focusedCard":false,"title":"$title",
         "subtitle":"$title sub","text":"$title text","previewText":"$title text","datePublished":"2025-01-08T18:30:00Z","dateModified":"2025-01-08T18:30:00Z",
         "sixteenToNineImage":{"large":"https://img.club.example/t/$id.jpg"},"oneToOneImage":{"large":"https://img.club.example/t/$id-1.jpg"},
         "nineToTwelveImage":{"large":"https://img.club.example/t/$id-9.jpg"},
         "link":{"title":"$title","href":"https://club.example/en/news/$id","internalLink":false}}"""

    /** The shown views under [view] that [match]. */
    private fun find(view: View, match: (View) -> Boolean): List<View> =
        if (view.visibility != View.VISIBLE) emptyList()
        else (if (match(view)) listOf(view) else emptyList()) +
            if (view is ViewGroup) (0 until view.childCount).flatMap { find(view.getChildAt(it), match) } else emptyList()

    /**
     * A finger on the screen, put down at [from] of [view]'s height (a fraction), drawn to [to] and lifted: it reaches
     * whatever the window shows there. The same place twice is a tap.
     */
    private fun finger(main: StartedApp, view: View, from: Float, to: Float = from) {
        // The view's position in the window anchors the gesture; x stays at the view's horizontal
        // middle.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, step: Int) {
            // step goes from 0 to 10, so y moves linearly from the from fraction to the to
            // fraction of the height: with 0.8, 0.2 and a 1000 pixel view, step 5 gives 0.8 - 0.6
            // * 5 / 10 = 0.5, or 500 pixels below the top.
            val y = at[1] + view.height * (from + (to - from) * step / 10)
            // Event times advance 16 ms per step from the down time, and each event is recycled
            // once dispatched.
            MotionEvent.obtain(start, start + 16L * step, action, x, y, 0).also { main.activity.window.decorView.dispatchTouchEvent(it) }.recycle()
            StartedApp.idle()
        }
        send(MotionEvent.ACTION_DOWN, 0)
        // A tap skips the moves, so the down and the up land on the same point.
        if (to != from) for (step in 1..10) send(MotionEvent.ACTION_MOVE, step)
        send(MotionEvent.ACTION_UP, 10)
    }

    @Test
    fun `the home shows the hero, and the feed swiped up shows the home cards while the bottom bar slides away`() {
        val main = StartedApp(tmp.newFolder("data"))
        main.rest("club.example/en/api/mobile-app/hero-cards.json", """{"endOfList":true,"teasers":[${teaser("h-1", "Cup final tonight")}]}""")
        main.rest("club.example/en/api/mobile-app/home-cards.json",
            """[{"type":"teaser","teaser":${teaser("n-7", "Derby won late")}}]""")
        main.start()

        // The hero's title is laid out with a height: the card keeps as many lines of it as fit.
        main.await {
            main.draw()
            find(main.activity.window.decorView) { it.id == R.id.card_article_and_video_hero_title && (it as TextView).text.toString() == "Cup final tonight" }
                .any { it.height > 0 }
        }
        // The home's own bar: the last child of the home's wireframe (the feed's screen has one beneath it).
        val home = main.activity.findViewById<ViewGroup>(R.id.content_frame).getChildAt(0) as ViewGroup
        // last picks the final child with the bottom_navigation id among the home's direct
        // children.
        val bar = (0 until home.childCount).map { home.getChildAt(it) }.last { it.id == R.id.bottom_navigation }

        finger(main, main.activity.findViewById(R.id.latest_recycler_view), 0.8f, 0.2f)

        // A translationY above zero means the bar has moved down; both conditions are polled
        // together after a fresh draw.
        main.await { main.draw(); "Derby won late" in main.texts() && bar.translationY > 0 }
        assertTrue(StandIn.requests().any { it.host == "club.example" && it.path == "/en/api/mobile-app/home-cards.json" })
    }

    @Test
    fun `the toolbar's tickets button opens the tickets overview of the device's language`() {
        val main = StartedApp(tmp.newFolder("data"))
        // Adds to the bootstrap's feeds a tickets-overview map from language to overview id.
        main.bootstrap { it.getJSONObject("feeds").put("tickets-overview", JSONObject("""{"de":"o-de","en":"o-en","es":"o-es"}""")) }
        main.start()

        var button: View? = null
        // Polled with a draw each time, because find sees the button only once it is laid out and
        // visible.
        main.await { main.draw(); button = find(main.activity.window.decorView) { it.id == R.id.ticketButton }.firstOrNull(); button != null }
        finger(main, button!!, 0.5f)

        main.await { main.activity.supportFragmentManager.findFragmentById(R.id.content_frame) is OverviewParentFragment }
        // Collects every argument value whatever its key, so the check does not depend on the
        // argument's name.
        val args = main.activity.supportFragmentManager.findFragmentById(R.id.content_frame)!!.requireArguments().let { a -> a.keySet().map { a.get(it) } }
        assertTrue("$args", ContentId("o-en") in args)
    }

    @Test
    fun `an ad card high in the feed is reported as viewed once it is shown`() {
        val main = StartedApp(tmp.newFolder("data"))
        // Makes the teaser an ad card: contentType TeaserDocument and cardType MARKETING.
        val ad = teaser("ad-1", "Fan shop sale", "TeaserDocument").replace("\"ARTICLE\"", "\"MARKETING\"")
        main.rest("club.example/en/api/mobile-app/home-cards.json", """[{"type":"ad","teaser":$ad}]""")
        main.start()

        main.await { main.draw(); find(main.activity.window.decorView) { it.id == R.id.card_article_and_video_hero_title }.any { it.height > 0 } }
        finger(main, main.activity.findViewById(R.id.latest_recycler_view), 0.8f, 0.2f)
        main.await { main.draw(); "Fan shop sale" in main.texts() }
        main.activity.findViewById<View>(R.id.adImageView).requestLayout() // a later layout pass, as an image arriving makes
        main.await { main.draw(); "ad-1" in AdHomeDelegate.trackedCards }
    }
}
