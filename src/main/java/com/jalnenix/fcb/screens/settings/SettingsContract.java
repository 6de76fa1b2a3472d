/*
 * Pairs the view and presenter of the sponsored settings screen on top of
 * BaseFcbSponsoredScreenContract. The view re-declares the inherited error, loading and
 * empty-state callbacks unchanged. The presenter adds showFeedback and trackSettings, which
 * SponsoredSettingsFragment calls on user action and after its view is created.
 */
package com.jalnenix.fcb.screens.settings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.jalnenix.common.mvp.BaseView;
import com.jalnenix.fcb.screens.common.BaseFcbSponsoredScreenContract;

import rx.functions.Action0;

public interface SettingsContract {
    interface SettingsView extends BaseFcbSponsoredScreenContract.View {
        @Override
        void showError(@StringRes int messageRes, @Nullable Action0 retryAction);

        @Override
        void showError(@Nullable String message, @Nullable Action0 retryAction);

        @Override
        void showLoading(boolean show);

        @Override
        void showNoItems();
    }

    interface SettingsPresenter extends BaseFcbSponsoredScreenContract.Presenter<SettingsView> {
        /**
         * Reached from SponsoredSettingsFragment.openFeedback; StubSettingsPresenter answers by
         * opening the app-rate happy dialog.
         */
        void showFeedback();

        @Override
        void release();

        @Override
        void initPresenter(@Nullable Bundle savedInstanceState);

        @Override
        void onSaveInstanceState(@NonNull Bundle outState);

        @Override
        void initView(@NonNull SettingsView view, @Nullable Bundle savedInstanceState);

        /**
         * Called from the fragment's onViewCreated, so it fires every time the view is rebuilt.
         */
        void trackSettings();
    }
}
