/*
 * Implements Storage on one private SharedPreferences file, named at construction. Each write is
 * its own edit with apply(), and each read uses the caller's default. Objects are stored as JSON
 * strings through the Jackson ObjectMapper. Serialisation and parsing failures are logged and
 * turned into null instead of being thrown, and a null object is stored as a null string, which
 * removes the key.
 */
package com.jalnenix.fcb.settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Singleton;

import timber.log.Timber;

/**
 * The scope annotation affects only injection; each direct constructor call still creates a
 * separate instance, which may point at a different file name.
 */
@Singleton
public class SharedPreferencesStorage implements Storage
{
	protected final @NonNull
	SharedPreferences preferences;
	private final @NonNull
	ObjectMapper mapper;

	public SharedPreferencesStorage(@NonNull final Context context, @NonNull final ObjectMapper mapper, @NonNull final String name)
	{
		preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		this.mapper = mapper;
	}

	@Override
	public @Nullable String getSavedString(@NonNull final String key)
	{
		return preferences.getString(key, null);
	}

	@Override
	public void putString(@NonNull String key, @Nullable String value)
	{
		// apply() updates memory at once and writes to disk asynchronously, so a read straight
		// after sees the new value, but the write can be lost if the process dies first.
		preferences.edit().putString(key, value).apply();
	}

	@Override
	public int getSavedInt(@NonNull final String key, final int defaultValue)
	{
		return preferences.getInt(key, defaultValue);
	}

	@Override
	public void putInt(@NonNull final String key, final int value)
	{
		preferences.edit().putInt(key, value).apply();
	}

	@Override
	public boolean getSavedBoolean(@NonNull String key, boolean defaultValue)
	{
		return preferences.getBoolean(key, defaultValue);
	}

	@Override
	public void putBoolean(@NonNull final String key, final boolean value)
	{
		preferences.edit().putBoolean(key, value).apply();
	}

	@Override
	public long getSavedLong(@NonNull String key, long defaultValue)
	{
		return preferences.getLong(key, defaultValue);
	}

	@Override
	public void putLong(@NonNull String key, long value)
	{
		preferences.edit().putLong(key, value).apply();
	}


	@Override
	public void saveSerialized(@NonNull String key, @Nullable final Object obj)
	{
		// A null object, or one Jackson fails to write, becomes a null string, which
		// SharedPreferences treats as removing the key.
		preferences.edit().putString(key, serializeData(obj)).apply();
	}

	@Override
	public @Nullable <T> T getSavedSerialized(String key, @NonNull Class<T> valueType)
	{
		// A missing key skips Jackson entirely; a stored string that no longer fits valueType is
		// logged and yields null.
		String savedString = preferences.getString(key, null);
		if (savedString != null)
		{
			return deserializeData(savedString, valueType);
		}
		return null;
	}

	/**
	 * Variant for generic targets, such as typed lists, that a Class cannot describe; it handles
	 * null and failure the same way as the Class overload.
	 */
	protected @Nullable <T> T deserializeData(@Nullable String string, @NonNull TypeReference<T> type)
	{
		try
		{
			if (string != null)
			{
				return mapper.readValue(string, type);
			}
			else
			{
				return null;
			}

		}
		catch (IOException E)
		{
			if(string != null) {
				Timber.e(E, "Failed to deserialize string %s of type %s!", string, string.getClass());
			}
			return null;
		}
	}

	protected @Nullable <T> T deserializeData(@Nullable String string, @NonNull Class<T> type)
	{
		try
		{
			if (string != null)
			{
				return mapper.readValue(string, type);
			}
			else
			{
				return null;
			}

		}
		catch (IOException E)
		{
			if(string != null) {
				Timber.e(E, "Failed to deserialize string %s of type %s!", string, string.getClass());
			}
			return null;
		}
	}

	protected @Nullable <T> String serializeData(@Nullable T data)
	{
		try
		{
			if (data != null)
			{
				return mapper.writeValueAsString(data);
			}
			else
			{
				return null;
			}
		}
		catch (IOException E)
		{
			if(data != null) {
				Timber.e(E, "Failed to serialize object %s of type %s!", data.toString(), data.getClass());
			}
			return null;
		}
	}

	@Override
	public void putSet(@NonNull String key, @NonNull Set<String> set)
	{
		preferences.edit().putStringSet(key, set).apply();
	}


	@NonNull
	@Override
	public Set<String> getStringsSet(@NonNull String key, @NonNull Set<String> defValue)
	{
		// Copies into a new HashSet, because callers must not modify the set SharedPreferences
		// returns; the copy can be changed freely.
		return new HashSet<String>(preferences.getStringSet(key, defValue));
	}

	@NonNull
	@Override
	public Set<String> getStringsSet(@NonNull String key)
	{
		// Defaults to an empty set, so a missing key gives an empty, changeable set rather than
		// null.
		return getStringsSet(key, new HashSet<>());
	}
}
