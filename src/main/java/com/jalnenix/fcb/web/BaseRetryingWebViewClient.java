/*
 * Drives a WebView's page lifecycle: reports page start and finish to callbacks, hands supported
 * deeplink urls to a navigation callback, adds a light/dark colour-scheme style to each page, and
 * reloads pages that failed while offline. Subclasses set errorReceived in their own
 * onReceivedError overrides; onPageFinished reads it, registers or unregisters this client with
 * the shared RetryHandler, and then clears it, so the flag covers one load. The retry subscription
 * reloads the failing url on each retry attempt until a load finishes without the flag.
 */
package com.jalnenix.fcb.web;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.api.FcbBootstrapUrls;
import com.jalnenix.fcb.di.application.connection.RetryHandler;
import com.jalnenix.reuse.utils.NetworkUtils;

import java.nio.charset.StandardCharsets;

import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Func1;

import timber.log.Timber;

public abstract class BaseRetryingWebViewClient extends WebViewClient {
    @NonNull
    private final FcbApplication fcbApplication;
    @NonNull
    private final Action1<String> onPageLoadingStarted;
    @NonNull
    private final Action2<String, String> onPageLoadingFinished;
    @NonNull
    private final FcbBootstrapUrls currentEnvironment;
    @NonNull
    private final RetryHandler retryHandler;
    private final boolean shopAuth;
    /**
     * True only after a load error while the device has no connection, and reset at the end of
     * each onPageFinished.
     */
    protected boolean errorReceived = false;
    @Nullable
    private final Func1<String, Boolean> shouldOverrideUrl;
    @Nullable
    private final DeeplinkSupportChecker deeplinkSupportChecker;
    @Nullable
    private final Action1<Uri> onDeeplinkNavigation;
    @Nullable
    private final Action0 scrollTrigger;
    /**
     * Holds at most one active subscription to retry attempts; it is replaced after each flagged
     * finish and dropped after a clean one.
     */
    @Nullable
    private Subscription retrySubscription;

    public BaseRetryingWebViewClient(@NonNull FcbApplication fcbApplication,
                                     @NonNull Action1<String> onPageLoadingStarted,
                                     @NonNull Action2<String, String> onPageLoadingFinished,
                                     @Nullable Func1<String, Boolean> shouldOverrideUrl,
                                     @Nullable DeeplinkSupportChecker deeplinkSupportChecker,
                                     @Nullable Action1<Uri> onDeeplinkNavigation,
                                     @NonNull FcbBootstrapUrls currentEnvironment,
                                     boolean shopAuth,
                                     @Nullable Action0 scrollTrigger) {
        this.fcbApplication = fcbApplication;
        this.onPageLoadingStarted = onPageLoadingStarted;
        this.onPageLoadingFinished = onPageLoadingFinished;
        this.shouldOverrideUrl = shouldOverrideUrl;
        this.deeplinkSupportChecker = deeplinkSupportChecker;
        this.onDeeplinkNavigation = onDeeplinkNavigation;
        this.currentEnvironment = currentEnvironment;
        // Taken once from the application's connection component, so all clients built from the
        // same application share its retry handler.
        this.retryHandler = fcbApplication.getConnectionComponent().getRetryHandler();
        this.shopAuth = shopAuth;
        this.scrollTrigger = scrollTrigger;
    }

    /**
     * An error while a connection exists returns false here, so it does not start retries.
     */
    protected boolean isNetworkError() {
        return !NetworkUtils.hasInternetConnection(fcbApplication);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        onPageLoadingStarted.call(url);
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        // Called on every history update when a trigger was given; the JellyBean subclass always
        // passes null.
        if(scrollTrigger != null) scrollTrigger.call();
    }

    /**
     * Supported deeplinks are consumed only when a navigation callback exists; otherwise the url
     * falls through to the optional predicate, and without one the WebView loads the url itself.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (deeplinkSupportChecker != null && deeplinkSupportChecker.isUrlSupported(url)) {
            if (onDeeplinkNavigation != null) {
                onDeeplinkNavigation.call(Uri.parse(url));
                return true;
            }
        }
        return shouldOverrideUrl != null && shouldOverrideUrl.call(url);
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        // Called from both the visible commit and the finish callbacks, so a page can get the
        // style element more than once.
        injectCSS(view);
        super.onPageCommitVisible(view, url);
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        injectCSS(view);
        super.onPageFinished(view, url);
        // After an offline error, this client is registered with the retry handler, and each retry
        // attempt reloads the url that finished with the error. Each such finish replaces the
        // previous subscription.
        if (errorReceived) {
            // Registered before subscribing, so the handler knows this client is waiting for a
            // retry.
            retryHandler.addRetryingObject(this);
            if (retrySubscription != null) retrySubscription.unsubscribe();
            retrySubscription = retryHandler.observeRetryAttempts()
                    .subscribe(ignored -> {
                        view.loadUrl(url);
                    }, e -> {
                        String error = "Webview Error: " + e.getMessage();
                        fcbApplication.fcbTracking.onError(error);
                    });
        } else {
            retryHandler.removeRetryingObject(this);
            if (retrySubscription != null) {
                retrySubscription.unsubscribe();
                retrySubscription = null;
            }
        }
        errorReceived = false;
        // The page title is passed as the second callback argument, after the retry state is
        // settled.
        onPageLoadingFinished.call(url, view.getTitle());
    }

    /**
     * Builds a javascript url that appends a style element to the page head. The CSS is Base64
     * encoded and decoded in the page with atob, so its characters cannot break the quoted
     * JavaScript string. Any exception is logged and the page is left unchanged.
     */
    private void injectCSS(WebView webView) {
        try {
            String css = ":root { color-scheme: light dark; }";
            String encoded = Base64.encodeToString(css.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            String js = "javascript:(function() {" +
                    "var parent = document.getElementsByTagName('head').item(0);" +
                    "var style = document.createElement('style');" +
                    "style.type = 'text/css';" +
                    "style.innerHTML = window.atob('" + encoded + "');" +
                    "parent.appendChild(style)" +
                    "})()";
            webView.loadUrl(js);
        } catch (Exception e) {
            Timber.e(e.getLocalizedMessage());
        }
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        // Only the staging environment answers the auth challenge. Elsewhere the request is
        // cancelled.
        if (currentEnvironment == FcbBootstrapUrls.STAGING) {
            handler.proceed("", "");
        } else {
            handler.cancel();
        }
    }
}
