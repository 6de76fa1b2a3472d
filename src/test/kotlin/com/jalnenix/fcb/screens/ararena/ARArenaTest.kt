package com.jalnenix.fcb.screens.ararena

import android.Manifest
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import com.jalnenix.fcb.ConfiguredApp
import com.jalnenix.fcb.R
import com.jalnenix.fcb.screens.ararena.ar.ARFragment
import com.jalnenix.fcb.screens.ararena.howto.HowToFragment
import com.jalnenix.fcb.screens.ararena.trophy.TrophyActivity
import com.jalnenix.fcb.screens.fcblens.ClassifierActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.jalnenix.fcb.ManifestProvidersRule

/**
 * The AR arena (menu item and deeplink "fcbkamera"): its how-to and AR tabs, and the screens the AR tab opens, the trophy
 * and the camera lens. The Sceneform stand-in finds no plane: the trophy screen is checked up to its placing
 * instructions.
 */
@RunWith(RobolectricTestRunner::class)
class ARArenaTest {
  @get:Rule(order = 0)
  val providers = ManifestProvidersRule()

  private val app = ApplicationProvider.getApplicationContext<Application>()

  private fun <T : Fragment> FragmentManager.find(type: Class<T>): T? =
    fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else it.childFragmentManager.find(type) }

  /** The AR tab of the arena, reached as the app opens it. */
  private fun arTab(): ARFragment {
    val main = ConfiguredApp.main(Uri.parse("dradatec://fcbkamera")).get()
    val deadline = System.currentTimeMillis() + 10_000
    var tab: ARFragment? = null
    while (tab?.view == null && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle()
      tab = main.supportFragmentManager.find(ARFragment::class.java)
      Thread.sleep(50)
    }
    assertNotNull("the arena opened no AR tab", tab?.view)
    assertNotNull(main.supportFragmentManager.find(ARArenaFragment::class.java))
    assertNotNull(main.supportFragmentManager.find(HowToFragment::class.java))
    return tab!!
  }

  @Test
  fun theTrophyScreenOpensFromTheArTabAndShowsHowToPlaceTheTrophy() {
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    val tab = arTab()

    tab.requireView().findViewById<View>(R.id.btnTrophy).performClick()
    val intent = shadowOf(tab.requireActivity()).nextStartedActivity
    assertEquals(TrophyActivity::class.java.name, intent.component!!.className)

    val trophy = Robolectric.buildActivity(TrophyActivity::class.java, intent).setup().get()
    assertEquals(View.VISIBLE, trophy.findViewById<View>(R.id.chooseUI).visibility)
    assertEquals(View.GONE, trophy.findViewById<View>(R.id.tutorialUI).visibility)

    trophy.findViewById<View>(R.id.btnTrophyNext).performClick()
    shadowOf(Looper.getMainLooper()).idle()

    assertEquals(View.GONE, trophy.findViewById<View>(R.id.chooseUI).visibility)
    assertEquals(View.VISIBLE, trophy.findViewById<View>(R.id.tutorialUI).visibility)
    // No plane is found, so the trophy is never placed and the photo controls stay hidden.
    assertEquals(View.GONE, trophy.findViewById<View>(R.id.photoUI).visibility)
  }

  @Test
  fun theLensOpensFromTheArTabWithTheTutorialInTheAppLanguage() {
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    val tab = arTab()
    val locale = tab.locale.path
    assertEquals(app.getString(app.resources.getIdentifier("ararena_ar_lens_text_key_$locale", "string", app.packageName)),
      tab.requireView().findViewById<TextView>(R.id.tvLensTitle).text.toString())

    tab.requireView().findViewById<View>(R.id.btnLens).performClick()
    val intent = shadowOf(tab.requireActivity()).nextStartedActivity
    assertEquals(ClassifierActivity::class.java.name, intent.component!!.className)
    assertEquals(locale, intent.getStringExtra(ARFragment.ARG_LOCALE))

    val lens = Robolectric.buildActivity(ClassifierActivity::class.java, intent).setup().get()
    assertEquals(app.getString(app.resources.getIdentifier("ararena_ar_lens_text_key_$locale", "string", app.packageName)),
      lens.findViewById<TextView>(R.id.lens_tut_title).text.toString())
    lens.findViewById<View>(R.id.tutContainer).performClick()
    assertEquals(View.GONE, lens.findViewById<View>(R.id.tutContainer).visibility)
  }
}
