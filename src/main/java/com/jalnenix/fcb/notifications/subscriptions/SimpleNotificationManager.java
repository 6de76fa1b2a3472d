/*
 * Holds a fixed list of subscriptions that the subclass builds once in the constructor, and
 * answers queries about it asynchronously. Each query wraps the list in an Rx stream that is
 * subscribed on the computation scheduler and delivered on the Android main thread as a Single.
 * isSubscribed reuses getAvailableSubscriptions and then checks the subscriber against each
 * matching subscription.
 */
package com.jalnenix.fcb.notifications.subscriptions;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * This implementation of {@link SubscriptionManager} creates a simple list of subscriptions that
 * don't depend on the external state.
 */
public abstract class SimpleNotificationManager implements SubscriptionManager {

    @NonNull
    private List<NotificationSubscription> subscriptions = Collections.emptyList();

    public SimpleNotificationManager(@NonNull Context context) {
        // initSubscriptions runs during construction, before any subclass constructor body
        // finishes, so it must not rely on subclass fields.
        subscriptions = initSubscriptions(context);
    }

    @NonNull
    protected abstract List<NotificationSubscription> initSubscriptions(@NonNull Context context);

    @NonNull
    protected List<NotificationSubscription> getSubscriptions() {
        return subscriptions;
    }

    @NonNull
    @Override
    public Single<List<NotificationSubscription>> getAllSubscriptions() {
        // Emits the whole list as a single item, so the Single delivers the same list object that
        // getSubscriptions returns.
        return Observable.just(subscriptions)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .toSingle();
    }

    @NonNull
    @Override
    public Single<List<NotificationSubscription>> getAvailableSubscriptions(@NonNull NotificationSubscriber subscriber) {
        return Observable.from(subscriptions)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(subscription -> subscription.isForSubscriber(subscriber))
                .toList()
                .toSingle();
    }

    @NonNull
    @Override
    public Single<List<NotificationSubscription>> getSubscriptionsForType(int type) {
        return Observable.from(subscriptions)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(subscription -> subscription.isForType(type))
                .toList()
                .toSingle();
    }

    @NonNull
    @Override
    public Single<Boolean> isSubscribed(@NonNull NotificationSubscriber subscriber) {
        return getAvailableSubscriptions(subscriber)
                .map(subscriptions -> {
                    // Returns true at the first subscription that holds the subscriber; an empty
                    // list of available subscriptions yields false.
                    for (NotificationSubscription subscription : subscriptions) {
                        if (subscription.isSubscribed(subscriber)) {
                            return true;
                        }
                    }
                    return false;
                });
    }
}
