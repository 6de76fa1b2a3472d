/*
 * Reports whether the device has a usable network connection by asking the system
 * ConnectivityManager, which the constructor fetches once from the given Context. On each
 * broadcast it receives, a nested receiver re-evaluates hasConnection and pushes the boolean into
 * a shared BehaviorSubject, so subscribers see the latest status. The static intent filter lists
 * the connectivity-change and wifi-state-change actions.
 */
package com.jalnenix.reuse.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import rx.subjects.BehaviorSubject;

public class DefaultConnectivityService implements ConnectivityService {
    /**
     * Built once per class in the static block below and shared by all instances.
     */
    private static final IntentFilter NETWORK_INTENT_FILTER = new IntentFilter();

    static {
        NETWORK_INTENT_FILTER.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        NETWORK_INTENT_FILTER.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
    }

    private BehaviorSubject networkConnectionBehaviorSubject;
    private ConnectivityManager connectivityManager;

    public DefaultConnectivityService(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Returns true if there is a mobile, wifi or wimax connection available
     */
    protected boolean hasConnection() {
        // getActiveNetworkInfo gives null when no network is active, so both null and
        // not-connected count as no connection.
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork == null || !activeNetwork.isConnected()) {
            return false;
        }
        // Any other connected type yields false.
        int connectionType = activeNetwork.getType();
        return connectionType == ConnectivityManager.TYPE_MOBILE ||
                connectionType == ConnectivityManager.TYPE_WIFI ||
                connectionType == ConnectivityManager.TYPE_WIMAX;
    }


    private class NetworkConnectionStatusReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The subject keeps this latest value, so later subscribers receive it immediately.
            networkConnectionBehaviorSubject.onNext(hasConnection());
        }
    }
}
