/*
 * Dagger module for the main screen, with both bindings under the activity scope. One method
 * builds the navigation delegate from bootstrap data, the menu, the locale and localization. The
 * other builds the main presenter, and that delegate is one of the presenter's inputs. Both
 * bindings are scoped, so within one scoped component the presenter and other consumers of
 * NavigationDelegate get the same delegate instance.
 */
package com.jalnenix.fcb.localization;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.di.application.bootstrap.localization.activity.ActivityScope;
import com.jalnenix.fcb.di.application.connection.RetryHandler;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapMenu;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.notifications.DeeplinkManager;
import com.jalnenix.fcb.rate.FcbAppRate;
import com.jalnenix.fcb.router.FlavorNavigationDelegate;
import com.jalnenix.fcb.screens.DefaultFlavorMainPresenter;
import com.jalnenix.fcb.screens.FlavorMainContract;
import com.jalnenix.fcb.screens.NavigationDelegate;
import com.jalnenix.fcb.settings.UserSettings;

import dagger.Provides;

@dagger.Module
public class FlavorMainPresenterModule {

	/**
	 * The declared return type is the interface, so injection sites receive this
	 * FlavorNavigationDelegate without knowing its concrete type.
	 */
	@ActivityScope
	@Provides
	@NonNull
	public NavigationDelegate provideNavigationDelegate(
			@NonNull Bootstrap bootstrapData,
			@NonNull BootstrapMenu bootstrapMenu,
			@NonNull Locale currentLocale,
			@NonNull Localization localization) {
		return new FlavorNavigationDelegate(bootstrapData, bootstrapMenu, currentLocale, localization);
	}

	/**
	 * fcbAppRate is the only parameter marked nullable, and it is passed to the presenter
	 * unchanged, so the presenter may receive null for it.
	 */
	@ActivityScope
	@Provides
	@NonNull
	public FlavorMainContract.FlavorMainPresenter provideMainPresenter(
			@NonNull FcbApplication application,
			@NonNull Localization localization,
			@NonNull UserSettings userSettings,
			@NonNull NavigationDelegate navigationDelegate,
			@NonNull Bootstrap bootstrapData,
			@NonNull BootstrapMenu bootstrapMenu,
			@NonNull DeeplinkManager deeplinkManager,
			@NonNull Locale currentLocale,
			@Nullable FcbAppRate fcbAppRate) {
		// The retry handler is not a graph parameter: it is read from the application's connection
		// component on each call. getConnectionComponent must return a non-null component here, or
		// this line throws a NullPointerException.
		RetryHandler retryHandler = application.getConnectionComponent().getRetryHandler();

		FlavorMainContract.FlavorMainPresenter presenter = new DefaultFlavorMainPresenter(
				localization,
				userSettings,
				navigationDelegate,
				retryHandler,
				bootstrapData,
				bootstrapMenu,
				deeplinkManager,
				currentLocale,
				fcbAppRate
		);

		return presenter;
	}
}
