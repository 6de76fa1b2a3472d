/*
 * Opens the club TV stage in a Robolectric-run app fed with sample JSON from tvData, waits for its
 * Compose texts, and checks the tabs, the video block and the hosting fragment. The companion's
 * helpers build that data and find the mobile-data dialog and snackbars.
 */
package com.jalnenix.compose.fcbtv

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar
import com.jalnenix.compose.fcbtv.screen.stage.TvStageFragment
import com.jalnenix.fcb.AppHost
import com.jalnenix.fcb.StartedApp
import com.jalnenix.fcb.ManifestProvidersRule
import com.jalnenix.fcb.R
import com.jalnenix.fcb.screens.FlavorMainActivity
import java.io.File
import java.nio.file.Path
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.StandIn

/** Club TV: the stage the menu's TV entry opens (a video's detail screen, its paywall and player: TvSubscriptionTest). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ClubTvTest {
    /**
     * The spread operator passes the PROVIDERS array as separate vararg arguments.
     */
    @get:Rule(order = 0)
    val providers = ManifestProvidersRule(*StartedApp.PROVIDERS)

    /**
     * Gives each test a fresh folder for the data files tvData writes, and JUnit deletes the
     * folder afterwards.
     */
    @get:Rule
    val dir = TemporaryFolder()

    /**
     * Restores the default data after each test, so this test's TV data does not carry into the
     * next one.
     */
    @After
    fun back() = StandIn.useData(StandIn.defaultData())

    @Test
    fun `the TV stage shows its tabs and the club's videos`() {
        val activity = AppHost.start(tvData(dir.root)).get()

        AppHost.router(activity).showFcbBayernTvScreen(null)

        // shown is false if the video title never appears, and the assertions then print every
        // text that was found.
        val shown = AppHost.await { "Derby highlights" in AppHost.composeTexts(activity.window.decorView) }
        val texts = AppHost.composeTexts(activity.window.decorView)
        assertTrue(texts.toString(), shown)
        // Documentaries comes from the channel's navigation, and Best of the week comes from the
        // video block's title in tvData.
        assertTrue(texts.toString(), texts.containsAll(listOf("Home", "Documentaries", "Best of the week")))
        // Only links into the TV channel become tabs.
        assertTrue(texts.toString(), "Club news" !in texts)
        // The stage is the fragment placed in the main content frame.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content_frame) is TvStageFragment)
    }

    companion object {
        /**
         * Id of the live teaser that tvData adds with both the plus marker and the live-stream
         * marker.
         */
        const val PLUS = "v-live"

        /** The test device has no Wi-Fi: the app asks before it plays over mobile data, and the user says yes. */
        fun playOverMobileData() {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
                ?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
        }

        /**
         * Returns null when no snackbar is in the view tree; otherwise returns its text.
         */
        fun snackbarText(activity: FlavorMainActivity): String? = find(activity.window.decorView)
            ?.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

        /**
         * Searches depth-first for the first SnackbarLayout. It is tested before ViewGroup because
         * SnackbarLayout is itself a ViewGroup, so otherwise only its children would be searched
         * and the layout itself would never be returned.
         */
        private fun find(view: View): View? = when {
            view is Snackbar.SnackbarLayout -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }

        /** A teaser of the TV channel (VideoTeaser), as the detail screen asks for it by id. */
        private fun teaser(id: String, title: String, kalturaId: String, markers: List<String>) = JSONObject(
            """{"args": {"channelId": "fcbayerntv-en-gb", "id": "$id"}, "data": {"__typename": "Teaser", "id": "$id", "pageType": "VIDEO",
                "teaserTitle": "$title", "teaserShortTitle": null, "teaserSubtitle": "FC TV", "teaserText": null, "tag": null,
                "publicationDate": null, "teaserImage": {"__typename": "ImageFragment", "url": "https://img.club.example/image/upload/tv/teasers/$id.jpg",
                "alt": "$title", "caption": null, "copyright": null, "aspectRatioImageOverrides": []},
                "teaserLink": {"__typename": "Link", "title": null, "target": {"__typename": "InternalLink", "id": "$id",
                "path": "/tv/$id", "channelPath": "/fcbayerntv/en", "pageType": "VIDEO"}}, "markers": ${JSONArray(markers)},
                "adMarker": null, "channelId": "fcbayerntv-en-gb", "teamEmblems": [],
                "teaserAppendix": {"__typename": "VideoTeaserAppendix", "documentId": "$id", "kalturaId": "$kalturaId"}}}"""
        )

        /** The sample data with the TV channel: its tabs, its main stage with one video block, two videos. */
        fun tvData(dir: File, more: (JSONObject) -> Unit = {}): Path = AppHost.data(dir, mapOf("ContentBlock" to listOf("Video"))) { query ->
            more(query)
            // The \$ keeps the dollar sign literal. The appended channel answer holds two
            // navigation links: Documentaries under channelPath /fcbayerntv/en and Club news under
            // /en, and the stage must leave out the second.
            query.getJSONObject("channel").getJSONArray("\$match").put(JSONObject(
                """{"args": {"channelId": "fcbayerntv-en-gb"}, "data": {"__typename": "Channel", "configurations": {"header": {
                    "mainNavigation": [{"sub": [{"link": {"__typename": "Link", "title": "Documentaries", "target": {
                    "__typename": "InternalLink", "id": "tab-docs", "path": "/tv/docs", "channelPath": "/fcbayerntv/en", "pageType": "MAIN"}}},
                    {"link": {"__typename": "Link", "title": "Club news", "target": {
                    "__typename": "InternalLink", "id": "news", "path": "/news", "channelPath": "/en", "pageType": "MAIN"}}}]}]}}}}"""
            ))
            // ${'$'} yields a literal dollar sign inside the raw string. more(query) runs before
            // these puts, so any main, teaser, relatedContent or video entry it sets is replaced
            // here.
            query.put("main", JSONObject(
                """{"${'$'}match": [{"args": {"channelId": "fcbayerntv-en-gb"}, "data": {"stage": null, "contentBlocks": [{
                    "__typename": "Video", "contentBlockType": "video", "id": "00000000-0000-0000-0000-00000000000a",
                    "title": "Best of the week", "subtitle": null, "video": {"__typename": "VideoFragment",
                    "id": "00000000-0000-0000-0000-00000000000b", "kalturaId": "0_week", "title": "Derby highlights",
                    "subtitle": null, "caption": null, "duration": 95, "liveStream": false, "videoType": "FREE",
                    "publicationDate": null, "posterImage": null, "tags": [], "link": {"__typename": "Link", "title": null,
                    "newTabOrWindow": false, "target": {"__typename": "InternalLink", "id": "v-week", "path": "/tv/v-week",
                    "channelId": "fcbayerntv-en-gb", "channelPath": "/fcbayerntv/en", "locale": "en-GB", "pageType": "VIDEO"}}}}]}}]}"""
            ))
            // Adds one teaser, the live one, under the id PLUS.
            query.put("teaser", JSONObject().put("\$match", JSONArray()
                .put(teaser(PLUS, "Live: press conference", "0_live", listOf("VIDEO_PLUS", "VIDEO_LIVE_STREAM")))))
            query.put("relatedContent", JSONArray())
            // A fixed video answer: no short url, duration 600 and no tags.
            query.put("video", JSONObject(
                """{"shortUrl": null, "video": {"duration": 600, "tags": []}}"""
            ))
        }
    }
}
