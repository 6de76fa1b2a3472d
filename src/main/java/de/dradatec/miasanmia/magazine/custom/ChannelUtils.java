/*
 * Registers notification channels on Android 8.0 and later, each with lights, vibration, public
 * lockscreen visibility and a sound taken from a raw resource. createChannelsBatch defines two
 * channels whose ids are "batch_channel_" plus the sound file name. createChannel builds each
 * channel and hands it to a NotificationManager that getManager obtains once and caches.
 */
package de.dradatec.miasanmia.magazine.custom;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;

import de.dradatec.miasanmia.magazine.R;

import timber.log.Timber;

@TargetApi(Build.VERSION_CODES.O)
public class ChannelUtils extends ContextWrapper {

    private NotificationManager mManager;

    public ChannelUtils(Context base) {
        super(base);
    }

    public void createChannelsBatch() {
        createChannel("Pack Ma's", "packmas");
        createChannel("FCB Magazin", "fcbmagazin");
    }

    private void createChannel(@NonNull String channelReadableName, @NonNull String customSoundFilename) {
        NotificationChannel mChannel = new NotificationChannel(
                "batch_channel_" + customSoundFilename,
                channelReadableName,
                NotificationManager.IMPORTANCE_DEFAULT);

        mChannel.enableLights(true);
        mChannel.enableVibration(true);
        mChannel.setLightColor(getColor(R.color.mag_colorPrimary));
        mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

        AudioAttributes att = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .build();

        // If the resource lookup below throws a NullPointerException, the channel is still created
        // with this empty URI.
        Uri defaultSoundUri = Uri.EMPTY;

        try {
            int resId = this.getApplicationContext().getResources().getIdentifier(customSoundFilename, "raw", this.getApplicationContext().getPackageName());

            defaultSoundUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE
                    + "://" + this.getApplicationContext().getPackageName() + "/" + resId);

        } catch (NullPointerException npe) {
            Timber.e("Nullpointered when customizing push notification: %s", npe.getLocalizedMessage());
        }

        // Android fixes a channel's sound when the channel is first created, so later calls with
        // the same id do not change it.
        mChannel.setSound(defaultSoundUri, att);

        getManager().createNotificationChannel(mChannel);
    }


    public NotificationManager getManager() {
        if (mManager == null) {
            mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mManager;
    }
}
