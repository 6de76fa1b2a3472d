package com.jalnenix.fcb.screens.calendar

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.jalnenix.fcb.ConfiguredApp
import com.jalnenix.fcb.ManifestProvidersRule
import com.jalnenix.fcb.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The AR advent calendar, started with the app's language as the AR tab starts it (ARFragment.openCalendar). The
 * Sceneform stand-in finds no door: the screen shows how to scan, and its reset starts the scan anew.
 */
@RunWith(RobolectricTestRunner::class)
class AugmentedImageActivityTest {
  @get:Rule(order = 0)
  val providers = ManifestProvidersRule(*ConfiguredApp.PROVIDERS)

  @Test
  fun theScanInstructionsShowAndResetStartsTheScanAgainInTheSameLanguage() {
    ConfiguredApp.configure()
    val app = ApplicationProvider.getApplicationContext<Application>()
    val activity = Robolectric.buildActivity(AugmentedImageActivity::class.java,
      Intent(app, AugmentedImageActivity::class.java).putExtra("ARG_LOCALE", "en")).setup().get()

    assertEquals(app.getString(R.string.arcalendar_tut_text_en), activity.findViewById<TextView>(R.id.tutorialCalText).text.toString())

    activity.findViewById<View>(R.id.btnReset).performClick()
    val again = shadowOf(activity).nextStartedActivity
    assertEquals(AugmentedImageActivity::class.java.name, again.component!!.className)
    assertEquals("en", again.getStringExtra("ARG_LOCALE"))
    assertTrue(activity.isFinishing)
  }
}
