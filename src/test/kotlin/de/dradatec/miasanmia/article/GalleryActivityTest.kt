/*
 * Opens an article whose only block is a gallery of three pictures and taps the second picture. It
 * then starts GalleryActivity with the intent that tap produced and checks the title, the counter
 * and the caption. It also checks that these texts lie on screen below the pager's top.
 * ArticleHostApp serves as the application, so its single ViewModelStore outlives both activities.
 * itemAt measures and lays out the row by hand so the tapped item has a view holder.
 */
package de.dradatec.miasanmia.article

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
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

/** A host app of the article library: it holds the view models that the article and its gallery share. */
class ArticleHostApp : Application(), ViewModelStoreOwner {
  /**
   * Created once with the application, so view models stored here are still there when
   * GalleryActivity follows ArticleActivity.
   */
  override val viewModelStore = ViewModelStore()
}

/** The gallery of an article: a tap on a picture of the article's gallery opens it full screen, on that picture. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ArticleHostApp::class)
class GalleryActivityTest {

  @get:Rule val data = TemporaryFolder()

  /**
   * A missing caption is written as JSON null: image(3, null) gives "caption":null, while a real
   * caption is wrapped in quotes.
   */
  private fun image(n: Int, caption: String?) =
    """{"description":"Bild $n","image":{"__typename":"Image","url":"https://img.club.example/g$n.jpg","alt":"Bild $n",
        "caption":${caption?.let { "\"$it\"" }},"copyright":"Foto: Verein","aspectRatioImageOverrides":[]}}"""

  @Before
  fun host() {
    ArticleModuleConfig.application = ApplicationProvider.getApplicationContext<Application>()
    ArticleModuleConfig.baseUrlGraphQL = "https://club.example/graphql?os=android&app=fanapp"
    ArticleModuleConfig.channelID = "app-de"
    data.newFolder("club.example").resolve("graphql.json").writeText(
      """{"possibleTypes":{"ImageFragment":["Image"]},"query":{"article":{"${'$'}match":[{"args":{"channelId":"app-de","id":"a-3"},"data":{
           "id":"a-3","author":"Redaktion","pageTitle":"Der Abend in Bildern","subtitle":null,"adMarker":null,
           "path":"/news/a-3","channelId":"app-de","channelPath":"/de","publicationDate":null,"shortUrl":null,
           "breadcrumb":[],"hero":null,
           "contentBlocks":[{"__typename":"Gallery","id":"g-1","title":"Jubel","images":[${image(1, "Anpfiff")},${image(2, "Tor")},${image(3, null)}]}]}}]}}}"""
    )
    StandIn.useData(data.root.toPath())
  }

  @After
  fun back() = StandIn.useData(StandIn.defaultData())

  private fun idleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 15_000
    while (!done() && System.currentTimeMillis() < deadline) {
      Thread.sleep(50)
      shadowOf(Looper.getMainLooper()).idle()
    }
  }

  @Test
  fun aTapOnTheSecondPictureOpensTheGalleryOnItWithItsCaptionAndCount() {
    val app = ApplicationProvider.getApplicationContext<Application>()
    val article = Robolectric.buildActivity(ArticleActivity::class.java, Intent(app, ArticleActivity::class.java).putExtra("articleid", "a-3"))
      .setup().get()
    var pictures: RecyclerView? = null
    // Polls until the gallery row's adapter holds all three images, looking up recView again each
    // time because it may not exist yet.
    idleUntil {
      pictures = article.findViewById<View>(R.id.layoutBlocks).findViewById(R.id.recView)
      (pictures?.adapter?.itemCount ?: 0) == 3
    }

    pictures!!.itemAt(1).findViewById<View>(R.id.ivGalleryItem).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    // Robolectric records the intent the click started instead of launching it, and that intent is
    // then used to build the gallery.
    val opened = shadowOf(article).nextStartedActivity
    val gallery = Robolectric.buildActivity(GalleryActivity::class.java, opened).setup().get()

    assertEquals("Jubel", gallery.findViewById<TextView>(R.id.tvTitle).text.toString())
    // Index 1 appears as 2 of 3 in the counter, which counts from one.
    assertEquals("2 photo_gallery_pagination 3", gallery.findViewById<TextView>(R.id.tvCounter).text.toString())
    assertEquals("Tor | Foto: Verein", gallery.findViewById<TextView>(R.id.tvCaption).text.toString())
    // drawn on screen: the caption and the counter lie inside the window, under the pager's top
    shadowOf(Looper.getMainLooper()).idle()
    val window = gallery.window.decorView.height
    val pagerTop = gallery.findViewById<View>(R.id.pager).topInWindow()
    val texts = listOf(R.id.tvCaption, R.id.tvCounter).map { gallery.findViewById<View>(it) }
    assertTrue(texts.joinToString { "at ${it.topInWindow()}, ${it.height} high" } + "; pager at $pagerTop, window $window high",
      texts.all { it.height > 0 && it.topInWindow() > pagerTop && it.topInWindow() + it.height <= window })
  }

  private fun View.topInWindow() = IntArray(2).also { getLocationInWindow(it) }[1]

  /** The row's item at [position], scrolled into view as the user would. */
  private fun RecyclerView.itemAt(position: Int): View {
    scrollToPosition(position)
    // The width is exactly 1080 and the height at most 1920. Without this measure and layout, the
    // RecyclerView has no holder for the position and findViewHolderForAdapterPosition returns
    // null.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, measuredHeight)
    return findViewHolderForAdapterPosition(position)!!.itemView
  }
}
