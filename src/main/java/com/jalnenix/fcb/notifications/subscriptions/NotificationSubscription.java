package com.jalnenix.fcb.notifications.subscriptions;

import androidx.annotation.NonNull;

import java.util.Set;

/**
 * Interface to construct end communicate with particular event notification subscription or
 * a set of related events subscriptions.
 */
public interface NotificationSubscription {

    /**
     * Get subscription id.
     *
     * @return generated or predefined id.
     */
    @NonNull
    String getSubscriptionId();

    /**
     * Get label for subscription.
     *
     * @return a label which can be used in different application parts.
     */
    @NonNull
    String getLabel();

    /**
     * Get current subscribers list for subscription.
     *
     * @return subscribers id's.
     */
    @NonNull
    Set<String> getSubscriberIds();

    /**
     * Check for subscription type.
     * In case of one to one relation or object related subscriptions' id can provide you with
     * enough data. In case of many to many relation there should be some type to group your
     * notification subscriptions.
     *
     * @param type application specified notification subscription type.
     * @return {@code true} if subscription can be casted to given subscription type
     * or {@code false} otherwise.
     */
    boolean isForType(int type);

    /**
     * Interface should specify possibility to subscribe for various entries.
     *
     * @param subscriber entry to subscribe/unsubscribe.
     * @return {@code true} if subscription list can handle given entries
     * or {@code false} otherwise.
     */
    boolean isForSubscriber(@NonNull NotificationSubscriber subscriber);

    /**
     * Update subscription for chosen subscriber.
     *
     * @param subscriber entry to subscribe/unsubscribe.
     * @param isSubscribed {@code true} - subscribe or {@code false} - unsubscribe.
     * @return result of subscribe/unsubscribe action.
     */
    boolean updateSubscription(@NonNull NotificationSubscriber subscriber,
                               boolean isSubscribed);

    /**
     * Check if notification subscription has chosen object.
     *
     * @param subscriber to check for.
     * @return result of check, {@code true} if subscribed otherwise {@code false}.
     */
    boolean isSubscribed(@NonNull NotificationSubscriber subscriber);
}
