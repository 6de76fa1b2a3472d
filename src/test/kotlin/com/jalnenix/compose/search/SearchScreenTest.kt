/*
 * Serves a news search that answers the query derby with two teasers, opens the search screen,
 * then types and submits the word. It waits for the count line and both titles, and checks that
 * the request sent to the server carried the word.
 */
package com.jalnenix.compose.search

import com.jalnenix.fcb.StartedApp
import com.jalnenix.fcb.ManifestProvidersRule
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import standin.StandIn

/** Searching: the menu's search screen sends what the user typed to the news search, counts what it finds and lists it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchScreenTest {
    @get:Rule(order = 0) val providers = ManifestProvidersRule(*StartedApp.PROVIDERS)
    @get:Rule val tmp = TemporaryFolder()

    @After fun back() = StandIn.useData(StandIn.defaultData())

    private fun teaser(id: String, title: String) = """{"__typename":"Teaser","id":"$id","pageType":"ARTICLE","teaserTitle":"$title",
        "teaserShortTitle":null,"teaserSubtitle":"Report","teaserText":null,"tag":null,"publicationDate":null,
        "teaserImage":{"__typename":"ImageFragment","url":"https://img.club.example/s/$id.jpg","alt":"","caption":null,"copyright":null,"aspectRatioImageOverrides":[]},
        "teaserLink":{"__typename":"Link","title":null,"target":{"__typename":"InternalLink","id":"$id","path":"/en/news/$id","channelPath":"/en","pageType":"ARTICLE"}},
        "markers":[],"adMarker":null,"channelId":"dradatec.com-en-gb","teamEmblems":[],"teaserAppendix":null}"""

    @Test
    fun `a search sends the words typed and shows how many articles the server found, and which`() {
        val main = StartedApp(tmp.newFolder("data"))
        main.graphql("""{"newsSearch":{"${'$'}match":[{"args":{"query":"derby"},"data":{"__typename":"TeaserResultList","total":2,
            "results":[${teaser("a-1", "Derby won late")},${teaser("a-2", "Derby tickets on sale")}]}}]}}""")
        main.start()
        main.router.showSearchScreen()
        // Waits up to five seconds for the screen to have nodes before anything is typed into it.
        StartedApp.waitFor(5_000) { main.nodes().isNotEmpty() }

        main.typeAndSubmit("derby")

        // The count line shows found over total together with the word typed: here it starts with
        // 2 / 2 and contains derby.
        main.await { main.texts().any { it.startsWith("2 / 2") && "derby" in it } }
        // The titles are expected in capitals.
        main.await { main.draw(); main.texts().containsAll(listOf("DERBY WON LATE", "DERBY TICKETS ON SALE")) }
        // Proves that the word reached the server in a NewsSearch request, not only that the
        // screen shows the canned answer.
        assertTrue(StandIn.requests().any { "NewsSearch" in it.bodyText() && "derby" in it.bodyText() })
    }
}
