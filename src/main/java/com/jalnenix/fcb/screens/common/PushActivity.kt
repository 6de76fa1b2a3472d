/*
 * Provides an abstract activity base that sets up push notifications. On creation it prepares
 * notification channels on Android 8.0 and later. On start it refreshes notification categories
 * locally when injected push parameters exist and notifications are enabled. On every resume it
 * reapplies the Batch push settings and shows any in-app message that Batch holds pending.
 */
package com.jalnenix.fcb.screens.common

import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import com.batch.android.Batch
import com.jalnenix.fcb.R
import com.jalnenix.fcb.model.bootstrap.BootstrapPushParameters
import com.jalnenix.fcb.notifications.fcbsubscriptions.ChannelUtils
import com.jalnenix.fcb.screens.FcbActivity
import com.jalnenix.fcb.screens.settings.simplified.NotificationInterceptor
import com.jalnenix.fcb.screens.settings.simplified.NotificationManager
import com.jalnenix.fcb.utils.helper.PrefsHelper
import javax.inject.Inject

abstract class PushActivity : FcbActivity() {
    /**
     * Injected through its setter; it stays null until injection runs, and while it is null
     * onStart skips the category update.
     */
    @set:Inject
    var bootstrapPushParameters: BootstrapPushParameters? = null

    override fun onSafeCreate(savedInstanceState: Bundle?) {
        initPushes()
    }

    override fun onResume() {
        super.onResume()
        reApplyBatch()
        checkInAppPushes()
    }

    override fun onStart() {
        super.onStart()
        val manager = NotificationManager.instance
        val parameters = bootstrapPushParameters
        if (parameters != null && PrefsHelper.notificationsEnabled(this)) manager.updateFreshCategoriesLocally(this, parameters)
    }

    private fun initPushes() {
        // Notification channels exist only from API 26 (O), so older versions skip channel setup
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelUtils = ChannelUtils(applicationContext)

            // When the preference asks for a reset, it runs before createChannels, so the channels
            // are created again after being reset.
            if (PrefsHelper.shouldChannelReset(this)) {
                channelUtils.resetChannels()
            }

            channelUtils.createChannels()
        }
    }

    private fun reApplyBatch() {
        Batch.Push.setSmallIconResourceId(R.drawable.pw_notification)
        Batch.Push.setNotificationInterceptor(NotificationInterceptor())
        Batch.Push.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
    }

    private fun checkInAppPushes() {
        Batch.Messaging.setDoNotDisturbEnabled(false)
        Batch.Messaging.popPendingMessage()?.let { msg -> Batch.Messaging.show(this@PushActivity, msg) }
    }
}
