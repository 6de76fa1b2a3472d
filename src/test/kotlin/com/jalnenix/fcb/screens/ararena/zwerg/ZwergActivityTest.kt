/*
 * Starts ZwergActivity under Robolectric with a locale and optional shop links as extras. It
 * checks the tutorial text, which shop a chosen figure opens, the switch to photo mode, and that
 * the tutorial's timer moves on and stops. Timing is checked by advancing the main looper's clock
 * with idleFor, so no test waits in real time.
 */
package com.jalnenix.fcb.screens.ararena.zwerg

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.jalnenix.fcb.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The AR gnome photo, started with the locale and shop links that the AR tab hands it (ARFragment.openBerniZwerge).
 * The Sceneform stand-in finds no plane: the screen shows its instructions and the choice of figures, and its buttons work.
 */
@RunWith(RobolectricTestRunner::class)
class ZwergActivityTest {

  private val app = ApplicationProvider.getApplicationContext<Application>()

  /**
   * The given block fills the intent's extras, and setup() takes the activity up to resumed and
   * visible.
   */
  private fun start(extras: Intent.() -> Unit) =
    Robolectric.buildActivity(ZwergActivity::class.java, Intent(app, ZwergActivity::class.java).apply(extras)).setup().get()

  @Test
  fun theInstructionsShowAndTheShopOfTheChosenFigureOpens() {
    val activity = start {
      putExtra("ARG_LOCALE", "en")
      putExtra("berniURL", "https://shop.example/berni")
      putExtra("zwerg1URL", "https://shop.example/zwerg1")
      putExtra("zwerg2URL", "https://shop.example/zwerg2")
    }

    // With the locale en, the first tutorial text is the _en string.
    assertEquals(app.getString(R.string.ar_berni_tut1_en), activity.findViewById<TextView>(R.id.tutText).text.toString())
    // The three figures are ready to place: their spinners are gone.
    listOf(R.id.pg1, R.id.pg2, R.id.pg3).forEach { assertEquals(View.GONE, activity.findViewById<View>(it).visibility) }

    // With no figure tapped, the shop button opens berniURL.
    activity.findViewById<View>(R.id.btnShop).performClick()
    assertEquals("https://shop.example/berni", shadowOf(activity).nextStartedActivity.dataString)
    // After avatar3 is tapped, the shop button opens zwerg2URL.
    activity.findViewById<View>(R.id.avatar3).performClick()
    activity.findViewById<View>(R.id.btnShop).performClick()
    assertEquals("https://shop.example/zwerg2", shadowOf(activity).nextStartedActivity.dataString)

    // Photo mode hides the regular controls and shows the photo controls.
    activity.findViewById<View>(R.id.btnPhotomode).performClick()
    assertEquals(View.GONE, activity.findViewById<View>(R.id.regularContainer).visibility)
    assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.photomodeContainer).visibility)
  }

  @Test
  fun theTutorialMovesOnEveryFourSecondsAndCloses() {
    val activity = start { putExtra("ARG_LOCALE", "de") }
    val text = activity.findViewById<TextView>(R.id.tutText)

    // Four seconds of looper time move the tutorial to its second text.
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4))
    assertEquals(app.getString(R.string.ar_berni_tut2_de), text.text.toString())

    // Closing hides the tutorial, and the next eight seconds leave its text on the second step,
    // which shows the timer has stopped.
    activity.findViewById<View>(R.id.btnClose).performClick()
    assertEquals(View.GONE, activity.findViewById<View>(R.id.tutContainer).visibility)
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(8))
    assertEquals(app.getString(R.string.ar_berni_tut2_de), text.text.toString())
  }

  @Test
  fun theTutorialStopsWhenTheScreenIsClosedWithoutItsCloseButton() {
    // The controller is kept so the test can drive the screen's lifecycle itself.
    val screen = Robolectric.buildActivity(ZwergActivity::class.java, Intent(app, ZwergActivity::class.java).putExtra("ARG_LOCALE", "de")).setup()
    val text = screen.get().findViewById<TextView>(R.id.tutText)

    // After the screen is destroyed, four seconds leave the first text in place, so no step ran
    // after the close.
    screen.pause().stop().destroy()
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4))
    assertEquals(app.getString(R.string.ar_berni_tut1_de), text.text.toString())
  }

  @Test
  fun withoutAShopLinkTheGermanFallbackOpens() {
    // Only the locale is given, so no shop link is passed.
    val activity = start { putExtra("ARG_LOCALE", "en") }

    activity.findViewById<View>(R.id.avatar2).performClick()
    activity.findViewById<View>(R.id.btnShop).performClick()

    // avatar2 has no zwerg1URL, so the shop button opens the _de fallback even though the locale
    // is en.
    assertEquals(app.getString(R.string.ar_zwerg1_fallback_de), shadowOf(activity).nextStartedActivity.dataString)
  }
}
