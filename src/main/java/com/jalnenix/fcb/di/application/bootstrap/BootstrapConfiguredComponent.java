/*
 * Dagger subcomponent in the bootstrap-configured scope. It exposes the backend API, an optional
 * app-rate helper, and a way to open a localization child component.
 */
package com.jalnenix.fcb.di.application.bootstrap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenix.fcb.api.DahoamApi;
import com.jalnenix.fcb.di.application.bootstrap.localization.LocalizationComponent;
import com.jalnenix.fcb.di.application.bootstrap.localization.LocalizationModule;
import com.jalnenix.fcb.rate.FcbAppRate;

import dagger.Subcomponent;

@Subcomponent
@BootstrapConfiguredScope
public interface BootstrapConfiguredComponent {

    /**
     * Returns the API
     */
    @NonNull
    DahoamApi getDahoamApi();

    /**
     * The caller supplies the LocalizationModule instance; the child component is built with that
     * module.
     */
    @NonNull
    LocalizationComponent getLocalizationComponent(@NonNull LocalizationModule module);

    /**
     * May be null, so callers must check before using the helper.
     */
    @Nullable
    FcbAppRate getAppRate();
}
