/*
 * Base for leanback vertical grid fragments that receive user settings, bootstrap data, the
 * current locale and localization through setter injection. onCreate runs the framework's onCreate
 * and then the subclass's inject, so these fields are filled only from that point on. Code that
 * reads them has to run in later lifecycle steps. Localization starts as a dummy value so it is
 * not null before injection.
 */
package com.jalnenix.fcb.screens.tv.pages.grid;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.app.VerticalGridSupportFragment;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.di.application.bootstrap.localization.LocalizationModule;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FcbActivity;
import com.jalnenix.fcb.settings.UserSettings;

import javax.inject.Inject;

public abstract class GridBaseFragment extends VerticalGridSupportFragment {

    @NonNull protected UserSettings userSettings;
    @NonNull protected Bootstrap bootstrap;
    @NonNull protected Locale currentLocale;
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

    /**
     * Final, so every injection of localization reaches this setter and subclasses cannot override
     * it.
     */
    @Inject
    public final void setLocalization(@NonNull Localization localization) {
        this.localization = localization;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inject();
    }

    /**
     * Each subclass hands itself to its own component here, which calls the injected setters
     * above.
     */
    protected abstract void inject();

    /**
     * Casts the host activity, so the fragment must be attached to an FcbActivity when this is
     * called.
     */
    @NonNull
    public FcbActivity getFcbActivity() {
        return ((FcbActivity) getActivity());
    }
}
