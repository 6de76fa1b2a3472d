/*
 * Key-value persistence contract. Typed getters use the caller's default for a missing key,
 * strings and serialised objects come back null when absent, and string-set reads always return a
 * set.
 */
package com.jalnenix.fcb.settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Set;

public interface Storage
{
	@Nullable String getSavedString(@NonNull String key);

	void putString(@NonNull String key, @Nullable String value);

	int getSavedInt(@NonNull String key, int defaultValue);

	void putInt(@NonNull String key, int value);

	boolean getSavedBoolean(@NonNull String key, boolean defaultValue);

	void putBoolean(@NonNull String key, boolean value);

	long getSavedLong(@NonNull String key, long defaultValue);

	void putLong(@NonNull String key, long value);

	/**
	 * Pairs with getSavedSerialized: an object saved under a key is read back by naming its class.
	 */
	void saveSerialized(@NonNull String key, @Nullable Object obj);

	@Nullable <T> T getSavedSerialized(String key, @NonNull Class<T> valueType);

	void putSet(@NonNull String key, @NonNull Set<String> set);

	@NonNull Set<String> getStringsSet(@NonNull String key, @NonNull Set<String> defValue);

	@NonNull Set<String> getStringsSet(@NonNull String key);
}
