/*
 * Declares what a screen with a toolbar must offer its presenter: control of the toolbar icons,
 * logo, title and collapsing content. This sits on top of the loading, error, empty and refresh
 * calls from LoadingView and RefreshableContent.
 */
package com.jalnenix.fcb.screens;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.jalnenix.common.mvp.LoadingView;

import rx.functions.Action0;

public class BaseFcbScreenContract {

    public interface BaseToolbarScreenView extends LoadingView, RefreshableContent {
        void showToolbarSearchIcon();

        void hideToolbarSearchIcon();

        void showToolbarLogo();

        void hideToolbarLogo();

        void showSSOIcon();

        void hideSSOIcon();

        void init();

        void setToolbarTitle(@Nullable String title, boolean visible);

        void setCollapsingToolbarContent(@NonNull View view);

        void clearCollapsingToolbarContent();

        /**
         * String-resource overload next to the inherited string form of showError; retryAction may
         * be null.
         */
        void showError(@StringRes int messageRes, @Nullable Action0 retryAction);

        @Override
        void showError(@Nullable String message, @Nullable Action0 retryAction);

        @Override
        void showLoading(boolean show);

        @Override
        void showNoItems();
    }
}
