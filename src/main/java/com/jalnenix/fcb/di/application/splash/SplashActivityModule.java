/*
 * Dagger module that builds the splash presenter from the application, user settings, debug
 * settings and current locale, all of which the enclosing graph supplies.
 */
package com.jalnenix.fcb.di.application.splash;

import androidx.annotation.NonNull;

import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.splash.FlavorSplashPresenter;
import com.jalnenix.fcb.screens.splash.FlavorSplashScreenContract;
import com.jalnenix.fcb.settings.DebugSettings;
import com.jalnenix.fcb.settings.UserSettings;

import dagger.Provides;

@dagger.Module
public class SplashActivityModule {

	/**
	 * The method carries no scope annotation, so each request for the presenter builds a new
	 * instance.
	 */
	@Provides
	public FlavorSplashScreenContract.FlavorSplashPresenter provideSplashPresenter(
			@NonNull FcbApplication fcbApplication,
			@NonNull UserSettings userSettings,
			@NonNull DebugSettings debugSettings,
			@NonNull Locale currentLocale) {
		return new FlavorSplashPresenter(fcbApplication, userSettings, debugSettings, currentLocale);
	}
}
