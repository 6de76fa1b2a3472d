/*
 * Contract for per-user preferences: the selected locale, the signed-in account, onboarding state,
 * the logged-in cookie's name and value, and several boolean switches. The locale getter promises
 * a non-null result, so an implementation must supply a fallback when nothing is stored.
 */
package com.jalnenix.fcb.settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.backend.sso.Account;
import com.jalnenix.fcb.model.bootstrap.Locale;

public interface UserSettings {
    @NonNull Locale getSelectedLocale();

    void setSelectedLocale(Locale locale);

    @Nullable Account getAccount();

    void setAccount(@Nullable Account account);

    boolean isOnboardingShown();

    void setIsOnboardingShown(boolean isShown);

    /**
     * The cookie name and value are set and read separately, and either may be null.
     */
    void setIsLoggedCookieFieldName(@Nullable String isLoggedCookieFieldName);

    @Nullable String getIsLoggedCookieFieldName();

    void setIsLoggedCookieValue(@Nullable String isLoggedCookieValue);

    @Nullable String getIsLoggedCookieValue();

    void setMatchdayFeedUncoupled(boolean value);

    boolean isMatchdayFeedUncoupled();

    boolean isUseCellularData();

    void setUseCellularData(boolean isUseCellularData);

    void setDebugTracking(boolean isEnabled);

    boolean isDebugTracking();
}
