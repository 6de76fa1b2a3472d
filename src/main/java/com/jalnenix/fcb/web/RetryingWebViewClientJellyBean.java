/*
 * Retrying client for the older error callback, which reports only an error code, description and
 * url. It passes no scroll trigger, so history updates trigger no scroll.
 */
package com.jalnenix.fcb.web;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.api.FcbBootstrapUrls;

import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Func1;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class RetryingWebViewClientJellyBean extends BaseRetryingWebViewClient {
    public RetryingWebViewClientJellyBean(@NonNull FcbApplication fcbApplication,
                                          @NonNull Action1<String> onPageLoadingStarted,
                                          @NonNull Action2<String, String> onPageLoadingFinished,
                                          @Nullable Func1<String, Boolean> shouldOverrideUrl,
                                          @Nullable DeeplinkSupportChecker deeplinkSupportChecker,
                                          @Nullable Action1<Uri> onDeeplinkNavigation,
                                          @NonNull FcbBootstrapUrls currentEnvironment,
                                          boolean shopAuth) {
        super(fcbApplication, onPageLoadingStarted, onPageLoadingFinished, shouldOverrideUrl, deeplinkSupportChecker, onDeeplinkNavigation, currentEnvironment, shopAuth, null);
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        // Overwrites the flag on every error, so an error while a connection exists clears a flag
        // set earlier in the same load; retries start only if the device is offline.
        errorReceived = isNetworkError();
    }
}
