/*
 * Represents the application itself as a notification subscriber whose id and label are both the
 * constant "APP_SUBSCRIBER", so all instances match the same id in a subscription's subscriber
 * set.
 */
package com.jalnenix.fcb.notifications.subscriptions;

import android.os.Parcelable;

import androidx.annotation.NonNull;

public abstract class AppNotificationSubscriber implements NotificationSubscriber, Parcelable {

    private static final String APP_SUBSCRIBER = "APP_SUBSCRIBER";

    @NonNull
    @Override
    public String getSubscriberId() {
        return APP_SUBSCRIBER;
    }

    @NonNull
    @Override
    public String getLabel() {
        return APP_SUBSCRIBER;
    }

    @NonNull
    public static AppNotificationSubscriber create() {
        return new AutoValue_AppNotificationSubscriber();
    }
}
