/*
 * Runs the feedback dialogs on a plain AppCompatActivity: "Nein" answers the rating question, then
 * "Schreib uns" sends the user to mail. host() sets a Wi-Fi network, the app version, the feedback
 * address and the German texts in MiasanmiaPaymentSingleton, and reset() clears the config and
 * texts. clickOnLatestDialog presses a button on whichever dialog is newest and returns its label.
 * The test then checks the chooser and the mail intent inside it.
 */
package de.dradatec.miasanmia.feedback

import android.app.AlertDialog as PlatformAlertDialog
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import de.dradatec.miasanmia.R
import de.dradatec.miasanmia.appconfig.AppConfigArenaApp
import de.dradatec.miasanmia.appconfig.MessageBundle
import de.dradatec.miasanmia.payment.MiasanmiaPaymentSingleton
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Sending feedback: an unhappy answer to the rating question leads to a mail to the configured address. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the app's FcbApplication is not in the build yet
class AppFeedbackTest {

  private val app: Application get() = ApplicationProvider.getApplicationContext()

  @Before
  fun host() {
    // Gives the active network a Wi-Fi transport in Robolectric's connectivity shadow before the
    // flow runs.
    val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork,
      ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
    MiasanmiaPaymentSingleton.appContext = app
    // Replaces {VERSION} in the subject text, so the subject "Feedback App {VERSION}" becomes
    // "Feedback App 7.1.0".
    MiasanmiaPaymentSingleton.parentAppVersionName = "7.1.0"
    MiasanmiaPaymentSingleton.appConfigArenaApp = Gson().fromJson("""{"feedback":{"email":"feedback@club.example"}}""", AppConfigArenaApp::class.java)
    // The dialogs' titles and buttons come from this bundle, which is why the assertions compare
    // German labels.
    MiasanmiaPaymentSingleton.messageBundle = MessageBundle("de", mapOf(
      "feedback_rate_happy" to "Gefällt dir die App?", "feedback_rate_yes" to "Ja", "feedback_rate_no" to "Nein",
      "feedback_rate_unhappy" to "Schade!", "feedback_rate_email" to "Schreib uns", "feedback_rate_no_thanks" to "Nein danke",
      "feedback_rate_email_subject" to "Feedback App {VERSION}",
    ))
  }

  /**
   * These are static fields, so they are cleared so that later tests start without this config and
   * these texts.
   */
  @After
  fun reset() {
    MiasanmiaPaymentSingleton.messageBundle = null
    MiasanmiaPaymentSingleton.appConfigArenaApp = null
  }

  /**
   * The newest dialog can be either an AppCompat or a platform AlertDialog, so both are handled.
   * The label is read before the click. The looper is then idled so the next dialog or activity
   * start has happened before this returns.
   */
  private fun clickOnLatestDialog(which: Int): String {
    val dialog = ShadowDialog.getLatestDialog()
    val button = when (dialog) {
      is AlertDialog -> dialog.getButton(which)
      else -> (dialog as PlatformAlertDialog).getButton(which)
    }
    val text = button.text.toString()
    button.performClick()
    shadowOf(Looper.getMainLooper()).idle()
    return text
  }

  @Test
  fun anUnhappyUserIsOfferedAMailToTheFeedbackAddress() {
    // The theme is set before setup so that the AppCompat activity and its dialogs find an
    // AppCompat theme.
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.Theme_Fanapp) }.setup().get()

    AppFeedback.startFeedbackProcess(activity)
    assertEquals("Nein", clickOnLatestDialog(DialogInterface.BUTTON_NEGATIVE))
    assertEquals("Schreib uns", clickOnLatestDialog(DialogInterface.BUTTON_POSITIVE))

    // The flow starts a chooser; the mail intent is carried in its EXTRA_INTENT.
    val chooser = shadowOf(activity).nextStartedActivity
    assertEquals(Intent.ACTION_CHOOSER, chooser.action)
    @Suppress("DEPRECATION") val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
    assertEquals(Intent.ACTION_SENDTO, mail.action)
    // A plain "mailto:" with the address in EXTRA_EMAIL limits the choice to mail apps and fills
    // in the recipient.
    assertEquals("mailto:", mail.data.toString())
    assertArrayEquals(arrayOf("feedback@club.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
    assertEquals("Feedback App 7.1.0", mail.getStringExtra(Intent.EXTRA_SUBJECT))
  }
}
