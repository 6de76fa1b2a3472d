/*
 * Contract for turning keys or string-resource IDs into display text, with locale-aware formatting
 * and access to the underlying raw map.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.Locale;
import java.util.Map;

public interface Localization
{

    /**
     * Key-based lookup; the implementations shown here return the key itself when no translation
     * exists.
     */
    @NonNull
    String getValue(@NonNull final String key);

    @NonNull
    String getValue(@StringRes final int resId);

    @NonNull
    String getRawValue(@StringRes final int resId);

    /**
     * A null locale means the default locale in the implementations shown here.
     */
    @Nullable
    String getFormattedString(@Nullable final Locale locale, @NonNull final String key, final String... values);

    @Nullable
    String getFormattedString(@Nullable final Locale locale, @StringRes final int resId, final String... values);

    @NonNull
    Map<String, String> getRawMap();
}
