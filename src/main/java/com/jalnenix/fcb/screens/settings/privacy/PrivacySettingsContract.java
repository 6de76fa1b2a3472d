/*
 * Declares the view and presenter of the privacy settings screen. The view is a toolbar screen
 * view and the presenter an FcbPresenter, and both only re-declare inherited methods without
 * adding calls. The screen's behaviour therefore lives in PrivacySettingsFragment's view holder
 * rather than in messages between the two.
 */
package com.jalnenix.fcb.screens.settings.privacy;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.jalnenix.common.mvp.BaseView;
import com.jalnenix.fcb.screens.BaseFcbScreenContract;
import com.jalnenix.fcb.screens.common.FcbPresenter;

import rx.functions.Action0;

public interface PrivacySettingsContract {
    interface View extends BaseFcbScreenContract.BaseToolbarScreenView {
        @Override
        void showError(@StringRes int messageRes, @Nullable Action0 retryAction);

        @Override
        void showError(@Nullable String message, @Nullable Action0 retryAction);

        @Override
        void showLoading(boolean show);

        @Override
        void showNoItems();
    }

    interface Presenter extends FcbPresenter<View> {
        @Override
        void release();

        @Override
        void initPresenter(@Nullable Bundle savedInstanceState);

        @Override
        void onSaveInstanceState(@NonNull Bundle outState);

        @Override
        void initView(@NonNull View view, @Nullable Bundle savedInstanceState);
    }
}
