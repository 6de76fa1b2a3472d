/*
 * Stores the chosen environment in Storage as the enum's ordinal and maps it back through
 * FcbBootstrapUrls.values() on read. The first read, before the reset flag is set, replaces any
 * stored choice with the constructor's default ordinal.
 */
package com.jalnenix.fcb.settings;

import androidx.annotation.NonNull;

import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.api.FcbBootstrapUrls;
import com.jalnenix.fcb.utils.helper.PrefsHelper;

public class DefaultDebugSettings implements DebugSettings
{
	public static final String ENVIRONMENT_KEY = "ENVIRONMENT_KEY";
	public static final String LOCALE_KEY = "LOCALE_KEY";

	private int defaultEnvOrdinal;
	private @NonNull
	final Storage storage;

	public DefaultDebugSettings(@NonNull Storage storage, int defaultEnvOrdinal)
	{
		this.storage = storage;
		this.defaultEnvOrdinal = defaultEnvOrdinal;
	}

	@Override
	public @NonNull FcbBootstrapUrls getSelectedEnvironment()
	{
		// Runs only while PrefsHelper has not yet recorded the reset; after that, reads return
		// whatever setSelectedEnvironment stored. For example, with defaultEnvOrdinal 2 and a
		// stored 0, the first read gives values()[2].
		if(!PrefsHelper.INSTANCE.environmentsReset(FcbApplication.Instance)){
			storage.putInt(ENVIRONMENT_KEY, defaultEnvOrdinal);
			PrefsHelper.INSTANCE.setEnvironmentsReset(FcbApplication.Instance);
		}
		int enumOrdinalValue = storage.getSavedInt(ENVIRONMENT_KEY, defaultEnvOrdinal);
		// The stored number must be a valid index into values(); reordering the enum changes which
		// environment a saved ordinal means.
		return FcbBootstrapUrls.values()[enumOrdinalValue];
	}

	@Override
	public void setSelectedEnvironment(@NonNull final FcbBootstrapUrls environment)
	{
		storage.putInt(ENVIRONMENT_KEY, environment.ordinal());
	}
}
