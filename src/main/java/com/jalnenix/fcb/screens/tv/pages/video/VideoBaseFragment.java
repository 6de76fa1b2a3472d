/*
 * Base for leanback details fragments that receive user settings, bootstrap data, the current
 * locale and a localization through setter injection. onCreate calls super first and then the
 * subclass's inject(), so injected fields are set only after that point. Until then localization
 * holds the dummy instance and the other three fields are null. Subclasses must implement inject
 * and onBackPressed, whose boolean tells the host activity whether back was consumed.
 */
package com.jalnenix.fcb.screens.tv.pages.video;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.app.DetailsSupportFragment;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.di.application.bootstrap.localization.LocalizationModule;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.FcbActivity;
import com.jalnenix.fcb.settings.UserSettings;

import javax.inject.Inject;

/**
 * Base fragment for providing DI in TV video details
 */
public abstract class VideoBaseFragment extends DetailsSupportFragment
{
    @NonNull
    protected UserSettings userSettings;

    @NonNull
    protected Bootstrap bootstrap;

    @NonNull
    protected Locale currentLocale;

    /**
     * Starts as the dummy localization, so code that runs before injection reads a non-null value
     * here.
     */
    @NonNull
    protected Localization localization = LocalizationModule.DUMMY_LOCALIZATION;

    @Inject
    public void setUserSettings(@NonNull UserSettings userSettings)
    {
        this.userSettings = userSettings;
    }

    @Inject
    public void setBootstrap(@NonNull Bootstrap bootstrap)
    {
        this.bootstrap = bootstrap;
    }

    @Inject
    public void setCurrentLocale(@NonNull Locale currentLocale)
    {
        this.currentLocale = currentLocale;
    }

    /**
     * Being final, this setter cannot be overridden, so injection always stores into this field.
     */
    @Inject
    public final void setLocalization(@NonNull Localization localization)
    {
        this.localization = localization;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Injection runs right after super.onCreate, before the subclass's view is created.
        inject();
    }

    @NonNull
    public FcbActivity getFcbActivity()
    {
        // The cast assumes the host is an FcbActivity; any other host activity throws
        // ClassCastException here.
        return (FcbActivity) getActivity();
    }

    protected abstract void inject();

    public abstract boolean onBackPressed();
}
