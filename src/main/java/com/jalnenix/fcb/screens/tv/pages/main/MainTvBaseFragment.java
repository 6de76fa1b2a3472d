/*
 * Base for the TV browse fragments. It holds user settings, bootstrap data, the current locale and
 * the localization, each set through an @Inject setter. In onCreate it calls the subclass's
 * inject() right after super.onCreate. The fields are only filled once that inject() has run, so
 * subclass code must not read them before onCreate has finished.
 */
package com.jalnenix.fcb.screens.tv.pages.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.app.BrowseSupportFragment;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.di.application.bootstrap.localization.LocalizationModule;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FcbActivity;
import com.jalnenix.fcb.settings.UserSettings;

import javax.inject.Inject;

public abstract class MainTvBaseFragment extends BrowseSupportFragment {

    @NonNull protected UserSettings userSettings;
    @NonNull protected Bootstrap bootstrap;
    @NonNull protected Locale currentLocale;
    /**
     * Starts as the dummy localization so the field is non-null before injection replaces it.
     */
    @NonNull protected Localization localization = LocalizationModule.DUMMY_LOCALIZATION;

    @Inject
    public void setUserSettings(@NonNull UserSettings userSettings) {
        this.userSettings = userSettings;
    }

    @Inject
    public void setBootstrap(@NonNull Bootstrap bootstrap) {
        this.bootstrap = bootstrap;
    }

    @Inject
    public void setCurrentLocale(@NonNull Locale currentLocale) {
        this.currentLocale = currentLocale;
    }

    @Inject
    public final void setLocalization(@NonNull Localization localization) {
        this.localization = localization;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inject();
    }

    protected abstract void inject();

    @NonNull
    public FcbActivity getFcbActivity() {
        // Assumes the hosting activity is an FcbActivity; the cast throws a ClassCastException
        // otherwise.
        return ((FcbActivity) getActivity());
    }
}
