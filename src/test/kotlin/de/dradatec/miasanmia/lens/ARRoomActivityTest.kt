/*
 * Opens ARRoomActivity with an ARRoomConfig, presses the lens button, and checks what follows the
 * model download from img.club.example/lens/ml.zip, served by StandIn. A valid archive must be
 * unpacked under filesDir/lens and lead to ClassifierActivity with the configured locale. An
 * archive that does not unzip must show a toast and start nothing. The download ends off the main
 * thread, so waitFor polls while idling the main looper. back returns StandIn to its default data.
 */
package de.dradatec.miasanmia.lens

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import de.dradatec.miasanmia.lens.fcblens.ClassifierActivity
import de.dradatec.miasanmia.lens.model.ARRoomConfig
import de.dradatec.miasanmia.lens.model.LensConfig
import java.io.File
import java.util.zip.ZipFile
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandIn

/**
 * The AR room a host opens with its configuration: the dashboard offers the camera lens, which first downloads the
 * lens model from the image server (the stand-in, serving the model archive the build makes: build-tools/LensModel.java)
 * and then opens the classifier. The model itself runs on a device only (TF Lite's native library is Android's).
 */
@RunWith(RobolectricTestRunner::class)
class ARRoomActivityTest {

  /**
   * Holds img.club.example/lens/ml.zip once serveModel has run.
   */
  @get:Rule val data = TemporaryFolder()

  private val app = ApplicationProvider.getApplicationContext<Application>()

  /**
   * Null arConfig and howto, with showTrophy true. The titles are checked on screen and as tab
   * names, and localePath en must reach the classifier.
   */
  private val config = ARRoomConfig(
    titleRoom = "FC Kamera", titleAR = "AR", titleHowto = "So geht's", showTrophy = true, howto = null, arConfig = null,
    lensConfig = LensConfig(title = "Scanne ein Exponat", buttonTitle = "Linse starten"), localePath = "en",
  )

  @After
  fun back() = StandIn.useData(StandIn.defaultData())

  /**
   * newFolder fails if the folder already exists, so call this once per test only.
   */
  private fun serveModel(archive: ByteArray) {
    data.newFolder("img.club.example", "lens").resolve("ml.zip").writeBytes(archive)
    StandIn.useData(data.root.toPath())
  }

  private fun openLens(): ARRoomActivity {
    // Grants the camera permission to the application before the screen is built.
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    // setup runs create, start, postCreate, resume and visible in that order.
    val activity = Robolectric.buildActivity(ARRoomActivity::class.java, Intent(app, ARRoomActivity::class.java).putExtra(ARRoomActivity.ARG_CONFIG, config)).setup().get()
    // Runs what the screen posted during setup before its views are read.
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals("Scanne ein Exponat", activity.findViewById<TextView>(R.id.tvLensTitle).text.toString())
    // The button text comes from the lens config. The click starts the download.
    activity.findViewById<TextView>(R.id.btnLens).apply { assertEquals("Linse starten", text.toString()) }.performClick()
    return activity
  }

  /**
   * Polls value every 50 ms for up to 15 seconds. It idles the main looper before each try so that
   * results posted from a background thread get delivered. It returns the first non-null value, or
   * null on timeout.
   */
  private fun <T> waitFor(value: () -> T?): T? {
    val deadline = System.currentTimeMillis() + 15_000
    while (System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle()
      value()?.let { return it }
      Thread.sleep(50)
    }
    return null
  }

  @Test
  fun theLensOpensOnceItsModelIsDownloaded() {
    serveModel(File(LENS_MODEL).readBytes())

    val activity = openLens()
    // A device without ARCore (as here) is offered no trophy, though the configuration allows it.
    assertEquals(View.GONE, activity.findViewById<View>(R.id.layout_artrophy).visibility)
    val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
    assertEquals(listOf("AR", "So geht's"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

    // nextStartedActivity stays null until the classifier starts. The !! fails the test on
    // timeout.
    val started = waitFor { shadowOf(activity).nextStartedActivity }!!
    assertEquals(ClassifierActivity::class.java.name, started.component!!.className)
    assertEquals("en", started.getStringExtra(ClassifierActivity.ARG_LOCALE))
    // Unpacked where the classifier reads it: filesDir/lens/model.tflite and labels.txt.
    ZipFile(LENS_MODEL).use { zip ->
      zip.entries().toList().forEach { assertArrayEquals(it.name, zip.getInputStream(it).readBytes(), File(app.filesDir, "lens/${it.name}").readBytes()) }
    }
    // labels.txt is read line by line after unpacking.
    assertEquals(listOf("red", "green", "blue"), File(app.filesDir, "lens/labels.txt").readLines())
    assertTrue(File(app.filesDir, "lens/model.tflite").exists())
    // At least one request reached the model path on the image host.
    assertTrue(StandIn.requests().any { it.host == "img.club.example" && it.path == "/lens/ml.zip" })
  }

  @Test
  fun anArchiveThatDoesNotUnpackOpensNoLens() {
    // Bytes that are not a zip: the download itself succeeds and unpacking fails.
    serveModel("not a zip".toByteArray())

    val activity = openLens()

    // waitFor returns the latest toast's text as soon as there is one.
    assertEquals("Failed to download", waitFor { ShadowToast.getTextOfLatestToast() })
    // No activity is started after the failure.
    assertNull(shadowOf(activity).nextStartedActivity)
    // The lens button is still visible after the failure.
    assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnLens).visibility)
  }

  /**
   * A path relative to the working directory the tests run in.
   */
  companion object {
    /** Made by the build (pom: lens-model). */
    const val LENS_MODEL = "target/lens/ml.zip"
  }
}
