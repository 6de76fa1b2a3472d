/*
 * Builds an overview page whose single content block is a horizontal teaser collection, has the
 * router open it by that page's content id, waits until the teaser's title shows, then checks that
 * the collection's title shows in capitals.
 */
package com.jalnenix.compose.overview

import com.jalnenix.fcb.StartedApp
import com.jalnenix.fcb.ManifestProvidersRule
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.ContentId
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import standin.StandIn

/** An overview page (tickets, club pages) with its content lists (landscape teasers, which show their titles), as the router opens it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OverviewScreenTest {
    @get:Rule(order = 0) val providers = ManifestProvidersRule(*StartedApp.PROVIDERS)
    @get:Rule val tmp = TemporaryFolder()

    @After fun back() = StandIn.useData(StandIn.defaultData())

    /**
     * Teaser JSON with [id] in its image URL and link. [title] is put in unescaped, so it must
     * hold no quote or backslash.
     */
    private fun teaser(id: String, title: String) = """{"__typename":"Teaser","id":"$id","pageType":"ARTICLE","teaserTitle":"$title",
        "teaserShortTitle":null,"teaserSubtitle":null,"teaserText":null,"tag":null,"publicationDate":null,
        "teaserImage":{"__typename":"ImageFragment","url":"https://img.club.example/o/$id.jpg","alt":"","caption":null,"copyright":null,"aspectRatioImageOverrides":[]},
        "teaserLink":{"__typename":"Link","title":null,"newTabOrWindow":false,"target":{"__typename":"InternalLink","id":"$id","path":"/en/news/$id","channelId":"dradatec.com-en-gb","channelPath":"/en","locale":"en","pageType":"ARTICLE"}},
        "markers":[],"adMarker":null,"channelId":"dradatec.com-en-gb","teamEmblems":[],"teaserAppendix":null}"""

    @Test
    fun `an overview shows its content list with its teasers`() {
        val main = StartedApp(tmp.newFolder("data"))
        // TeaserCollection has to be listed as a ContentBlock, or the data's fragment on that
        // interface does not take the block.
        main.possibleTypes("""{"ContentBlock":["TeaserCollection"]}""")
        // The case answers only the id o-1, the one the router is given below. ${'$'} writes the
        // literal dollar of $match inside the raw string.
        main.graphql("""{"overview":{"${'$'}match":[{"args":{"id":"o-1"},"data":{"path":"/en/tickets","socialSharing":false,"stage":null,
            "contentBlocks":[{"__typename":"TeaserCollection","title":"Ticket news","subtitle":null,"link":null,
              "connectedContentListId":null,"displayFormat":"HORIZONTAL","teasers":[${teaser("t-1", "Season tickets renewed")}]}]}}]}}""")
        main.start()

        main.router.showOverviewParentFragment("Tickets", ChannelId("dradatec.com-en-gb"), ContentId("o-1"), false)

        // Draws and checks again on each pass until the teaser's title is among the texts.
        main.await { main.draw(); "Season tickets renewed" in main.texts() }
        // The collection's title is checked only after the teaser shows, in the capitals the
        // screen is expected to use.
        assertTrue("TICKET NEWS" in main.texts())
    }
}
