/*
 * Dagger module that supplies the app-rate helper only when app-rate settings from the bootstrap
 * are present.
 */
package com.jalnenix.fcb.di.application.bootstrap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.model.bootstrap.BootstrapAppRateSettings;
import com.jalnenix.fcb.rate.FcbAppRate;
import com.jalnenix.fcb.rate.FcbAppRateSettings;

import dagger.Provides;

@dagger.Module
public class AppRateModule {

    @Provides
    @Nullable
    public FcbAppRate provideAppRate(@Nullable BootstrapAppRateSettings appRateSettings,
                                     @NonNull FcbAppRateSettings fcbAppRateSettings) {
        // When the settings are absent, injection receives null, so every consumer of FcbAppRate
        // must handle its absence.
        if (appRateSettings != null) {
            return new FcbAppRate(appRateSettings, fcbAppRateSettings);
        } else {
            return null;
        }
    }

}
