/*
 * Dagger module that binds the tab-screen factory, built from localization, bootstrap feeds and
 * the current locale.
 */
package com.jalnenix.fcb.di.application.bootstrap.localization.activity;

import androidx.annotation.NonNull;

import com.jalnenix.fcb.di.application.bootstrap.localization.Localization;
import com.jalnenix.fcb.model.bootstrap.FlavorBootstrapFeeds;
import com.jalnenix.fcb.model.bootstrap.Locale;
import com.jalnenix.fcb.screens.common.tabscreen.FlavorTabScreenFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class MainPresenterModule {

    /**
     * ActivityScope makes Dagger keep one factory per scoped component, so screens that use the
     * same component share it. Without the scope, each request would build a new one.
     */
    @Provides
    @ActivityScope
    @NonNull
    public FlavorTabScreenFactory provideTabScreenFactory(@NonNull Localization localization,
                                                   @NonNull FlavorBootstrapFeeds bootstrapFeeds,
                                                   @NonNull Locale currentLocale) {
        return new FlavorTabScreenFactory(localization, bootstrapFeeds, currentLocale);
    }

}
