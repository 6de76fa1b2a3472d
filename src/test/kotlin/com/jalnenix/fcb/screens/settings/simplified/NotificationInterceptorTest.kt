/*
 * Checks what the notification interceptor does with an arriving push: it returns no builder while
 * notifications are off, and otherwise a builder whose channel depends on the aps sound and on the
 * special-sounds setting. push builds extras with a message and an optional aps JSON string, and
 * intercept runs the interceptor with a builder on the "default" channel and 7 as the last
 * argument.
 */
package com.jalnenix.fcb.screens.settings.simplified

import android.app.Application
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import com.jalnenix.fcb.utils.helper.PrefsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A push as it arrives (Batch hands the app's interceptor each one): dropped while the user has notifications
 * off, else posted on the channel of its sound when special sounds are on.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationInterceptorTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun push(aps: String?) = Bundle().apply {
        putString("msg", "Tor für uns!")
        aps?.let { putString("aps", it) }
    }

    private fun intercept(extras: Bundle): NotificationCompat.Builder? =
        NotificationInterceptor().getPushNotificationCompatBuilder(app, NotificationCompat.Builder(app, "default"), extras, 7)

    @Test
    fun `a push is dropped while notifications are off`() {
        PrefsHelper.setNotificationsEnabled(app, false)
        // The push has a sound, so the null comes from the setting alone.
        assertNull(intercept(push("""{"sound":"goal.wav"}""")))
    }

    @Test
    fun `a push goes to its sound's channel with special sounds on, else to the default channel`() {
        PrefsHelper.setSpecialEnabled(app, true)
        // For goal-alert.wav the channel is batch_push_channel_goal_alert, its name without the
        // extension and with the dash turned into an underscore.
        assertEquals("batch_push_channel_goal_alert", intercept(push("""{"sound":"goal-alert.wav"}"""))!!.build().channelId)
        // A push without aps gets the default channel, not the builder's own "default".
        assertEquals("_BATCHSDK_DEFAULT", intercept(push(null))!!.build().channelId)

        PrefsHelper.setSpecialEnabled(app, false)
        assertEquals("_BATCHSDK_DEFAULT", intercept(push("""{"sound":"goal-alert.wav"}"""))!!.build().channelId)
    }

    @Test
    fun `a push whose sound is followed by a badge goes to its sound's channel`() {
        PrefsHelper.setSpecialEnabled(app, true)
        // The sound is still found when another key follows it in aps.
        assertEquals("batch_push_channel_goal_alert", intercept(push("""{"sound":"goal-alert.wav","badge":1}"""))!!.build().channelId)
    }
}
