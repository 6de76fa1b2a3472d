/*
 * Localization that treats string resources as keys into a translation map. A resource ID yields a
 * key string, which is looked up in the map and, when absent, returned as-is with a warning.
 * Formatting looks up the template first and falls back to the key on a conversion mismatch.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.IllegalFormatConversionException;
import java.util.Locale;
import java.util.Map;

import timber.log.Timber;

public class ResourceBundleBasedLocalization implements Localization
{

    @NonNull
    private final Resources resources;

    @NonNull
    private final Map<String, String> resourceMap;

    public ResourceBundleBasedLocalization(@NonNull final Resources resources, @NonNull final Map<String, String> resourceMap)
    {
        this.resources = resources;
        this.resourceMap = resourceMap;
    }

    @NonNull
    @Override
    public String getValue(@NonNull final String key)
    {
        // An empty key returns immediately, skipping both the lookup and the warning.
        if (key.length() == 0)
        {
            return key;
        }
        // containsKey is used rather than a null check on get(), so an entry that is present is
        // returned exactly as stored.
        if (resourceMap.containsKey(key))
        {
            return resourceMap.get(key);
        }
        Timber.w("Localization value for key \"%s\" is absent", key);
        return key;
    }

    @NonNull
    @Override
    public String getValue(@StringRes final int resId)
    {
        // The resource text is treated as a key, not as display text.
        return getValue(resources.getString(resId));
    }

    @NonNull
    @Override
    public String getRawValue(@StringRes final int resId)
    {
        // Bypasses the map and returns the resource text itself.
        return resources.getString(resId);
    }

    @Nullable
    @Override
    public String getFormattedString(@Nullable final java.util.Locale locale, @NonNull final String key, final String... values)
    {
        Locale localeToUse = locale == null ? java.util.Locale.getDefault() : locale;
        try
        {
            // All values are Strings, so a template such as "%d goals" throws
            // IllegalFormatConversionException and the key is returned instead. A missing argument
            // throws a different exception, which is not caught.
            return String.format(localeToUse, getValue(key), values);
        }
        catch (IllegalFormatConversionException e)
        {
            return key;
        }
    }

    @Nullable
    @Override
    public String getFormattedString(@Nullable final java.util.Locale locale, @StringRes final int resId, final String... values)
    {
        return getFormattedString(locale, resources.getString(resId), values);
    }

    @NonNull
    @Override
    public Map<String, String> getRawMap()
    {
        // Returns the same map given to the constructor, not a copy, so changes made through it
        // affect later lookups.
        return this.resourceMap;
    }
}
