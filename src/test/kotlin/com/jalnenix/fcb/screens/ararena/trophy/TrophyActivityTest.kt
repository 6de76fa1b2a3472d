package com.jalnenix.fcb.screens.ararena.trophy

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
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
 * The AR trophy, started as the AR arena's AR tab starts it (ARFragment: the trophy button). The Sceneform stand-in
 * finds no plane: the screen is checked from the choice of trophy to its placing instructions.
 */
@RunWith(RobolectricTestRunner::class)
class TrophyActivityTest {
  @get:Rule(order = 0)
  val providers = ManifestProvidersRule(*ConfiguredApp.PROVIDERS)

  @Test
  fun aChosenTrophyLoadsAndTheScreenShowsHowToPlaceIt() {
    ConfiguredApp.configure()
    val app = ApplicationProvider.getApplicationContext<Application>()
    val trophy = Robolectric.buildActivity(TrophyActivity::class.java, Intent(app, TrophyActivity::class.java)).setup().get()

    assertEquals(View.VISIBLE, trophy.findViewById<View>(R.id.chooseUI).visibility)
    assertEquals(View.GONE, trophy.findViewById<View>(R.id.tutorialUI).visibility)
    assertEquals(1, trophy.findViewById<ViewPager2>(R.id.trophyVp).adapter!!.itemCount)

    trophy.findViewById<View>(R.id.btnTrophyNext).performClick()
    shadowOf(Looper.getMainLooper()).idle()

    assertEquals(View.GONE, trophy.findViewById<View>(R.id.chooseUI).visibility)
    assertEquals(View.VISIBLE, trophy.findViewById<View>(R.id.tutorialUI).visibility)
    // The trophy's model is loaded: its spinner is gone and its button no longer dimmed.
    assertEquals(View.GONE, trophy.findViewById<View>(R.id.progressCL).visibility)
    assertEquals(1f, trophy.findViewById<View>(R.id.selectCL).alpha)
    // No plane is found, so the trophy is never placed and the photo controls stay hidden.
    assertEquals(View.GONE, trophy.findViewById<View>(R.id.photoUI).visibility)

    trophy.findViewById<View>(R.id.btnClose).performClick()
    assertTrue(trophy.isFinishing)
  }
}
