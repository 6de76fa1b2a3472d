package com.jalnenix.fcb.screens.latest

import com.jalnenix.fcb.StartedApp
import com.jalnenix.fcb.ManifestProvidersRule
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandIn

/** The home news feed: the main screen opens on it and shows the home cards its server lists. */
@RunWith(RobolectricTestRunner::class)
class LatestScreenTest {
    @get:Rule(order = 0) val providers = ManifestProvidersRule(*StartedApp.PROVIDERS)
    @get:Rule val tmp = TemporaryFolder()

    @After fun back() = StandIn.useData(StandIn.defaultData())

    private fun teaser(id: String, title: String, type: String = "ArticleDocument") = """
        {"uuid":"$id","contentType":"$type","cardType":"ARTICLE","focusedCard":false,"title":"$title",
         "subtitle":"$title sub","text":"$title text","previewText":"$title text","datePublished":"2025-01-08T18:30:00Z","dateModified":"2025-01-08T18:30:00Z",
         "sixteenToNineImage":{"large":"https://img.club.example/t/$id.jpg"},"oneToOneImage":{"large":"https://img.club.example/t/$id-1.jpg"},
         "nineToTwelveImage":{"large":"https://img.club.example/t/$id-9.jpg"},
         "link":{"title":"$title","href":"https://club.example/en/news/$id","internalLink":false}}"""

    @Test
    fun `the home feed shows the home cards of the server`() {
        val main = StartedApp(tmp.newFolder("data"))
        main.rest("club.example/en/api/mobile-app/home-cards.json",
            """[{"type":"teaser","teaser":${teaser("n-7", "Derby won late")}}]""")
        main.start()

        main.await { "Derby won late" in main.texts() }
        assertTrue(StandIn.requests().any { it.host == "club.example" && it.path == "/en/api/mobile-app/home-cards.json" })
    }
}
