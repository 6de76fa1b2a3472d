/*
 * Turns broadcast delivery into an RxJava Observable. Each subscription registers its own
 * receiver, with LocalBroadcastManager when isLocal is true and with the Context otherwise, and
 * unregisters it through the same manager when the subscriber unsubscribes.
 */
package com.jalnenix.reuse.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import rx.Observable;
import rx.subscriptions.Subscriptions;

public class RxUtils {

    public static Observable<Intent> observeBroadcast(final Context context, final IntentFilter intentFilter, final boolean isLocal) {
        return Observable.create(
                subscriber -> {
                    final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
                        @Override
                        public void onReceive(Context context, Intent intent) {
                            // Intents that arrive after unsubscribing but before the receiver is
                            // removed are dropped.
                            if (!subscriber.isUnsubscribed()) {
                                subscriber.onNext(intent);
                            }
                        }
                    };

                    if (isLocal) {
                        LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceiver, intentFilter);
                    } else {
                        context.registerReceiver(broadcastReceiver, intentFilter);
                    }

                    // Unregistering runs when the subscriber unsubscribes and goes through the
                    // same manager that registered the receiver, so both branches must stay
                    // matched.
                    subscriber.add(Subscriptions.create(() -> {
                        if (isLocal) {
                            LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcastReceiver);
                        } else {
                            context.unregisterReceiver(broadcastReceiver);
                        }
                    }));
                });
    }
}
