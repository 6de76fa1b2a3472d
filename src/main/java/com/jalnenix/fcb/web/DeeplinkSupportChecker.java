/*
 * Decides whether a url is an app deeplink: its scheme must equal the configured scheme or the
 * fixed "disable-tracking" scheme, and its host must exactly and case-sensitively match one of the
 * given hosts. A missing host, no match or any exception while parsing returns false.
 */
package com.jalnenix.fcb.web;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import timber.log.Timber;

public class DeeplinkSupportChecker {

    @NonNull
    private final String[] hosts;
    @NonNull
    private final String scheme;
    @NonNull
    private final String scheme_privacy = "disable-tracking";

    public DeeplinkSupportChecker(@NonNull String scheme, @NonNull String[] hosts) {
        this.scheme = scheme;
        this.hosts = hosts;
    }

    public boolean isUrlSupported(@NonNull String url) {
        try {
            Uri uri = Uri.parse(url);
            // A url without a scheme makes getScheme return null; the resulting exception is
            // caught below and the url is rejected.
            if (uri.getScheme().equals(scheme) || uri.getScheme().equals(scheme_privacy)) {
                String host = uri.getHost();
                if (TextUtils.isEmpty(host)) {
                    return false;
                }

                for (String hostWhiteListString : hosts) {
                    if (hostWhiteListString.equals(host)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            Timber.d(e, "Unable to parse url: %s", url);
        }

        return false;
    }
}
