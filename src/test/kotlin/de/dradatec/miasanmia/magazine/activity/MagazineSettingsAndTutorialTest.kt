/*
 * Checks two screens of the magazine library after EMagazineConfig.init: the tutorial's Skip
 * button, and the settings screen's preferences and back press. Each test builds its activity with
 * Robolectric and idles the main looper wherever fragments or callbacks are posted. It reads
 * started activities through the shadow. buttons walks the view tree, so Skip is found by its text
 * without knowing its id.
 */
package de.dradatec.miasanmia.magazine.activity

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.test.core.app.ApplicationProvider
import de.dradatec.miasanmia.magazine.EMagazineConfig
import de.dradatec.miasanmia.magazine.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The magazine's first-run tutorial and its settings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the magazine library alone, as its host app starts it
class MagazineSettingsAndTutorialTest {

  @Before
  fun host() {
    val app = ApplicationProvider.getApplicationContext<Application>()
    // Receives the application, a created-only Activity, false and three nulls. It runs before any
    // magazine screen is built.
    EMagazineConfig.init(app, Robolectric.buildActivity(Activity::class.java).get(), false, null, null, null)
  }

  @Test
  fun skippingTheTutorialOpensTheMagazineAndClosesTheTutorial() {
    // single fails if there is no Skip button or more than one.
    val tutorial = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()

    buttons(tutorial.window.decorView).single { it.text.toString() == "Skip" }.performClick()

    // Skip starts MainMagazineActivity and leaves the tutorial finishing.
    assertEquals(MainMagazineActivity::class.java.name, shadowOf(tutorial).nextStartedActivity.component!!.className)
    assertTrue(tutorial.isFinishing)
  }

  @Test
  fun theSettingsOfferTheLoginAndOpenTheFaqPage() {
    val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
    // Lets the fragment committed during setup build its preference screen before it is looked up.
    shadowOf(Looper.getMainLooper()).idle()
    val fragment = settings.supportFragmentManager.findFragmentById(R.id.frame_container) as PreferenceFragmentCompat
    // Collects the preferences one level inside each PreferenceCategory. Top-level preferences
    // outside any category are skipped.
    val entries = (0 until fragment.preferenceScreen.preferenceCount)
      .map { fragment.preferenceScreen.getPreference(it) }
      .filterIsInstance<PreferenceCategory>()
      .flatMap { category -> (0 until category.preferenceCount).map { category.getPreference(it) } }

    // The login entry is found by its key string. With no stored account, its summary is the login
    // string.
    val login = entries.single { it.key == settings.getString(R.string.settings_key_loginout) }
    assertEquals(settings.getString(R.string.login), login.summary) // no stored account
    // The FAQ entry is found by its summary, not by a key.
    entries.single { it.summary == settings.getString(R.string.faq) }.performClick()

    val page = shadowOf(settings).nextStartedActivity
    assertEquals(WebActivity::class.java.name, page.component!!.className)
    // The FAQ URL is passed as the keyweburl extra.
    assertEquals(settings.getString(R.string.URL_FAQ), page.getStringExtra("keyweburl"))
  }

  @Test
  fun backOnTheSettingsLeavesThem() {
    val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
    shadowOf(Looper.getMainLooper()).idle()

    // Goes through the back dispatcher and its registered callbacks.
    settings.onBackPressedDispatcher.onBackPressed()
    // Runs the callbacks the back press posted before the state is checked.
    shadowOf(Looper.getMainLooper()).idle()

    // The message is shown only when the check fails. After the looper runs, isFinishing must be
    // true.
    assertTrue("the settings stay open, emptied", settings.isFinishing)
  }

  /**
   * Depth-first, so buttons come in view-tree order. A view that is neither a Button nor a
   * ViewGroup adds nothing.
   */
  private fun buttons(view: View): List<Button> = when (view) {
    is Button -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
    else -> emptyList()
  }
}
