/*
 * Narrows the splash contract to the flavor view. The presenter redeclares the lifecycle methods
 * typed to FlavorSplashView. The view adds the onboarding, consents and interstitial destinations
 * that FlavorSplashPresenter picks between, alongside the inherited home screen.
 */
package com.jalnenix.fcb.screens.splash;

import android.os.Bundle;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.jalnenix.common.mvp.BaseView;

import rx.functions.Action0;

public interface FlavorSplashScreenContract {

	/**
	 * The type argument ties the presenter to FlavorSplashView, so initView receives the flavor
	 * view rather than the base one.
	 */
	interface FlavorSplashPresenter extends SplashScreenContract.SplashPresenter<FlavorSplashScreenContract.FlavorSplashView> {

		@Override
		void initPresenter(@Nullable Bundle extras);

		@Override
		void initView(@NonNull FlavorSplashScreenContract.FlavorSplashView view, @Nullable Bundle savedInstanceState);

		@Override
		void onSaveInstanceState(@NonNull Bundle outState);

		@Override
		void release();

	}

	interface FlavorSplashView extends SplashScreenContract.SplashView {

		/**
		 * These three navigation methods are marked for the main thread, like openHomeScreen in
		 * the base view.
		 */
		@MainThread
		void openOnboardingScreen();

		@MainThread
		void openConsentsScreen();

		@MainThread
		void openInterstitialScreen();

		void showError(@StringRes int resId, @Nullable Action0 retry);

		void showError(@Nullable String error, @Nullable Action0 retry);

		void showLoading(boolean show);

		void showNoItems();

	}

}
