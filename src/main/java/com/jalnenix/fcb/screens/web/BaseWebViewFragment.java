/*
 * Base fragment for screens that show a page in a WebView and hand its events to a presenter. The
 * view holder finds the web view, progress bar and optional scroll container. It then wires a
 * retrying web client whose callbacks report load start and stop to the presenter, ask it whether
 * a URL should redirect, and pass deep links to it. The presenter drives the page back through the
 * view methods here, and the web-view methods skip their work when no view holder exists.
 */
package com.jalnenix.fcb.screens.web;

import android.app.Activity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.jalnenix.fcb.BuildConfig;
import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.R;
import com.jalnenix.fcb.api.FcbBootstrapUrls;
import com.jalnenix.fcb.screens.BaseMainFragment;
import com.jalnenix.fcb.screens.auth.AccountFragment;
import com.jalnenix.fcb.settings.DebugSettings;
import com.jalnenix.fcb.utils.WebUtils;
import com.jalnenix.fcb.web.DeeplinkSupportChecker;
import com.jalnenix.fcb.web.RetryingWebViewClientMarshmallow;

import de.dradatec.miasanmia.sso.LoginManager;

import javax.inject.Inject;

import org.json.JSONObject;

import rx.functions.Action0;

import timber.log.Timber;

public abstract class BaseWebViewFragment<ViewHolderType extends BaseWebViewFragment.ViewHolder, ViewType extends WebViewContract.WebViewView, PresenterType extends WebViewContract.WebViewPresenter<ViewType>>
        extends BaseMainFragment<ViewHolderType, ViewType, PresenterType> implements WebViewContract.WebViewView {

    /**
     * Backend environment chosen in the debug settings; it is null until setEnv runs, and
     * ViewHolder.init hands it to the web client.
     */
    private FcbBootstrapUrls currentEnvironment;

    /**
     * Called by the Dagger members injector. Only the selected environment is kept, not the
     * settings object.
     */
    @Inject
    public void setEnv(@NonNull DebugSettings settings) {
        currentEnvironment = settings.getSelectedEnvironment();
    }

    @Override
    public void loadWebPage(@NonNull String url) {
        Timber.d("Load web page %s", url);
        if (getViewHolder() != null) {
            getViewHolder().webView.loadUrl(url);
        }
    }

    /**
     * The swipe-refresh spinner is cleared on every call, whether loading starts or ends, so only
     * the progress bar shows an ongoing load.
     */
    @Override
    public void showLoadingIndicator(boolean loading) {
        if (getViewHolder() != null) {
            getViewHolder().progressView.setVisibility(loading ? View.VISIBLE : View.GONE);

            if (getViewHolder().refreshLayout != null) {
                getViewHolder().refreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * The presenter gets the first chance to consume back, for example to step back in web
     * history; the fragment's default handling runs only when the presenter returns false.
     */
    @Override
    public boolean onBackPressed() {
        return getPresenter().onBackPressed() || super.onBackPressed();
    }
    @Override
    public boolean canGoBack() {
        return  getViewHolder() != null && getViewHolder().webView.canGoBack();
    }

    @Override
    public void loadPreviousPage() {
        if (getViewHolder() != null) {
            getViewHolder().webView.goBack();
        }
    }

    @Override
    public void onExternalCompetitionSelected(int competitionId) {
        // by default, do nothing
    }

    @Override
    public void stopLoading() {
        if (getViewHolder() != null) {
            getViewHolder().webView.stopLoading();
        }
    }

    @Override
    public void reload() {
        if (getViewHolder() != null) {
            getViewHolder().webView.reload();
        }
    }

    @Override
    public void closeView() {
        final Activity activity = getActivity();
        if(activity != null) {
            activity.finish();
        }
    }

    /**
     * Converts density-independent pixels to physical pixels, rounding to the nearest one; at
     * density 2.0, 150 becomes 300. It needs an attached fragment, since requireContext throws
     * otherwise.
     */
    private int toPx(int dp) {
        return Math.round(dp * requireContext().getResources().getDisplayMetrics().density);
    }

    public class ViewHolder extends BaseMainFragment.ViewHolder {

        public static final int DELAY_BEFORE_SCROLL_TO_TOP_MILLIS = 200;
        @Nullable
        protected final NestedScrollView scrollContainer;
        @NonNull
        public final WebView webView;
        @NonNull
        protected final ProgressBar progressView;

        public ViewHolder(@NonNull View view) {
            super(view);
            scrollContainer = view.findViewById(R.id.fragment_webview_scroll_container);
            webView = view.findViewById(R.id.fragment_web_view);
            progressView = view.findViewById(R.id.fragment_web_progressbar);
            init();
        }

        /**
         * Returns false without arguments; with arguments, a missing key falls back to the
         * contract default, which is true.
         */
        @Override
        public boolean isSwipeRefreshEnabled() {
            return getArguments() != null && getArguments().getBoolean(WebViewContract.IS_SWIPE_TO_REFRESH_ENABLED_ARG, WebViewContract.DEFAULT_IS_SWIPE_TO_REFRESH_ENABLED_VALUE);
        }

        private void init() {
            final DeeplinkSupportChecker deeplinkSupportChecker = new DeeplinkSupportChecker("dradatec", BuildConfig.DEEPLINK_HOSTS);
            final boolean isShopAuth = getArguments() != null && getArguments().getBoolean(WebViewContract.SHOP_AUTH_ARG, false);
            final boolean useBottomNav = getArguments() != null && getArguments().getBoolean(WebViewContract.BOTTOM_NAV_ARG, false);
            // Only account screens get a reload action, which scrolls the container back to the
            // top; other screens pass null to the client.
            final Action0 reloadAction = BaseWebViewFragment.this instanceof AccountFragment
                    ? () -> {
                if (scrollContainer != null) {
                    scrollContainer.scrollTo(0, 0);
                }
            }
                    : null;

            // A true BOTTOM_NAV_ARG hides the bottom navigation, while false or no arguments shows
            // it.
            if (bottomNavigationView != null) {
                bottomNavigationView.setVisibility(useBottomNav ? View.GONE : View.VISIBLE);
            }

            // On load start, the presenter is notified and the scroll position is reset after
            // DELAY_BEFORE_SCROLL_TO_TOP_MILLIS. The client also receives the negation of
            // shouldRedirect and the presenter's deeplink navigation as callbacks.
            final RetryingWebViewClientMarshmallow client = new RetryingWebViewClientMarshmallow(FcbApplication.Companion.get(getContext()), url -> {
                getPresenter().onLoadStarted(url);

                if (scrollContainer != null) {
                    scrollContainer.postDelayed(() -> scrollContainer.scrollTo(0, 0), DELAY_BEFORE_SCROLL_TO_TOP_MILLIS);
                }
            }, (url, errorDescription) -> {
                // On load stop, the presenter is notified with any error text, then the SSO access
                // token is written into the page's localStorage under keycloak-token.
                getPresenter().onLoadStopped(url, errorDescription);
                String keycloakToken = LoginManager.INSTANCE.getAccessToken();
                webView.evaluateJavascript("window.localStorage.setItem('keycloak-token', '" + keycloakToken + "');",
                        null);

                final boolean containsShortcut = WebUtils.containsShortcutValue(url);
                if (scrollContainer != null) {
                    if (containsShortcut) {
                        // Takes the text after the last '#' as the id of the element to scroll to;
                        // for example, .../news#lineup gives lineup.
                        final String idValue = url.substring(url.lastIndexOf("#") + 1);
                        // the anchor comes from the url, so it is passed as a quoted literal
                        webView.evaluateJavascript("(function() { " +
                                "var element = document.getElementById(" + JSONObject.quote(idValue) + ");" +
                                "if (element) {" +
                                "    var rect = element.getBoundingClientRect();" +
                                "    return rect.top;" +
                                "}" +
                                "return -1;" +
                                "})();", htmlValue -> {
                            // The script returns the element's top edge, or -1 when no element has
                            // that id. The value is truncated to an int and treated as dp, so a
                            // top of 120.7 scrolls to toPx(120), which is 240 px at density 2.0.
                            int offsetInPixels = (int) Float.parseFloat(htmlValue);
                            if (offsetInPixels != -1) {
                                scrollContainer.smoothScrollTo(scrollContainer.getScrollX(), toPx(offsetInPixels));
                            }
                        });
                    } else {
                        scrollContainer.scrollTo(0, 0);
                    }
                }
            }, url -> !getPresenter().shouldRedirect(url), deeplinkSupportChecker, uri -> getPresenter().navigateDeeplink(uri), currentEnvironment, isShopAuth, reloadAction);

            webView.setWebViewClient(client);

            final WebSettings webSettings = webView.getSettings();
            // JavaScript must be enabled for the token and anchor scripts run in the stop
            // callback, and DOM storage backs the localStorage write.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);

            if (refreshLayout != null) {
                // Pull to refresh goes through the presenter rather than reloading the web view
                // directly.
                refreshLayout.setOnRefreshListener(() -> BaseWebViewFragment.this.getPresenter().reload());
            }
        }
    }
}
