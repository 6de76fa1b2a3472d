/*
 * Declares the contract between web-view screens and their presenters, plus the argument keys and
 * defaults read from a fragment's bundle. The presenter drives the page through WebViewView, and
 * the view reports page events back through WebViewPresenter; BaseWebViewFragment implements the
 * view side.
 */
package com.jalnenix.fcb.screens.web;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.jalnenix.common.mvp.BaseView;
import com.jalnenix.common.mvp.LoadingView;
import com.jalnenix.fcb.screens.BaseFcbScreenContract;
import com.jalnenix.fcb.screens.common.FcbPresenter;

import rx.functions.Action0;

public interface WebViewContract {
    boolean DEFAULT_HIDE_TOOLBAR_VALUE = false;
    /**
     * Used when arguments exist but lack the swipe key, so swipe to refresh is on unless turned
     * off.
     */
    boolean DEFAULT_IS_SWIPE_TO_REFRESH_ENABLED_VALUE = true;
    boolean DEFAULT_IS_TAB_VALUE = false;

    /**
     * Bundle keys for fragment arguments; BaseWebViewFragment reads the swipe, shop auth and
     * bottom navigation keys.
     */
    String URL_ARG = "URL_ARG";
    String TITLE_ARG = "TITLE_ARG";
    String HIDE_TOOLBAR = "HIDE_TOOLBAR_ARG";
    String IS_TAB_ARG = "IS_TAB_ARG";
    String USE_COOKIES_ARG = "USE_COOKIES_ARG";
    String IS_SWIPE_TO_REFRESH_ENABLED_ARG = "IS_SWIPE_TO_REFRESH_ENABLED_ARG";
    String COOKIE_ARG = "COOKIE_ARG";
    String BOTTOM_NAV_ARG = "BOTTOM_NAV_ARG";
    String MENU_ITEM_ID_ARG = "MENU_ITEM_ID_ARG";
    String TOOLBAR_PRESENTED_BY_VISIBILITY_ARG = "TOOLBAR_PRESENTED_BY_VISIBILITY_ARG";
    String TOOLBAR_LOGO_VISIBILITY_ARG = "TOOLBAR_LOGO_VISIBILITY_ARG";
    String TRACK_ARG = "TRACK_ARG";
    String SHOP_AUTH_ARG = "SHOP_AUTH_ARG";
    String LIGHT_STATUS_ARG = "LIGHT_STATUS_ARG";
    String SHOP_MARGIN_ARG = "SHOP_MARGIN_ARG";
    String ALTERNATIVE_ARG = "ALTERNATIVE_ARG";

    interface WebViewView extends LoadingView, BaseFcbScreenContract.BaseToolbarScreenView {

        void loadWebPage(@NonNull String url);

        void showLoadingIndicator(boolean loading);

        void loadPreviousPage();

        void stopLoading();

        void reload();

        void onExternalCompetitionSelected(int id);

        void closeView();

        /**
         * Reports whether the web view has history to step back through; BaseWebViewFragment
         * returns false when no view is shown.
         */
        boolean canGoBack();

        @Override
        void showError(@StringRes int messageRes, @Nullable Action0 retryAction);

        @Override
        void showError(@Nullable String message, @Nullable Action0 retryAction);

        @Override
        void showLoading(boolean loading);

        @Override
        void showNoItems();
    }

    interface WebViewPresenter<T extends WebViewView> extends FcbPresenter<T> {
        void loadUrl(@NonNull String url);

        void onLoadStarted(@NonNull String url);

        /**
         * Called from the web client when a page stops loading, with error text that may be null.
         */
        void onLoadStopped(@NonNull String url, @Nullable String errorDescription);

        void onClickClose();

        void reload();

        boolean onBackPressed();

        /**
         * BaseWebViewFragment passes !shouldRedirect(url) to the web client, so returning true
         * here gives the client false for that URL.
         */
        boolean shouldRedirect(@NonNull String url);

        void navigateDeeplink(Uri uri);

        @Override
        void initPresenter(@Nullable Bundle data);

        @Override
        void initView(@NonNull T view, @Nullable Bundle data);

        @Override
        void onSaveInstanceState(@NonNull Bundle outState);

        @Override
        void release();
    }
}
