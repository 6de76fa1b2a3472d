package com.jalnenix.fcb.notifications.subscriptions;

import androidx.annotation.NonNull;

import java.util.List;

import rx.Single;

/**
 * Interface should give possibility to obtain list of notification subscription and construct
 * type specific subscriptions through subscription id's.
 */
public interface SubscriptionManager {

    /**
     * Get all possible subcriptions.
     *
     * @return list of subscriptions.
     */
    @NonNull
    Single<List<NotificationSubscription>> getAllSubscriptions();

    /**
     * Get available subscription by provided subscriber.
     *
     * @param subscriber to get available subscriptions for.
     * @return a list of available subscriptions for current subscriber.
     */
    @NonNull
    Single<List<NotificationSubscription>> getAvailableSubscriptions(@NonNull NotificationSubscriber subscriber);

    /**
     * Get subscriptions by type. The most probable case is related to many to many subscriptions
     * relation. In case of use it from UI side maybe it will be a good idea to refactor subscriptions
     * into the model per type with upper level similar in behaviour to {@link NotificationSubscription}.
     *
     * @param type of subscription. Can be predefined constants or custom application specific
     *             subscription types.
     * @return list of {@link NotificationSubscription}
     */
    @NonNull
    Single<List<NotificationSubscription>> getSubscriptionsForType(int type);

    /**
     * Check if current {@link NotificationSubscriber} object is subscribed.
     *
     * @param subscriber to check for.
     * @return result of check, {@code true} if subscribed otherwise {@code false}.
     */
    @NonNull
    Single<Boolean> isSubscribed(@NonNull NotificationSubscriber subscriber);
}
