package com.jalnenix.fcb.notifications.subscriptions;

import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Notification subscriber contract.
 */
public interface NotificationSubscriber extends Parcelable {

    /**
     * Subscriber id to check if user subscribed for particular event by given
     * id.
     *
     * @return generated or predefined id.
     */
    @NonNull
    String getSubscriberId();

    /**
     * @return subscriber label.
     */
    @NonNull
    String getLabel();

}
