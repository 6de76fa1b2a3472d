/*
 * Opens ArticleActivity with an article id in its intent and lets it load that article from
 * StandIn's graphql.json. It then checks the title, the subtitle, the texts of the content blocks,
 * the share icon, and that the title is laid out above the first block. The title only gets its
 * text once loading has finished, so the test polls the main looper until then before asserting
 * anything. firstText and texts walk the view tree depth first below layoutBlocks.
 */
package de.dradatec.miasanmia.article

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** The native article reader, opened with an article id as the host app opens it, on the stand-in's article. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the app's FcbApplication is not in the build yet
class ArticleActivityTest {

  @get:Rule val data = TemporaryFolder()

  @Before
  fun host() {
    // ArticleModuleConfig is filled in before the activity starts, with the channel and id that
    // match the $match args written below.
    ArticleModuleConfig.application = ApplicationProvider.getApplicationContext<Application>()
    ArticleModuleConfig.baseUrlGraphQL = "https://club.example/graphql?os=android&app=fanapp"
    ArticleModuleConfig.channelID = "app-de"
    data.newFolder("club.example").resolve("graphql.json").writeText(
      """{"query":{"article":{"${'$'}match":[{"args":{"channelId":"app-de","id":"a-1"},"data":{
           "id":"a-1","author":"Redaktion","pageTitle":"Sieg im Derby","subtitle":"Drei Punkte","adMarker":null,
           "path":"/news/a-1","channelId":"app-de","channelPath":"/de","publicationDate":null,"shortUrl":null,
           "breadcrumb":[],"hero":null,
           "contentBlocks":[{"__typename":"Quote","title":null,"source":"Der Trainer","quote":"Ein großer Abend"}]}}]}}}"""
    )
    StandIn.useData(data.root.toPath())
  }

  @After
  fun back() = StandIn.useData(StandIn.defaultData())

  @Test
  fun anArticleOpensWithItsTitleAndContentBlocks() {
    val app = ApplicationProvider.getApplicationContext<Application>()
    val intent = Intent(app, ArticleActivity::class.java).putExtra("articleid", "a-1")

    val activity = Robolectric.buildActivity(ArticleActivity::class.java, intent).setup().get()
    val title = activity.findViewById<TextView>(R.id.tvArticleTitle)
    val deadline = System.currentTimeMillis() + 15_000
    // Polls every 50 ms for up to 15 s, idling the main looper so loaded content can be posted to
    // the views.
    while (title.text.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
      Thread.sleep(50)
      shadowOf(Looper.getMainLooper()).idle()
    }

    assertEquals("Sieg im Derby", title.text.toString())
    assertEquals("Drei Punkte", activity.findViewById<TextView>(R.id.tvArticleSubTitle).text.toString())
    // The quote block shows the quote wrapped in double quotes, with its source as a separate
    // text.
    assertTrue(texts(activity.findViewById(R.id.layoutBlocks)).containsAll(listOf("\"Ein großer Abend\"", "Der Trainer")))
    assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ivShare23).visibility)
    // drawn apart: the title lies above the first block, not over it
    shadowOf(Looper.getMainLooper()).idle()
    val first = firstText(activity.findViewById(R.id.layoutBlocks))!!
    val titleAt = IntArray(2).also { title.getLocationInWindow(it) }
    val firstAt = IntArray(2).also { first.getLocationInWindow(it) }
    // The title's bottom edge, its top plus its height, must not pass below the first block's top.
    // Both heights must also be positive, so views that were never measured cannot pass.
    assertTrue("title at ${titleAt[1]} (${title.height} high), first block at ${firstAt[1]}",
      title.height > 0 && first.height > 0 && titleAt[1] + title.height <= firstAt[1])
  }

  /**
   * Returns the first TextView in depth-first order, or null when the tree holds none.
   */
  private fun firstText(view: View): TextView? = when (view) {
    is TextView -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstText(view.getChildAt(it)) }
    else -> null
  }

  /**
   * Collects every TextView's text in depth-first order; other leaf views add nothing.
   */
  private fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
  }
}
