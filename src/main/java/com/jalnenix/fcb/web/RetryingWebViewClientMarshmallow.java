/*
 * Retrying client for the newer error callback that carries the request and a WebResourceError. It
 * forwards the scroll trigger and reports every non-null error to the application's tracking,
 * whether or not the device is online.
 */
package com.jalnenix.fcb.web;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.api.FcbBootstrapUrls;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Func1;

@TargetApi(Build.VERSION_CODES.M)
public class RetryingWebViewClientMarshmallow extends BaseRetryingWebViewClient {
    public RetryingWebViewClientMarshmallow(@NonNull FcbApplication fcbApplication,
                                            @NonNull Action1<String> onPageLoadingStarted,
                                            @NonNull Action2<String, String> onPageLoadingFinished,
                                            @Nullable Func1<String, Boolean> shouldOverrideUrl,
                                            @Nullable DeeplinkSupportChecker deeplinkSupportChecker,
                                            @Nullable Action1<Uri> onDeeplinkNavigation,
                                            @NonNull FcbBootstrapUrls currentEnvironment,
                                            boolean shopAuth,
                                            @Nullable Action0 scrollTrigger) {
        super(fcbApplication, onPageLoadingStarted, onPageLoadingFinished, shouldOverrideUrl, deeplinkSupportChecker,
                onDeeplinkNavigation, currentEnvironment, shopAuth, scrollTrigger);
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(webView, request, error);
        // A null error is ignored and leaves the flag as it was.
        if (error != null) {
            // This callback also reports subresource failures, so any failing request while
            // offline marks the current load for retry.
            errorReceived = isNetworkError();
            FcbApplication.Instance.fcbTracking.onError("Webview Error: " + error.getErrorCode() + " " + error.getDescription());
        }
    }
}
