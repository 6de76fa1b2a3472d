/*
 * Checks that an article's sweepstake block shows a web view that loads the action's page. Before
 * each test, host() points ArticleModuleConfig at a GraphQL URL and channel and writes the
 * article's answer into a temporary folder that StandIn is told to use. The test opens
 * ArticleActivity for that article and polls the main looper until a WebView turns up under the
 * content blocks. It then checks the URL that web view last loaded and that JavaScript is on.
 * back() returns StandIn to its default data after each test.
 */
package de.dradatec.miasanmia.article.socialembeds

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import de.dradatec.miasanmia.article.ArticleActivity
import de.dradatec.miasanmia.article.ArticleModuleConfig
import de.dradatec.miasanmia.article.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandIn

/** An online action (sweepstake) in an article: the article's block opens the action's page in the article. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "de-rDE") // the article library alone, as ArticleActivityTest
class WebViewExtensionsTest {

  /**
   * Holds the GraphQL answer for one test; JUnit deletes the folder after the test.
   */
  @get:Rule val data = TemporaryFolder()

  @Before
  fun host() {
    // The article module takes its application, GraphQL endpoint and channel from these static
    // fields, so they must be set before the activity is built.
    ArticleModuleConfig.application = ApplicationProvider.getApplicationContext<Application>()
    ArticleModuleConfig.baseUrlGraphQL = "https://club.example/graphql?os=android&app=fanapp"
    ArticleModuleConfig.channelID = "app-de"
    // The folder and file follow the endpoint's host and path (club.example, /graphql). The $match
    // entry answers only a query whose arguments equal its args: the channel set just above and
    // the id a-7 that the test passes as the intent extra.
    data.newFolder("club.example").resolve("graphql.json").writeText(
      """{"query":{"article":{"${'$'}match":[{"args":{"channelId":"app-de","id":"a-7"},"data":{
           "id":"a-7","author":"Redaktion","pageTitle":"Mitmachen und gewinnen","subtitle":null,"adMarker":null,
           "path":"/news/a-7","channelId":"app-de","channelPath":"/de","publicationDate":null,"shortUrl":null,
           "breadcrumb":[],"hero":null,
           "contentBlocks":[{"__typename":"Sweepstake","id":"s-1","locale":"de","contentBlockType":"SWEEPSTAKE",
             "serviceCode":"action-42","serviceScript":"quiz"}]}}]}}}"""
    )
    // Every request goes to this folder until back() switches StandIn back to its default data.
    StandIn.useData(data.root.toPath())
  }

  @After
  fun back() = StandIn.useData(StandIn.defaultData())

  @Test
  fun theActionsPageIsOpenedWithItsCodeServiceAndTheDevicesLanguage() {
    val app = ApplicationProvider.getApplicationContext<Application>()
    val article = Robolectric.buildActivity(ArticleActivity::class.java, Intent(app, ArticleActivity::class.java).putExtra("articleid", "a-7"))
      .setup().get()
    var page: WebView? = null
    // The article loads in the background, so this polls for at most 15 s. Each round sleeps 50 ms
    // and then runs whatever the loader has posted to the main looper. If time runs out, page
    // stays null.
    val deadline = System.currentTimeMillis() + 15_000
    while (page == null && System.currentTimeMillis() < deadline) {
      Thread.sleep(50)
      shadowOf(Looper.getMainLooper()).idle()
      // The block's web view can sit at any depth under layoutBlocks; webViews walks the whole
      // subtree.
      page = webViews(article.findViewById(R.id.layoutBlocks)).firstOrNull()
    }

    // The expected URL holds the block's serviceCode (action-42) as actionId and its serviceScript
    // (quiz) as service. locale=de matches the de-rDE qualifier; the block's own locale is also
    // de.
    assertEquals(
      "https://online.club.example/online-actions/de?embedded=false#/?actionId=action-42&service=quiz&locale=de",
      shadowOf(page).lastLoadedUrl,
    )
    assertEquals(true, page!!.settings.javaScriptEnabled)
  }

  /**
   * Walks the tree depth first and keeps child order, so firstOrNull gives the first web view in
   * layout order.
   */
  private fun webViews(view: View): List<WebView> = when (view) {
    is WebView -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
    else -> emptyList()
  }
}
