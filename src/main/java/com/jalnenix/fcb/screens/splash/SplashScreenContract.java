/*
 * Defines the presenter and view contract for the splash screen. The presenter is generic in its
 * view type, so sub-contracts can narrow it. Besides the lifecycle methods, it adds splash
 * updating, offline dialogs, app-store openers and a config setter. The view extends LoadingView
 * and covers home navigation, external URLs, the upgrade dialog, error and loading states, and
 * bootstrap loading.
 */
package com.jalnenix.fcb.screens.splash;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.jalnenix.common.mvp.BasePresenter;
import com.jalnenix.common.mvp.BaseView;
import com.jalnenix.common.mvp.LoadingView;

import rx.functions.Action0;

public interface SplashScreenContract {

    /**
     * The bound on T lets FlavorSplashScreenContract pass in its own view type while keeping the
     * base methods.
     */
    interface SplashPresenter<T extends SplashScreenContract.SplashView> extends BasePresenter<T> {

        @Override
        void initPresenter(@Nullable Bundle extras);

        @Override
        void initView(T view, @Nullable Bundle savedInstanceState);

        @Override
        void onSaveInstanceState(@NonNull Bundle outState);

        @Override
        void release();

        void updateSplash();

        /**
         * Both offline dialogs take a Context from the caller rather than from the view.
         */
        void showOfflineWalletDialog(@NonNull Context context);

        void showOfflineRetryDialog(@NonNull Context context);

        void openGooglePlay();

        void openAmazon();

        void openAppGallery();

        void setSplashConfig(@NonNull SplashSetupConfig splashSetupConfig);

    }

    interface SplashView extends LoadingView {

        @MainThread
        void openHomeScreen();

        void showUrlInExternalApp(@NonNull String url);

        /**
         * All three texts are required non-null. isForceUpdate is passed to the view alongside
         * them.
         */
        void showUpgradeDialog(@NonNull String messageTitle,
                               @NonNull String messageText,
                               @NonNull String buttonText,
                               boolean isForceUpdate);

        /**
         * There are two overloads, so an error can come from a string resource id or from a ready
         * string. The retry action may be null.
         */
        void showError(@StringRes int resId, @Nullable Action0 retry);

        void showError(@Nullable String error, @Nullable Action0 retry);

        void showLoading(boolean show);

        void showNoItems();

        /**
         * The view exposes a way to start loading the bootstrap. The presenter later uses that
         * Bootstrap to choose the next screen.
         */
        void loadBootstrap();
    }
}
