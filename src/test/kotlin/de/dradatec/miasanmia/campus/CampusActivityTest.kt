/*
 * Opens the campus stories the way the router does, from a deeplink on the main screen. The test
 * then follows the activity that was started into CampusActivity. Before that, it writes the
 * stories answer into a data folder that MainScreen serves. It checks the header texts, the hidden
 * progress bar, the row count and the first story's row once the list has its adapter.
 * MainScreen.finish runs after each test.
 */
package de.dradatec.miasanmia.campus

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.fcb.AppStarts
import com.jalnenix.fcb.MainScreen
import com.jalnenix.fcb.ManifestProvidersRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The youth campus stories, opened as the router opens them (deeplink campus-stories), on the campus server's stories. */
@RunWith(RobolectricTestRunner::class)
class CampusActivityTest {

  /**
   * Order 0 makes ManifestProvidersRule the outermost rule, so it wraps the TemporaryFolder rule.
   */
  @get:Rule(order = 0) val providers = ManifestProvidersRule()
  @get:Rule val data = TemporaryFolder()

  /**
   * Finishes what MainScreen.start opened, so that nothing carries into the next test.
   */
  @After
  fun back() = MainScreen.finish()

  @Test
  fun theStoriesShowInTheDevicesLanguageUnderTheCampusTexts() {
    // MainScreen.data returns a path inside the new folder; the answer is written beneath it.
    val folder = MainScreen.data(data.newFolder("data"))
    // The file sits under the campus host at /campus/en/stories.json. The en segment is the
    // language the test expects, and it matches Robolectric's default en-US locale.
    folder.resolve("campus.club.example/campus/en").toFile().apply { mkdirs() }.resolve("stories.json").writeText(
      """{"subtitle":"Youth","title":"Campus Stories","description":"Our talents tell their stories.",
          "stories":[{"kalturaId":"1_a","portrait":true,"headline":"U19","title":"The first contract","text":"A big day.","image":"https://img.club.example/campus/1.jpg"},
                     {"kalturaId":"1_b","portrait":false,"headline":"U17","title":"On the pitch","text":"Morning training.","image":"https://img.club.example/campus/2.jpg"}]}"""
    )
    val main = MainScreen.start(folder, Uri.parse("dradatec://campus-stories")).get()
    // Waits until the main screen, routing the deeplink, has started another activity, and returns
    // that intent.
    val opened = AppStarts.waitFor { shadowOf(main).nextStartedActivity }!!

    val activity = AppStarts.start(opened).get() as CampusActivity
    val list = activity.findViewById<RecyclerView>(R.id.storiesRv)
    // The adapter is set only after the stories load; this waits for it with a limit of 10.
    MainScreen.waitFor(10) { list.adapter }
    // Measure and layout make the list bind its rows, so that position 0 has a view holder.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 4000)

    assertEquals("Campus Stories", activity.findViewById<TextView>(R.id.tvTitle).text.toString())
    assertEquals("Youth", activity.findViewById<TextView>(R.id.tvSubtitle).text.toString())
    assertEquals("Our talents tell their stories.", activity.findViewById<TextView>(R.id.tvDesc).text.toString())
    // The progress bar must be hidden once the stories are shown.
    assertEquals(View.GONE, activity.findViewById<View>(R.id.progressBar).visibility)
    assertEquals(2, list.adapter!!.itemCount)
    val first = list.findViewHolderForAdapterPosition(0)!!.itemView
    assertEquals("U19", first.findViewById<TextView>(R.id.tvHeadline).text.toString())
    assertEquals("The first contract", first.findViewById<TextView>(R.id.tvWidgetTitle).text.toString())
    assertEquals("A big day.", first.findViewById<TextView>(R.id.tvWidgetDesc).text.toString())
    // A tap on the story's picture plays its video in place.
    assertTrue(first.findViewById<View>(R.id.videoImage).hasOnClickListeners())
  }
}
