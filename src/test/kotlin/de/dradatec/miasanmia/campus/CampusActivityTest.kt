package de.dradatec.miasanmia.campus

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandIn

/** The youth campus stories, opened as the router opens them (deeplink campus-stories), on the campus server's stories. */
@RunWith(RobolectricTestRunner::class)
class CampusActivityTest {

  @get:Rule val data = TemporaryFolder()

  @After
  fun back() = StandIn.useData(StandIn.defaultData())

  @Test
  fun theStoriesShowUnderTheCampusTexts() {
    data.newFolder("campus.club.example", "campus", "de").resolve("stories.json").writeText(
      """{"subtitle":"Nachwuchs","title":"Campus Stories","description":"Unsere Talente erzählen.",
          "stories":[{"kalturaId":"1_a","portrait":true,"headline":"U19","title":"Der erste Vertrag","text":"Ein großer Tag.","image":"https://img.club.example/campus/1.jpg"},
                     {"kalturaId":"1_b","portrait":false,"headline":"U17","title":"Auf dem Platz","text":"Training am Morgen.","image":"https://img.club.example/campus/2.jpg"}]}"""
    )
    StandIn.useData(data.root.toPath())
    val app = ApplicationProvider.getApplicationContext<Application>()

    val activity = Robolectric.buildActivity(CampusActivity::class.java, Intent(app, CampusActivity::class.java)).setup().get()
    val list = activity.findViewById<RecyclerView>(R.id.storiesRv)
    val deadline = System.currentTimeMillis() + 10_000
    while (list.adapter == null && System.currentTimeMillis() < deadline) {
      Thread.sleep(50)
      shadowOf(Looper.getMainLooper()).idle()
    }
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 4000)

    assertEquals("Campus Stories", activity.findViewById<TextView>(R.id.tvTitle).text.toString())
    assertEquals("Nachwuchs", activity.findViewById<TextView>(R.id.tvSubtitle).text.toString())
    assertEquals("Unsere Talente erzählen.", activity.findViewById<TextView>(R.id.tvDesc).text.toString())
    assertEquals(View.GONE, activity.findViewById<View>(R.id.progressBar).visibility)
    assertEquals(2, list.adapter!!.itemCount)
    val first = list.findViewHolderForAdapterPosition(0)!!.itemView
    assertEquals("U19", first.findViewById<TextView>(R.id.tvHeadline).text.toString())
    assertEquals("Der erste Vertrag", first.findViewById<TextView>(R.id.tvWidgetTitle).text.toString())
    assertEquals("Ein großer Tag.", first.findViewById<TextView>(R.id.tvWidgetDesc).text.toString())
  }
}
