package com.jalnenix.fcb.repositories;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.api.SubscriptionApi;
import com.jalnenix.fcb.model.bootstrap.BootstrapNewsletter;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import dagger.Lazy;
import rx.Completable;
import rx.schedulers.Schedulers;

/**
 * Signs an address up at the subscription URL of the newsletter settings. The URL carries the
 * placeholders of SubscriptionApi; the address and the device's IP address are filled in. Without
 * newsletter settings the sign-up ends in an error, and the API is never built.
 */
public class DefaultSubscriptionRepository implements SubscriptionRepository {

    private final Lazy<SubscriptionApi> subscriptionApi;
    @Nullable
    private final BootstrapNewsletter bootstrapNewsletter;

    public DefaultSubscriptionRepository(@NonNull Lazy<SubscriptionApi> subscriptionApi,
                                         @Nullable BootstrapNewsletter bootstrapNewsletter) {
        this.subscriptionApi = subscriptionApi;
        this.bootstrapNewsletter = bootstrapNewsletter;
    }

    @NonNull
    @Override
    public Completable subscribeEmailOnUrl(@NonNull String email) {
        if (bootstrapNewsletter == null || TextUtils.isEmpty(bootstrapNewsletter.getSubscription())) {
            return Completable.error(new IllegalStateException("No newsletter subscription URL in the configuration"));
        }
        final String url = bootstrapNewsletter.getSubscription()
                .replace(SubscriptionApi.EMAIL_ADDRESS_QUERY_PARAM, Uri.encode(email))
                .replace(SubscriptionApi.IP_ADDRESS_QUERY_PARAM, Uri.encode(ipAddress()));
        return Completable.defer(() -> subscriptionApi.get().subscribeEmailForNewsletter(url))
                .subscribeOn(Schedulers.io());
    }

    /**
     * The first IPv4 address of an interface that is up and not the loopback; empty if there is none.
     */
    @NonNull
    private static String ipAddress() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
            // No address to hand on; the placeholder is left empty.
        }
        return "";
    }
}
