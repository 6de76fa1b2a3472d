/*
 * Builds the user, debug and app-rate settings objects over the storage qualified
 * @DefaultSettingsStorage, and exposes the locale chosen in those user settings. No method is
 * scoped, so each injection builds a new wrapper and reads the locale again at that moment.
 */
package com.jalnenix.fcb.di.application.settings;

import com.jalnenix.fcb.api.FcbBootstrapUrls;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.rate.DefaultFcbAppRateSettings;
import com.jalnenix.fcb.rate.FcbAppRateSettings;
import com.jalnenix.fcb.settings.DebugSettings;
import com.jalnenix.fcb.settings.DefaultDebugSettings;
import com.jalnenix.fcb.settings.DefaultUserSettings;
import com.jalnenix.fcb.settings.Storage;
import com.jalnenix.fcb.settings.UserSettings;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingsModule {

	@Provides
	public UserSettings provideUserSettings(@DefaultSettingsStorage Storage storage) {
		return new DefaultUserSettings(storage);
	}

	@Provides
	public Locale provideCurrentLocale(UserSettings userSettings) {
		return userSettings.getSelectedLocale();
	}

	@Provides
	public DebugSettings provideDebugSettings(@DefaultSettingsStorage Storage storage) {
		// Passes the declaration index of PRODUCTION, so reordering the FcbBootstrapUrls constants
		// changes the value given to DefaultDebugSettings.
		return new DefaultDebugSettings(storage, FcbBootstrapUrls.PRODUCTION.ordinal());
	}

	@Provides
	public FcbAppRateSettings provideAppRateSettings(@DefaultSettingsStorage Storage storage) {
		return new DefaultFcbAppRateSettings(storage);
	}
}
