/*
 * Serves one gallery through the app's GraphQL data, opens it through the router's image detail
 * screen, and waits until a shown text reads as a counter from 1 to 2. The gallery's total of 2
 * and the two images built by image are what make that counter appear.
 */
package com.jalnenix.fcb.screens.imagedetail

import com.jalnenix.fcb.StartedApp
import com.jalnenix.fcb.ManifestProvidersRule
import de.dradatec.miasanmia.image.imagedetail.ImageDetailArgs
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandIn

/** A photo gallery, as the feeds open one (the router's image detail screen with a gallery id). */
@RunWith(RobolectricTestRunner::class)
class ImageDetailScreenTest {
    @get:Rule(order = 0) val providers = ManifestProvidersRule(*StartedApp.PROVIDERS)
    @get:Rule val tmp = TemporaryFolder()

    @After fun back() = StandIn.useData(StandIn.defaultData())

    /**
     * Builds one gallery image as JSON text; n sets its URL and alt text, and caption sets its
     * caption.
     */
    private fun image(n: Int, caption: String) = """{"image":{"__typename":"ImageFragment","url":"https://img.club.example/g/$n.jpg",
        "alt":"Photo $n","caption":"$caption","copyright":"Club","aspectRatioImageOverrides":[]}}"""

    @Test
    fun `a gallery opens on its first photo of all`() {
        val main = StartedApp(tmp.newFolder("data"))
        main.graphql("""{"gallery":{"${'$'}match":[{"args":{"id":"g-1"},"data":{"pageTitle":"Training camp","subtitle":null,
            "total":2,"author":"Club","publicationDate":"2024-05-01T10:00:00Z","channelId":"dradatec.com-en-gb",
            "images":[${image(1, "Warm-up")},${image(2, "Sprints")}]}}]}}""")
        main.start()

        main.router.showImageDetail(ImageDetailArgs.Gallery.of("g-1"))

        // Matches a whole text that starts with 1 and a space and ends with 2, such as "1 / 2", so
        // the first of the two photos is shown.
        val counter = Regex("1 .*2")
        main.await { main.texts().any { counter.matches(it) } }
    }
}
