package com.jalnenix.fcb.notifications

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.screens.settings.uc.UsercentricsActivity
import com.jalnenix.fcb.utils.helper.PrefsHelper
import timber.log.Timber

/**
 * The system side of push: whether the app may post notifications, and the permission request.
 */
object NotificationHelper {

    /**
     * Whether the system lets the app post notifications at all.
     */
    fun appNotificationsAreEnabled(): Boolean =
        NotificationManagerCompat.from(FcbApplication.instance.applicationContext).areNotificationsEnabled()

    /**
     * Asks for the notification permission (Android 13 and later) when it is not granted yet.
     * Without an activity nothing is asked.
     */
    fun checkPushNotificationPermission(activity: Activity?) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                UsercentricsActivity.REQUEST_CODE_PUSH_PERMISSION
            )
        }
    }

    /**
     * The in-app switch says on while the system blocks the app's notifications: the switch is
     * turned off so the settings screen shows what the user will get.
     */
    fun checkForPushSettingsDiscrepancy(activity: Activity) {
        if (PrefsHelper.notificationsEnabled(activity) && !appNotificationsAreEnabled()) {
            Timber.d("Notifications are blocked by the system; switching the in-app setting off")
            PrefsHelper.setNotificationsEnabled(activity, false)
        }
    }
}
