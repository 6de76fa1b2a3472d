package com.jalnenix.fcb.screens.fcblens

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.jalnenix.fcb.ConfiguredApp
import com.jalnenix.fcb.ManifestProvidersRule
import com.jalnenix.fcb.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The camera lens, started with the app's language as the AR arena's AR tab starts it (ARFragment: the lens button).
 * There is no camera here: the screen shows its tutorial until the user taps it away.
 */
@RunWith(RobolectricTestRunner::class)
class ClassifierActivityTest {
  @get:Rule(order = 0)
  val providers = ManifestProvidersRule(*ConfiguredApp.PROVIDERS)

  @Test
  fun theTutorialShowsInTheAppLanguageUntilTapped() {
    ConfiguredApp.configure()
    val app = ApplicationProvider.getApplicationContext<Application>()
    val lens = Robolectric.buildActivity(ClassifierActivity::class.java,
      Intent(app, ClassifierActivity::class.java).putExtra("ARG_LOCALE", "es")).setup().get()

    assertEquals(app.getString(R.string.ararena_ar_lens_text_key_es), lens.findViewById<TextView>(R.id.lens_tut_title).text.toString())

    lens.findViewById<View>(R.id.tutContainer).performClick()
    assertEquals(View.GONE, lens.findViewById<View>(R.id.tutContainer).visibility)
  }
}
