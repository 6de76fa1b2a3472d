/*
 * Localization backed only by Android string resources. Resource-ID lookups return the resource
 * text directly, string keys come back unchanged, and formatting applies String.format with the
 * given locale or the default one. No key-to-value map is involved, so getValue(int) and
 * getRawValue(int) give the same text.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AppResourceBasedLocalization implements Localization
{

    @NonNull
    private final Resources resources;

    public AppResourceBasedLocalization(@NonNull final Resources resources)
    {
        this.resources = resources;
    }

    @Override
    @NonNull
    public String getValue(@StringRes final int resId)
    {
        return resources.getString(resId);
    }

    @NonNull
    @Override
    public String getRawValue(@StringRes final int resId)
    {
        return resources.getString(resId);
    }

    @Nullable
    @Override
    public String getFormattedString(@Nullable final java.util.Locale locale, @NonNull final String key, final String... values)
    {
        // The key itself is the format pattern, and unlike ResourceBundleBasedLocalization no
        // format exception is caught here, so a mismatched pattern throws.
        return String.format(locale == null ? java.util.Locale.getDefault() : locale, key, values);
    }

    @Nullable
    @Override
    public String getFormattedString(@Nullable final java.util.Locale locale, @StringRes final int resId, final String... values)
    {
        return String.format(locale == null ? java.util.Locale.getDefault() : locale, resources.getString(resId), values);
    }

    @NonNull
    @Override
    public Map<String, String> getRawMap()
    {
        // Returns a new empty map on each call, since this class holds no translations.
        return new HashMap<>();
    }

    @NonNull
    @Override
    public String getValue(@NonNull final String key)
    {
        return key;
    }
}
