/*
 * Checks that asking the router for the content overview of list cl-1 fetches that list's first
 * page and shows its teaser. The test writes one page of the list as a served file, starts the
 * app, opens the screen and then waits until the teaser's title is among the shown texts.
 */
package com.jalnenix.fcb.screens.overview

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

/** The content overview a feed's "more" link opens (the router's content overview screen): its content list, page by page. */
@RunWith(RobolectricTestRunner::class)
class OverviewScreenTest {
    /**
     * Order 0 makes the providers rule the outermost one, so it is set up before the temporary
     * folder and torn down after it.
     */
    @get:Rule(order = 0) val providers = ManifestProvidersRule(*StartedApp.PROVIDERS)
    @get:Rule val tmp = TemporaryFolder()

    /**
     * Restores the default served data after each test, so that a later test in the same process
     * does not see this one's pages.
     */
    @After fun back() = StandIn.useData(StandIn.defaultData())

    @Test
    fun `a content overview from a feed's more link pages through its content list`() {
        val main = StartedApp(tmp.newFolder("data"))
        // The path names list cl-1, page 0 and page size 10, and endOfList is true, so this one
        // teaser is the whole list.
        main.rest("club.example/en/api/mobile-app/content/cl-1/0/10.json", """{"endOfList":true,"teasers":[
            {"uuid":"n-3","contentType":"ArticleDocument","cardType":"ARTICLE","focusedCard":false,"title":"Youth team promoted",
             "subtitle":"Up a league","text":"Up a league","previewText":"Up a league","dateModified":"2025-01-08T18:30:00Z","sixteenToNineImage":{"large":"https://img.club.example/n-3.jpg"},"oneToOneImage":{"large":"https://img.club.example/n-3a.jpg"},"nineToTwelveImage":{"large":"https://img.club.example/n-3b.jpg"},
             "link":{"title":"Youth team promoted","href":"https://club.example/en/news/n-3","internalLink":false}}]}""")
        main.start()

        // The list id cl-1 must match the served path above, or no teaser arrives.
        main.router.showContentOverviewScreen(OverviewInfos.create("More news", "cl-1", null, null, null))

        main.await { "Youth team promoted" in main.texts() }
    }
}
