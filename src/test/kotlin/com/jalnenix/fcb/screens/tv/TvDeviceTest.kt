/*
 * Runs the app as a television, via the class qualifier and the UI mode manager, with one page of
 * smart-TV teasers served from a file. MainTvActivity builds a row per category from that page,
 * leaving out the plus-only teaser. The test then calls the fragment's click handler directly and
 * reads each started activity's intent: a video teaser starts the player, and the row's trailing
 * MoreItem starts the grid for its category.
 */
package com.jalnenix.fcb.screens.tv

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import androidx.leanback.widget.ListRow
import androidx.test.core.app.ApplicationProvider
import com.jalnenix.fcb.AppHost
import com.jalnenix.fcb.StartedApp
import com.jalnenix.fcb.ManifestProvidersRule
import com.jalnenix.fcb.R
import com.jalnenix.fcb.model.backend.VideoDocument
import com.jalnenix.fcb.screens.tv.classes.MoreItem
import com.jalnenix.fcb.screens.tv.pages.grid.GridActivity
import com.jalnenix.fcb.screens.tv.pages.grid.GridFragment
import com.jalnenix.fcb.screens.tv.pages.main.MainTvActivity
import com.jalnenix.fcb.screens.tv.pages.main.MainTvFragment
import com.jalnenix.fcb.screens.tv.pages.video.VideoActivity
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandIn

/** The app on a TV: the launcher opens the TV start page with one row of videos per category. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "land-television")
class TvDeviceTest {
    @get:Rule(order = 0)
    val providers = ManifestProvidersRule(*StartedApp.PROVIDERS)

    @get:Rule
    val dir = TemporaryFolder()

    @After
    fun back() = StandIn.useData(StandIn.defaultData())

    /**
     * plus sets badgePlus; the test expects a teaser with it set to be left out of the rows.
     */
    private fun video(uuid: String, title: String, category: String, plus: Boolean) = """{"uuid": "$uuid",
        "contentType": "VideoDocument", "cardType": "VIDEO", "title": "$title", "subtitle": "", "text": "", "previewText": "",
        "categories": ["$category"], "video": {"kalturaId": "0_$uuid", "roles": []},
        "teaserBadges": {"badgeLogin": false, "badgePlus": $plus, "badgeLivestream": false}}"""

    @Test
    fun `the TV start page lists free videos by category and opens the player and the category grid`() {
        // {page} and {pageSize} are placeholders that the file written below fills in.
        val data = AppHost.data(dir.root) { query ->
            AppHost.bootstrap(query).getJSONObject("feeds").put("smart-tv-videos", "api/mobile-app/smart-tv/videos/{page}/{pageSize}.json")
        }
        // The file path fills the template with page 0 and page size 100; endOfList true means no
        // further page is requested.
        File(dir.root, "club.example/en/api/mobile-app/smart-tv/videos/0/100.json").apply { parentFile.mkdirs() }.writeText(
            """{"endOfList": true, "teasers": [${video("v1", "Goal of the month", "Highlights", false)},
                ${video("v2", "Members only", "Highlights", true)}, ${video("v3", "Youth cup final", "Academy", false)}]}"""
        )
        val app = ApplicationProvider.getApplicationContext<Context>()
        // The resource qualifier alone does not change the UI mode manager's reported type, so
        // that is set as well.
        shadowOf(app.getSystemService(UiModeManager::class.java)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)

        val activity = AppHost.start(data, MainTvActivity::class.java).get()
        val page = activity.supportFragmentManager.findFragmentById(R.id.main_browse_fragment) as MainTvFragment
        // Two rows, one for each distinct category among the three teasers; await polls until the
        // page has loaded.
        val loaded = AppHost.await { (page.adapter?.size() ?: 0) == 2 }
        assertTrue("no rows", loaded)

        val rows = (0 until page.adapter.size()).map { page.adapter.get(it) as ListRow }
        // Rows follow the order in which each category first appears in the feed.
        assertEquals(listOf("Highlights", "Academy"), rows.map { it.headerItem.name })
        val highlights = (0 until rows[0].adapter.size()).map { rows[0].adapter.get(it) }
        // Of the two Highlights teasers, only the free one remains as a VideoDocument; the row's
        // other entry is a MoreItem.
        assertEquals(listOf("Goal of the month"), highlights.filterIsInstance<VideoDocument>().map { it.title })

        // The click handler is called directly; the null view holder and view are enough for the
        // handler to pick the target.
        page.onItemClicked(null, highlights[0], null, rows[0])
        val player = shadowOf(activity).nextStartedActivity
        assertEquals(VideoActivity::class.java.name, player.component!!.className)
        assertEquals("https://video.club.example", player.getStringExtra(VideoActivity.SERVER_URL_ARG))
        // The metadata's video id is the teaser's video id, 0_v1.
        assertEquals("0_v1", (player.getSerializableExtra(VideoActivity.VIDEO_METADATA_ARG) as VideoMetadata).videoId)

        page.onItemClicked(null, highlights.last() as MoreItem, null, rows[0])
        val grid = shadowOf(activity).nextStartedActivity
        assertEquals(GridActivity::class.java.name, grid.component!!.className)
        // The grid gets the category name as its key, so it lists only that category's videos.
        assertEquals("Highlights", grid.getStringExtra(GridFragment.GRID_VIDEO_API_KEY))
    }
}
