/*
 * Declares one operation that subscribes an email through a given URL and completes without a
 * value.
 */
package com.jalnenix.fcb.repositories;

import androidx.annotation.NonNull;

import rx.Completable;

public interface SubscriptionRepository {

    @NonNull
    Completable subscribeEmailOnUrl(@NonNull String url);

}
