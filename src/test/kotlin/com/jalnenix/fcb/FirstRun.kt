package com.jalnenix.fcb

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performClick
import de.dradatec.miasanmia.localization.FcbLocalization
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The user's part of a first start: accepts the consent banner and goes through the onboarding by its own buttons. */
object FirstRun {
    /** Accepts all in the consent banner that is showing (the consent SDK's stand-in dialog). */
    fun acceptConsent(): Boolean {
        val dialog = ShadowDialog.getLatestDialog() as? AlertDialog ?: return false
        if (!dialog.isShowing) return false
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return true
    }

    /**
     * Goes through the onboarding that is showing as a user would: the landing page's button, the consent banner
     * (accept all), skip on the team page, skip on the login preview (keeping the choices on this device), and the
     * notifications page's button, which completes it.
     */
    fun goThroughOnboarding(compose: ComposeTestRule) {
        click(compose, "onboarding_landingpage_button")
        waitFor { acceptConsent() }
        compose.waitForIdle()
        click(compose, "onboarding_button_skip")
        click(compose, "onboarding_button_skip")
        click(compose, "onboarding_store_data_alert_button_update")
        click(compose, "onboarding_notifications_button")
    }

    private fun click(compose: ComposeTestRule, key: String) {
        val text = FcbLocalization.localized(key)
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText(text))[0].performClick()
        compose.waitForIdle()
    }

    private fun waitFor(seconds: Int = 10, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }
}
