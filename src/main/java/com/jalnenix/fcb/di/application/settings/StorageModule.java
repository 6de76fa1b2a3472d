/*
 * Creates the app's two preference-backed Storage bindings, told apart by qualifier and by the
 * preferences name passed to SharedPreferencesStorage, plus a bootstrap storage and the
 * notification manager. The default storage is also the one the bootstrap storage and the settings
 * in SettingsModule are built on, so they all share the LOCAL_PREFERENCES name. Only the
 * notification manager is @Singleton; the storage methods build a new wrapper per injection.
 */
package com.jalnenix.fcb.di.application.settings;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.screens.settings.simplified.NotificationManager;
import com.jalnenix.fcb.settings.BootstrapStorage;
import com.jalnenix.fcb.settings.DefaultBootstrapStorage;
import com.jalnenix.fcb.settings.SharedPreferencesStorage;
import com.jalnenix.fcb.settings.Storage;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class StorageModule {

	public static final String LOCAL_PREFERENCES = "com.jalnenix.fcb.local";
	private static final String NOTIFICATION_SETTINGS = "com.jalnenix.fcb.notifications";

	@Provides
	@DefaultSettingsStorage
	public Storage provideDefaultSettingsStorage(FcbApplication fcbApplication, ObjectMapper objectMapper) {
		return new SharedPreferencesStorage(fcbApplication, objectMapper, LOCAL_PREFERENCES);
	}

	@Provides
	@NotificationSettingsStorage
	public Storage provideNotificationsSettingsStorage(FcbApplication fcbApplication, ObjectMapper objectMapper) {
		return new SharedPreferencesStorage(fcbApplication, objectMapper, NOTIFICATION_SETTINGS);
	}

	@Provides
	public BootstrapStorage provideBootstrapStorage(@DefaultSettingsStorage Storage storage) {
		return new DefaultBootstrapStorage(storage);
	}

    @Provides
    @Singleton
    public NotificationManager provideBatchNotificationManager(FcbApplication fcbApplication) {
	    return NotificationManager.Companion.getInstance();
    }

}
