/*
 * Keeps the bootstrap object under one fixed key of the injected Storage and leaves serialisation
 * to that Storage. With SharedPreferencesStorage, saving null removes the entry, so a later read
 * returns null.
 */
package com.jalnenix.fcb.settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.bootstrap.Bootstrap;

public class DefaultBootstrapStorage implements BootstrapStorage
{
	/**
	 * The same key is used for every save and read, so each save replaces the previous bootstrap.
	 */
	private static final String BOOTSTRAP_KEY = "BOOTSTRAP_KEY";
	private @NonNull
	final Storage storage;

	public DefaultBootstrapStorage(@NonNull Storage storage)
	{
		this.storage = storage;
	}

	@Override
	public void saveBootstrap(@Nullable Bootstrap bootstrap)
	{
		storage.saveSerialized(BOOTSTRAP_KEY, bootstrap);
	}

	@Override
	public @Nullable Bootstrap getBootstrap()
	{
		return storage.getSavedSerialized(BOOTSTRAP_KEY, Bootstrap.class);
	}
}
