/*
 * Keeps a subscription's set of subscriber ids and persists it in an injected settings Storage,
 * keyed by the subscription id. The constructor injects the storage first, then loads the saved
 * set, passing the default subscribers to getStringsSet as the fallback. Subscribing or
 * unsubscribing edits that in-memory set and writes the whole set back only when it actually
 * changed. Subclasses supply isForSubscriber and may override the defaults.
 */
package com.jalnenix.fcb.notifications.fcbsubscriptions;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.di.application.settings.NotificationSettingsStorage;
import com.jalnenix.fcb.notifications.subscriptions.NotificationSubscriber;
import com.jalnenix.fcb.notifications.subscriptions.NotificationSubscription;
import com.jalnenix.fcb.settings.Storage;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public abstract class SettingsStorageSubscription implements NotificationSubscription {

    @Nullable
    private final Context context;

    private final int subscriptionType;

    @StringRes
    private final int label;

    @NonNull
    private final String subscriptionId;

    @NonNull
    private final Set<String> defaultSubscribers;

    @NonNull
    private final Set<String> subscribers;

    @Nullable
    private Storage notificationStorage;

    public SettingsStorageSubscription(@NonNull Context context,
                                       @NonNull String id,
                                       int type,
                                       @StringRes int label) {
        this(context, id, type, label, new HashSet<>());
    }

    public SettingsStorageSubscription(@NonNull Context context,
                                       @NonNull String id,
                                       int type,
                                       @StringRes int label,
                                       @NonNull Set<String> defaultSubscribers) {
        this.subscriptionId = id;
        this.subscriptionType = type;
        this.label = label;
        // Only the application context is kept, not the one passed in, so the label can still be
        // resolved later without holding on to the caller's context.
        this.context = context.getApplicationContext();
        this.defaultSubscribers = defaultSubscribers;
        // Injection must run before the null check and the storage read below, because
        // notificationStorage is set only through the injected setter.
        FcbApplication.Companion.get(context).getApplicationComponent().inject(this);
        if (notificationStorage == null) {
            throw new RuntimeException("Storage can't be null.");
        }
        // The set is loaded once here; later reads and edits use it, and storage is written only
        // through updateSettings.
        subscribers = notificationStorage.getStringsSet(getSubscriptionId(), getDefaultSubscribers(context));
    }

    @NonNull
    @Override
    public String getSubscriptionId() {
        return subscriptionId;
    }

    @StringRes
    public int getLabelResourceId() {
        return label;
    }

    @NonNull
    @Override
    public String getLabel() {
        // Falls back to the subscription id as the label when no context is held.
        return context == null ? getSubscriptionId() : context.getString(getLabelResourceId());
    }

    @NonNull
    @Override
    public Set<String> getSubscriberIds() {
        // Returns the live internal set rather than a copy, so callers see later changes to it.
        return subscribers;
    }

    @Inject
    public void setNotificationStorage(@NonNull @NotificationSettingsStorage Storage notificationStorage) {
        this.notificationStorage = notificationStorage;
    }

    @Override
    public boolean isForType(int type) {
        return type == subscriptionType;
    }

    @Override
    public boolean updateSubscription(@NonNull NotificationSubscriber subscriber, boolean isSubscribed) {
        // Because of short-circuiting, storage is written only when add or remove changed the set;
        // subscribing an id that is already present returns false and writes nothing.
        return isSubscribed
                ? subscribers.add(subscriber.getSubscriberId()) && updateSettings()
                : subscribers.remove(subscriber.getSubscriberId()) && updateSettings();
    }

    @Override
    public boolean isSubscribed(@NonNull NotificationSubscriber subscriber) {
        return subscribers.contains(subscriber.getSubscriberId());
    }

    private boolean updateSettings() {
        if (notificationStorage == null) {
            return false;
        }
        notificationStorage.putSet(getSubscriptionId(), subscribers);
        return true;
    }

    @NonNull
    protected Set<String> getDefaultSubscribers(@NonNull Context context) {
        return defaultSubscribers;
    }
}
