/*
 * Implements user settings as thin reads and writes against an injected Storage, with one key per
 * preference and serialised objects for the locale and account. The Storage is held in a static
 * field so the static cellular-data getter can reach it. The public static flags are process-wide
 * state kept outside Storage. Locale reads fall back to a built-in English, German or Spanish
 * default chosen from the device language.
 */
package com.jalnenix.fcb.settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.api.FcbBootstrapUrls;
import com.jalnenix.fcb.model.backend.sso.Account;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.utils.helper.Helpers;

import timber.log.Timber;

public class DefaultUserSettings implements UserSettings {
    public static final String LOCALE_EN = "en";
    public static final String LOCALE_DE = "de";
    public static final String LOCALE_ES = "es";
    public static final String LOCALE_EN_GB = "en_GB";
    public static final String LOCALE_DE_DE = "de_DE";
    public static final String LOCALE_ES_ES = "es_ES";
    public static final String ACCOUNT_KEY = "ACCOUNT_KEY";
    public static final String ONBOARDING_STATUS = "ONBOARDING_STATUS";
    public static final String ENVIRONMENT_KEY = "ENVIRONMENT_KEY";

    public static final String IS_LOGGED_IN_COOKIE_NAME_KEY = "IS_LOGGED_IN_COOKIE_NAME_KEY";
    public static final String IS_LOGGED_IN_COOKIE_VALUE_KEY = "IS_LOGGED_IN_COOKIE_VALUE_KEY";
    public static final String IS_MATCHDAYFEEDUNCOUPLED = "IS_MATCHDAYFEEDUNCOUPLED";
    private static final String DEBUG_TRACKING = "DEBUG_TRACKING";

    /**
     * Fallback locales returned when no locale is stored; each is built with a new AdMapping.
     */
    public static final Locale DEFAULT_ENGLISH_LOCALE = new Locale(LOCALE_EN, LOCALE_EN_GB, "english", null, new com.jalnenix.fcb.model.bootstrap.AdMapping(), null);
    public static final Locale DEFAULT_GERMAN_LOCALE = new Locale(LOCALE_DE, LOCALE_DE_DE, "german", null, new com.jalnenix.fcb.model.bootstrap.AdMapping(), null);
    public static final Locale DEFAULT_SPANISH_LOCALE = new Locale(LOCALE_ES, LOCALE_ES_ES, "Español", null, new com.jalnenix.fcb.model.bootstrap.AdMapping(), null);

    public static final String LOCALE_KEY = "LOCALE_KEY";
    public static final String CELLULAR_DATA_USE="CELLULAR_DATA_USE";
    /**
     * Cache refreshed by every read and write of the cellular-data preference; it matches the
     * stored value only after one of those calls.
     */
    public static boolean IS_USE_CELLULAR_DATA = false;
    /**
     * Computed once, when the class loads, from Helpers.isCar(); used as the value when no
     * preference is stored.
     */
    public static final boolean DEFAULT_CELLULAR_DATA_USE = Helpers.isCar();
    /**
     * Static and overwritten by each constructor call, so every instance and the static getter use
     * the Storage of the most recently constructed instance.
     */
    private static @NonNull
    Storage storage;

    public static boolean IS_DEEPLINK=false;

    public static boolean FRESH_SESSION=false;
    public static boolean FROM_PUSH=false;

    public DefaultUserSettings(@NonNull Storage storage){
        DefaultUserSettings.storage = storage;
    }

    public FcbBootstrapUrls getSelectedEnvironment()
    {
        // Reads the same ENVIRONMENT_KEY string as DefaultDebugSettings but defaults to ordinal 0;
        // both see the same value only when they share the same Storage.
        int enumOrdinalValue = storage.getSavedInt(ENVIRONMENT_KEY, 0);
        return FcbBootstrapUrls.values()[enumOrdinalValue];
    }

    @Override
    public @NonNull Locale getSelectedLocale()
    {
        // A stored locale takes precedence. Otherwise the default is computed each time and
        // nothing is saved until setSelectedLocale is called.
        Locale savedLocale = storage.getSavedSerialized(LOCALE_KEY, Locale.class);
        if(savedLocale != null) {
            return savedLocale;
        } else {
            return getDefaultLocale();
        }
    }

    @Override
    public void setSelectedLocale(Locale debugLogLocale)
    {
        storage.saveSerialized(LOCALE_KEY, debugLogLocale);
    }

    @Override
    public boolean isUseCellularData() {
        IS_USE_CELLULAR_DATA = storage.getSavedBoolean(CELLULAR_DATA_USE, DEFAULT_CELLULAR_DATA_USE);
        return IS_USE_CELLULAR_DATA;
    }

    public static boolean getUseCelluarData(){
        // Reads the static storage, so a DefaultUserSettings must have been constructed before
        // this is called.
        IS_USE_CELLULAR_DATA = storage.getSavedBoolean(CELLULAR_DATA_USE, DEFAULT_CELLULAR_DATA_USE);
        return IS_USE_CELLULAR_DATA;
    }

    @Override
    public void setUseCellularData(boolean isUseCellularData) {
        Timber.d("setUseCellularData:"+isUseCellularData);
        storage.putBoolean(CELLULAR_DATA_USE, isUseCellularData);
        IS_USE_CELLULAR_DATA = isUseCellularData;
    }

    @Override
    public Account getAccount()
    {
        return storage.getSavedSerialized(ACCOUNT_KEY, Account.class);
    }

    @Override
    public void setAccount(@Nullable final Account account)
    {
        storage.saveSerialized(ACCOUNT_KEY, account);
    }

    @Override
    public boolean isOnboardingShown()
    {
        return false;
    }

    @Override
    public void setIsOnboardingShown(boolean isShown)
    {
        storage.putBoolean(ONBOARDING_STATUS, isShown);
    }

    private @NonNull Locale getDefaultLocale(){
        // Only the language code is compared. For example, a system locale of de_AT gives the
        // German default, and fr_FR falls through to English.
        java.util.Locale systemLocale = java.util.Locale.getDefault();
        String systemLocaleLanguage = systemLocale.getLanguage();

        if ( systemLocaleLanguage.equals(java.util.Locale.GERMAN.getLanguage())){
            return DEFAULT_GERMAN_LOCALE;
        } else if(systemLocaleLanguage.equals(new java.util.Locale("es").getLanguage())){
            return DEFAULT_SPANISH_LOCALE;
        } else {
            return DEFAULT_ENGLISH_LOCALE;
        }
    }

    /**
     * The index must be a valid FcbBootstrapUrls ordinal, because getSelectedEnvironment uses it
     * directly as an array index.
     */
    public void setEnvironmentSelection(@NonNull Integer prefIndex) {
        storage.putInt(ENVIRONMENT_KEY, prefIndex);
    }

    @Override
    public void setIsLoggedCookieFieldName(@Nullable String isLoggedCookieFieldName) {
        // The cookie's name and value are kept under separate keys; with SharedPreferencesStorage,
        // storing null removes the entry.
        storage.putString(IS_LOGGED_IN_COOKIE_NAME_KEY, isLoggedCookieFieldName);
    }

    @Override
    public @Nullable String getIsLoggedCookieFieldName() {
        return storage.getSavedString(IS_LOGGED_IN_COOKIE_NAME_KEY);
    }

    @Override
    public void setIsLoggedCookieValue(@Nullable String isLoggedCookieValue) {
        storage.putString(IS_LOGGED_IN_COOKIE_VALUE_KEY, isLoggedCookieValue);
    }

    @Override
    public @Nullable String getIsLoggedCookieValue() {
        return storage.getSavedString(IS_LOGGED_IN_COOKIE_VALUE_KEY);
    }

    @Override
    public void setMatchdayFeedUncoupled(boolean value)
    {
        storage.putBoolean(IS_MATCHDAYFEEDUNCOUPLED, value);
    }

    @Override
    public boolean isMatchdayFeedUncoupled()
    {
        // Defaults to false when nothing is stored; the same default applies to debug tracking
        // below.
        return storage.getSavedBoolean(IS_MATCHDAYFEEDUNCOUPLED, false);
    }

    @Override
    public void setDebugTracking(final boolean isEnabled) {
        storage.putBoolean(DEBUG_TRACKING, isEnabled);
    }

    @Override
    public boolean isDebugTracking() {
        return storage.getSavedBoolean(DEBUG_TRACKING, false);
    }
}
