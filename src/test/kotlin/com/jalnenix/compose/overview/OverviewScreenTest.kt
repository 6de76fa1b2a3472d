package com.jalnenix.compose.overview

import com.jalnenix.fcb.StartedApp
import com.jalnenix.fcb.ManifestProvidersRule
import com.jalnenix.fcb.screens.overview.OverviewInfos
import de.dradatec.miasanmia.tools.ChannelId
import de.dradatec.miasanmia.tools.ContentId
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandIn

/** An overview page (tickets, club pages) with its content lists, as the router opens it. */
@RunWith(RobolectricTestRunner::class)
class OverviewScreenTest {
    @get:Rule(order = 0) val providers = ManifestProvidersRule(*StartedApp.PROVIDERS)
    @get:Rule val tmp = TemporaryFolder()

    @After fun back() = StandIn.useData(StandIn.defaultData())

    private fun teaser(id: String, title: String) = """{"__typename":"Teaser","id":"$id","pageType":"ARTICLE","teaserTitle":"$title",
        "teaserShortTitle":null,"teaserSubtitle":null,"teaserText":null,"tag":null,"publicationDate":null,
        "teaserImage":{"__typename":"ImageFragment","url":"https://img.club.example/o/$id.jpg","alt":"","caption":null,"copyright":null,"aspectRatioImageOverrides":[]},
        "teaserLink":{"__typename":"Link","title":null,"newTabOrWindow":false,"target":{"__typename":"InternalLink","id":"$id","path":"/en/news/$id","channelId":"dradatec.com-en-gb","channelPath":"/en","locale":"en","pageType":"ARTICLE"}},
        "markers":[],"adMarker":null,"channelId":"dradatec.com-en-gb","teamEmblems":[],"teaserAppendix":null}"""

    @Test
    fun `an overview shows its content list with its teasers`() {
        val main = StartedApp(tmp.newFolder("data"))
        main.graphql("""{"overview":{"${'$'}match":[{"args":{"id":"o-1"},"data":{"path":"/en/tickets","socialSharing":false,"stage":null,
            "contentBlocks":[{"__typename":"TeaserCollection","title":"Ticket news","subtitle":null,"link":null,
              "connectedContentListId":null,"displayFormat":"VERTICAL","teasers":[${teaser("t-1", "Season tickets renewed")}]}]}}]}}""")
        main.start()

        main.router.showOverviewParentFragment("Tickets", ChannelId("dradatec.com-en-gb"), ContentId("o-1"), false)

        main.await { "Season tickets renewed" in main.texts() }
        assertTrue("Ticket news" in main.texts())
    }

    @Test
    fun `a content overview from a feed's more link pages through its content list`() {
        val main = StartedApp(tmp.newFolder("data"))
        main.rest("club.example/en/api/mobile-app/content/cl-1/0/10.json", """{"endOfList":true,"teasers":[
            {"uuid":"n-3","contentType":"ArticleDocument","cardType":"ARTICLE","focusedCard":false,"title":"Youth team promoted",
             "subtitle":"Up a league","text":"Up a league","previewText":"Up a league","dateModified":"2025-01-08T18:30:00Z","sixteenToNineImage":{"large":"https://img.club.example/n-3.jpg"},"oneToOneImage":{"large":"https://img.club.example/n-3a.jpg"},"nineToTwelveImage":{"large":"https://img.club.example/n-3b.jpg"},
             "link":{"title":"Youth team promoted","href":"https://club.example/en/news/n-3","internalLink":false}}]}""")
        main.start()

        main.router.showContentOverviewScreen(OverviewInfos.create("More news", "cl-1", null, null, null))

        main.await { "Youth team promoted" in main.texts() }
    }
}
