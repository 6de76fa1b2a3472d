/*
 * Dagger module that builds the scoped Localization from a Resources object and a translation map
 * given at construction, and derives a competition-ID map from it.
 * provideLocalizedCompetitionMapping depends on the Localization binding, so the map's keys follow
 * whatever translations that Localization returns. DUMMY_LOCALIZATION is a fixed implementation
 * that needs no resources and echoes keys and resource IDs back.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapCompetitionsIds;

import dagger.Provides;

import java.util.Collections;
import java.util.HashMap;
import java.util.IllegalFormatConversionException;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import timber.log.Timber;

@dagger.Module
public class LocalizationModule
{
    /**
     * Resource IDs come back as their decimal text, so 2131755 becomes "2131755", and string keys
     * come back unchanged.
     */
    public static final Localization DUMMY_LOCALIZATION = new Localization()
    {
        @NonNull
        @Override
        public String getValue(final int resId)
        {
            return Integer.toString(resId);
        }

        @NonNull
        @Override
        public String getRawValue(final int resId)
        {
            return Integer.toString(resId);
        }

        @Nullable
        @Override
        public String getFormattedString(@Nullable final Locale locale, @NonNull final String key, final String... values)
        {
            Locale localeToUse = locale == null ? Locale.getDefault() : locale;
            // Only IllegalFormatConversionException is caught, and in that case the raw key is
            // returned after a warning. Other format errors, such as too few values, propagate.
            try
            {
                return String.format(localeToUse, key, values);
            } catch (IllegalFormatConversionException e)
            {
                Timber.w("Wrong format value. Key: %s", key);
                return key;
            }
        }

        @Nullable
        @Override
        public String getFormattedString(@Nullable final Locale locale, @StringRes final int resId, final String... values)
        {
            // Ignores the locale and the values and returns the ID text, matching getValue(int).
            return Integer.toString(resId);
        }

        @NonNull
        @Override
        public Map<String, String> getRawMap()
        {
            return new HashMap<>();
        }

        @NonNull
        @Override
        public String getValue(@NonNull final String key)
        {
            return key;
        }
    };

    @NonNull
    private final Resources resources;

    @NonNull
    private final Map<String, String> resourceMap;

    @SuppressWarnings("NullableProblems")
    public LocalizationModule(@NonNull final Resources resources, @NonNull final Map<String, String> resourceMap)
    {
        this.resources = resources;
        this.resourceMap = resourceMap;
    }

    /**
     * Returns a new ResourceBundleBasedLocalization that shares this module's resources and map
     * rather than copies of them. The scope annotation keeps one instance per LocalizationScope
     * component.
     */
    @LocalizationScope
    @Provides
    @NonNull
    public Localization providesLocalization()
    {
        return new ResourceBundleBasedLocalization(resources, resourceMap);
    }

    @LocalizationScope
    @Provides
    @NonNull
    public Map<String, String> provideLocalizedCompetitionMapping(@NonNull final Bootstrap bootstrap, @NonNull final Localization localization)
    {
        // getPathParameters() and its competition IDs must be non-null here; otherwise this line
        // throws NullPointerException.
        BootstrapCompetitionsIds competitionsIds = bootstrap.getPathParameters().getCompetitionsIds();
        // TreeMap keeps the keys sorted. If two localized keys coincide after upper-casing, the
        // later put overwrites the earlier ID.
        Map<String, String> competitionsIdMapping = new TreeMap<>();

        // Each key is the localized value of a resource key, upper-cased with the default locale.
        // With ResourceBundleBasedLocalization the resource string is looked up in the map, and a
        // missing entry leaves the resource string itself as the key.
        competitionsIdMapping.put(localization.getValue(R.string.bundesliga_competitions_key).toUpperCase(),
                competitionsIds.getBundesLiga());
        competitionsIdMapping.put(localization.getValue(R.string.dfbpokal_competitions_key).toUpperCase(), competitionsIds.getDfbPokal());
        competitionsIdMapping.put(localization.getValue(R.string.champ_league_competitions_key).toUpperCase(),
                competitionsIds.getChampionsLeague());
        // The unmodifiable wrapper stops consumers from changing the shared scoped map.
        return Collections.unmodifiableMap(competitionsIdMapping);
    }
}
