package de.dradatec.miasanmia.kaltura

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import de.dradatec.miasanmia.R
import androidx.test.core.app.ApplicationProvider
import de.dradatec.miasanmia.kaltura.model.VideoMetadata
import de.dradatec.miasanmia.tools.ContentDelivery
import de.dradatec.miasanmia.tools.ContentPaywall
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Records the player's video errors, as the app's tracking would send them. */
object RecordedVideoErrors : VideoUIHelper.TrackingInterface by VideoUIHelper.TrackingInterface.empty {
  val titles = mutableListOf<String>()
  override fun eventVideoError(name: String, videoId: String?, category: String, paywall: Set<ContentPaywall>, contentDelivery: ContentDelivery) {
    titles += "$name/$videoId"
  }
  private fun readResolve(): Any = RecordedVideoErrors
}

/**
 * Playing a video: the player screen opened with the extras the app's router gives it. The player stand-in can load no
 * media, so the screen tells the user and reports the failed video.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the library's player screen alone, as the app's router opens it
class VideoPlayerActivityTest {

  private fun player(metadata: VideoMetadata): VideoPlayerActivity {
    val app = ApplicationProvider.getApplicationContext<Application>()
    val intent = Intent(app, VideoPlayerActivity::class.java)
      .putExtra(VideoPlayerActivity.SERVER_URL_ARG, "https://video.club.example")
      .putExtra(VideoPlayerActivity.PARTNER_ID_ARG, "4711")
      .putExtra(VideoPlayerActivity.VIDEO_METADATA_ARG, metadata)
      .putExtra(VideoPlayerActivity.VIDEO_TRACKING_INTERFACE, RecordedVideoErrors)
    return Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup().get().also {
      shadowOf(Looper.getMainLooper()).idle()
    }
  }

  @Test
  fun aVideoThatCannotBeLoadedIsReportedToTheUserAndTracked() {
    RecordedVideoErrors.titles.clear()
    val player = player(VideoMetadata(title = "Die Tore", videoId = "0_tore", category = "highlights"))

    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)) // the screen stays up while the player has no media
    val message = player.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
    assertTrue(message.text.toString(), message.text.contains("0_tore cannot be loaded"))
    assertEquals(listOf("Die Tore/0_tore"), RecordedVideoErrors.titles)
  }

  @Test
  fun aLiveStreamHasNoSeekBarButAVideoOnDemandHasOne() {
    val live = player(VideoMetadata(title = "Live", videoId = "1_live", contentDelivery = ContentDelivery.Live))
    val onDemand = player(VideoMetadata(title = "Die Tore", videoId = "0_tore", contentDelivery = ContentDelivery.OnDemand))

    assertEquals(View.GONE, live.findViewById<View>(R.id.layout_control_playbar).visibility)
    assertEquals(View.VISIBLE, onDemand.findViewById<View>(R.id.layout_control_playbar).visibility)
  }
}
