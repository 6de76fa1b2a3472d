package com.jalnenix.fcb.di.application.bootstrap.localization.activity;

import androidx.annotation.NonNull;

import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.api.DahoamApi;
import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.FlavorBootstrapFeeds;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.repositories.DefaultFlavorDahoamRepository;
import com.jalnenix.fcb.repositories.FlavorDahoamRepository;

import dagger.Module;
import dagger.Provides;

/**
 * Activity-level bindings for data repositories, built from bootstrap data, the API, the current
 * locale and localization.
 */
@Module
public class RepositoriesModule {
    @Provides
    @NonNull
    @ActivityScope
    public FlavorDahoamRepository provideDahoamRepository(@NonNull FcbApplication fcbApplication,
                                                   @NonNull Bootstrap bootstrap,
                                                   @NonNull FlavorBootstrapFeeds bootstrapFeeds,
                                                   @NonNull DahoamApi dahoamApi,
                                                   @NonNull Locale currentLocale,
                                                   @NonNull Localization localization) {
        // The retry handler is read from the application's connection component rather than
        // injected, so it stays outside this graph.
        return new DefaultFlavorDahoamRepository(fcbApplication, dahoamApi, bootstrap, bootstrapFeeds,
                fcbApplication.getConnectionComponent().getRetryHandler(), currentLocale, localization);
    }

}
