/*
 * Registers the app's notification channels with NotificationManager. Ten channels are created,
 * each with vibration, red lights and its own raw sound resource. One more webradio channel is
 * silent. resetChannels deletes every registered channel except the webradio one and then records
 * the reset through PrefsHelper, so that later createChannels calls build the sound channels again
 * from scratch. All calls assume API 26 or higher.
 */
package com.jalnenix.fcb.notifications.fcbsubscriptions

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.content.ContextWrapper
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import androidx.annotation.RawRes
import com.jalnenix.fcb.FcbApplication
import com.jalnenix.fcb.R
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization
import com.jalnenix.fcb.di.application.bootstrap.localization.LocalizationModule
import com.jalnenix.fcb.utils.helper.PrefsHelper
import timber.log.Timber

/**
 * TargetApi only silences lint; NotificationChannel needs API 26, so callers must check
 * Build.VERSION before they construct this class.
 */
@TargetApi(Build.VERSION_CODES.O)
class ChannelUtils(private val context: Context) : ContextWrapper(context) {
    /**
     * Fetched once at construction and reused by every create and delete call.
     */
    private val mManager: NotificationManager =
        getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    private val localization: Localization

    /**
     * If the application has no localization component yet, the DUMMY_LOCALIZATION fallback is
     * used, so construction does not fail early in startup.
     */
    init {
        localization = FcbApplication.get(context).localizationComponent?.localization
            ?: LocalizationModule.DUMMY_LOCALIZATION
    }

    /**
     * The platform ignores sound and vibration changes when a channel with an existing id is
     * created again, so new settings only take effect after resetChannels has deleted the channel.
     */
    fun createChannels() {
        createChannelsBatch()
        createWebradioChannel()
    }

    /**
     * Each call derives the channel id from its second argument, so these sound names must stay
     * unique and must match the ids that incoming pushes refer to.
     */
    private fun createChannelsBatch() {
        createChannel("News", "news", R.raw.news)
        createChannel("Club TV", "fcb_tv", R.raw.fcb_tv)
        createChannel(
            "Gewinnspiele und Votings", "gewinnspiele_und_votings",
            R.raw.gewinnspiele_und_votings
        )
        createChannel("Aufstellung", "aufstellung", R.raw.aufstellung)
        createChannel("Club Tor", "fcb_goal", R.raw.fcb_goal)
        createChannel("Tor", "goal", R.raw.goal)
        createChannel("Anpfiff", "whistle_anpfiff", R.raw.whistle_anpfiff)
        createChannel("Abpfiff", "whistle_abpfiff", R.raw.whistle_abpfiff)
        createChannel("Halbzeit", "whistle_break", R.raw.whistle_break)
        createChannel("Fan-Shop", "fan_shop", R.raw.fan_shop)
    }

    /**
     * Lights on, vibration off and no sound, so updates to the radio notification stay silent on
     * the lock screen.
     */
    private fun createWebradioChannel() {
        val audioChannel =
            NotificationChannel(
                CHANNEL_ID_WEBRADIO,
                CHANNEL_NAME_WEBRADIO,
                NotificationManager.IMPORTANCE_DEFAULT
            )
        audioChannel.enableLights(true)
        audioChannel.enableVibration(false)
        // Passing null for both sound and attributes turns off the default notification sound for
        // this channel.
        audioChannel.setSound(null, null)
        audioChannel.lightColor = getColor(R.color.primary_red)
        audioChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        mManager.createNotificationChannel(audioChannel)
    }

    private fun createChannel(
        channelName: String,
        soundName: String,
        @RawRes soundRes: Int
    ) {
        // Example: soundName "fcb_goal" gives id "batch_push_channel_fcb_goal".
        val id = "batch_push_channel_$soundName"
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val notificationChannel = NotificationChannel(id, channelName, importance)
        notificationChannel.enableLights(true)
        notificationChannel.enableVibration(true)
        notificationChannel.lightColor = getColor(R.color.primary_red)
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC

        val uri: Uri = try {
            val resolver = resources
            Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(resolver.getResourcePackageName(soundRes))
                .appendPath(resolver.getResourceTypeName(soundRes))
                .appendPath(resolver.getResourceEntryName(soundRes))
                .build()
        } catch (e: Exception) {
            // Any lookup failure leaves the channel with Uri.EMPTY as its sound; the channel is
            // still created below.
            Timber.e("Nullpointered when customizing push notification: %s", e.localizedMessage)
            Uri.EMPTY
        }

        // The sound is tagged as a notification ringtone of the sonification type, so the system
        // plays it on the matching audio stream.
        val audioAttributes =
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .build()
        notificationChannel.setSound(uri, audioAttributes)
        mManager.createNotificationChannel(notificationChannel)
    }

    /**
     * Deletes every channel the manager reports except the webradio one, including channels not
     * created by this class.
     */
    fun resetChannels() {
        val notificationChannels = mManager.notificationChannels
        for (notificationChannel in notificationChannels) {
            if (notificationChannel.id == CHANNEL_ID_WEBRADIO)
                continue
            mManager.deleteNotificationChannel(notificationChannel.id)
        }
        // Runs only after the loop ends; an exception during deletion leaves the flag unset.
        PrefsHelper.setChannelReset(context)
    }

    companion object {
        const val CHANNEL_ID_WEBRADIO = "channel_webradio"
        const val CHANNEL_NAME_FCB = "Push notifications"

        const val CHANNEL_NAME_WEBRADIO = "Live Radio"
    }
}
