/*
 * Shapes each incoming Batch push before it is shown. It drops the push when notifications are off
 * and takes a sound name from the aps extra. Before Oreo that name becomes a raw resource sound on
 * the builder; from Oreo on it becomes a per-sound channel id. It then queues a tracking call on
 * the main thread and sets a custom expanded view holding the push's msg text. When the payload
 * has a big picture URL, the image goes into that view through Glide if notification permission is
 * granted, and null is returned.
 */
package com.jalnenix.fcb.screens.settings.simplified

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.batch.android.BatchNotificationInterceptor
import com.batch.android.BatchPushPayload
import com.bumptech.glide.request.target.NotificationTarget
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.R
import com.jalnenix.fcb.di.application.network.GlideApp
import com.jalnenix.fcb.utils.helper.PrefsHelper
import timber.log.Timber

class NotificationInterceptor: BatchNotificationInterceptor() {

    /**
     * Applies the sound settings and a custom big content view to a Batch push notification.
     * Returns null when notifications are disabled or when a big picture is present.
     */
    override fun getPushNotificationCompatBuilder(
        context: Context,
        defaultBuilder: NotificationCompat.Builder,
        pushIntentExtras: Bundle,
        notificationId: Int
    ): NotificationCompat.Builder? {
        Timber.d("pushIntentExtras.getString(\"aps\"):${pushIntentExtras.getString("aps")}")
        val notificationsEnabled = PrefsHelper.notificationsEnabled(context)
        Timber.d("notificationsEnabled:${notificationsEnabled}")
        if (!notificationsEnabled) {
            Timber.d("notifications disabled... don't send any")
            return null
        }
        // soundString stays null when aps is absent or does not contain the text sound.
        var soundString = pushIntentExtras.getString("aps")?.let {
            if (it.contains("sound")) it else null
        }?.let {
            // Takes the quoted value that follows the "sound" key; for {"sound":"goal.wav"} this
            // gives goal.wav.
            it.substringAfter("\"sound\"").substringAfter("\"").substringBefore("\"").also { sound ->
                Timber.d("sound:${sound}")
            }
        }
        var useSpecial = PrefsHelper.getSpecialEnabled(context)
        // Without a payload sound, the special sound is forced off and the name falls back to
        // news, so the code below always has a non-null name.
        if (soundString == null) {
            useSpecial = false
            soundString = "news"
        }

        // Turns a file name into a resource-style name: goal-2.wav becomes goal_2.
        soundString = soundString.replace(".wav", "")?.replace(Regex("-"), "_")
        Timber.d("sound:${soundString}")
        // Check for android build
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            var sound: Uri = Uri.EMPTY

            // we need "news.wav" to resolve to "news" to match the resource name
            try {
                // getIdentifier returns 0 when no raw resource has that name, which gives a URI
                // ending in /0. This URI is used only when useSpecial is true; otherwise the
                // default notification ringtone applies.
                val soundResource = context.resources.getIdentifier(
                    soundString,
                    "raw",
                    context.packageName
                )
                sound =
                    Uri.parse("android.resource://" + context.packageName + "/" + soundResource)
            } catch (e: NullPointerException) {
                Timber.e("Nullpointered when customizing push notification: %s", e.localizedMessage)
            }
            defaultBuilder.setSound(if (useSpecial) sound else RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            Timber.d("defaultBuilder sound useSpecial:${useSpecial}")
        } else {

            // Searching the channel id
            Timber.d("sound Build.VERSION.SDK_INT >=${Build.VERSION.SDK_INT} using useSpecial:${useSpecial}")
            // From Oreo on, sound is tied to the channel, so the choice is a channel id. Special
            // with sound goal gives batch_push_channel_goal; otherwise Batch's default channel id
            // is used.
            val channelId = if (!useSpecial) "_BATCHSDK_DEFAULT" else {
                Timber.d("batch_push_channel_sound:batch_push_channel_${soundString}")
                "batch_push_channel_${soundString}"
            }
            defaultBuilder.setChannelId(channelId)
        }
        // Tracking runs later on the main thread and its failures are only logged, so it never
        // changes what this method returns.
        Handler(Looper.getMainLooper()).post {
            try {
                FcbApplication.getInstance().fcbTracking.trackNotificationReceived()
            } catch (e: Exception) {
                Timber.e("Failed to track notification received: ${e.localizedMessage}")
            }
        }
        val mRemoteView = RemoteViews(context.packageName, R.layout.notification_large)
        mRemoteView.setTextViewText(R.id.push_title, "Home Team")
        try {
            // If reading the payload throws, the catch below logs it and the builder is returned
            // without the custom style or view.
            val url =
                BatchPushPayload.payloadFromReceiverExtras(pushIntentExtras)
                    .getBigPictureURL(context)
            // Style and view are set before the URL check, so a push without a picture still
            // returns a builder carrying the expanded layout.
            defaultBuilder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
            defaultBuilder.setCustomBigContentView(mRemoteView)
            mRemoteView.setTextViewText(R.id.push_text, pushIntentExtras.getString("msg"))
            if (url != null) {
                // Without POST_NOTIFICATIONS granted, a request is made only when the context is
                // an Activity. Either way the method then returns null.
                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    if (context is Activity) {
                        ActivityCompat.requestPermissions(
                            context,
                            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                            1 // request code
                        )
                    }
                } else {
                    // Glide's NotificationTarget re-notifies under notificationId with the
                    // notification built here once the bitmap arrives. push_img is made visible on
                    // the main thread just before the load starts.
                    val target =
                        NotificationTarget(context, R.id.push_img, mRemoteView, defaultBuilder.build(), notificationId)
                    Handler(Looper.getMainLooper()).post {
                        mRemoteView.setViewVisibility(R.id.push_img, View.VISIBLE)
                        GlideApp.with(context)
                            .asBitmap()
                            .load(url)
                            .into(target)
                    }
                }
                // Every non-null URL ends here, so the default builder is not used for pictured
                // pushes.
                return null
            }
        } catch (e: Exception) {
            Timber.e("Failed to load image.")
        }
        // Reached when there is no big picture URL or when the image setup threw.
        return defaultBuilder
    }
}
