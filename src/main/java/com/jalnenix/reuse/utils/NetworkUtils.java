/*
 * Reads the active network's capabilities from ConnectivityManager to tell whether the device has
 * an internet-capable connection and whether that connection runs over Wi-Fi.
 */
package com.jalnenix.reuse.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.Nullable;

/**
 * Checks of the device's current network connection.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * False when context is null.
     */
    public static boolean hasInternetConnection(@Nullable final Context context) {
        if (context == null) {
            return false;
        }
        final ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkCapabilities capabilities = getCapabilities(connectivityManager);
        // NET_CAPABILITY_INTERNET says the network is meant to reach the internet, not that it has
        // been checked to do so.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isWiFiConnection(@Nullable final ConnectivityManager connectivityManager) {
        final NetworkCapabilities capabilities = getCapabilities(connectivityManager);
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    @Nullable
    private static NetworkCapabilities getCapabilities(@Nullable final ConnectivityManager connectivityManager) {
        if (connectivityManager == null) {
            return null;
        }
        // With no default network, getActiveNetwork returns null and both checks answer false.
        final Network network = connectivityManager.getActiveNetwork();
        return network == null ? null : connectivityManager.getNetworkCapabilities(network);
    }
}
