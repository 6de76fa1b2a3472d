package com.jalnenix.fcb.screens.gallery

import android.net.Uri
import android.view.View
import android.widget.TextView
import com.jalnenix.fcb.StartedApp
import com.jalnenix.fcb.ManifestProvidersRule
import com.jalnenix.fcb.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandIn

/** The photo viewer a dradatec://photo-viewer/<id> link opens: the gallery's title, caption and position, or its empty state. */
@RunWith(RobolectricTestRunner::class)
class GalleryScreenTest {
    @get:Rule(order = 0) val providers = ManifestProvidersRule(*StartedApp.PROVIDERS)
    @get:Rule val tmp = TemporaryFolder()

    @After fun back() = StandIn.useData(StandIn.defaultData())

    private fun image(n: Int, caption: String?) = """{"image":{"__typename":"ImageFragment","url":"https://img.club.example/g/$n.jpg",
        "alt":"Photo $n","caption":${caption?.let { "\"$it\"" }},"copyright":"Club","aspectRatioImageOverrides":[]}}"""

    private fun open(galleries: String): StartedApp {
        val main = StartedApp(tmp.newFolder("data"))
        main.graphql("""{"gallery":{"${'$'}match":[$galleries]}}""")
        main.start()
        main.router.processDeeplink(Uri.parse("dradatec://photo-viewer/g-1"))
        return main
    }

    private fun StartedApp.text(id: Int) = activity.findViewById<TextView>(id)?.text?.toString()

    @Test
    fun `a photo-viewer link opens the gallery on its first photo with caption and copyright`() {
        val main = open("""{"args":{"id":"g-1"},"data":{"pageTitle":"Training camp","subtitle":null,"total":3,"author":"Club",
            "publicationDate":null,"channelId":"dradatec.com-en-gb","images":[${image(1, "Warm-up")},${image(2, null)},${image(3, null)}]}}""")

        assertTrue(StartedApp.waitFor { main.text(R.id.photo_gallery_title_tv) == "Training camp" })
        assertEquals("Warm-up | Club", main.text(R.id.photo_gallery_description_tv))
        assertTrue(main.text(R.id.photo_gallery_current_photo_label_tv)!!, Regex("1 .*3").matches(main.text(R.id.photo_gallery_current_photo_label_tv)!!))
    }

    @Test
    fun `a gallery the server does not know shows the empty state`() {
        val main = open("""{"args":{"id":"other"},"data":null}""")

        assertTrue(StartedApp.waitFor { main.activity.findViewById<View>(R.id.photo_gallery_no_items_indicator)?.visibility == View.VISIBLE })
        assertEquals(View.GONE, main.activity.findViewById<View>(R.id.photo_gallery_progress_view).visibility)
    }
}
