/*
 * Provider that builds GoogleAnalytics on each get() by taking the application from its provider
 * and calling the module. get() delegates to provideInstance, which resolves the application and
 * hands it to proxyProvideFcbGoogleAnalytics; create is a static way to build the factory. This
 * class keeps no cache, so each get() calls the module again and gets a new client.
 */
package com.jalnenix.fcb.di.application.analytics;

import com.syremex.analytics.google.GoogleAnalytics;
import com.jalnenix.fcb.FcbApplication;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideFcbGoogleAnalyticsFactory
        implements Provider<GoogleAnalytics> {
    private final AnalyticsModule module;

    private final Provider<FcbApplication> applicationProvider;

    public AnalyticsModule_ProvideFcbGoogleAnalyticsFactory(AnalyticsModule module, Provider<FcbApplication> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public GoogleAnalytics get() {
        return provideInstance(module, applicationProvider);
    }

    public static GoogleAnalytics provideInstance(AnalyticsModule module,
            Provider<FcbApplication> applicationProvider) {
        return proxyProvideFcbGoogleAnalytics(module, applicationProvider.get());
    }

    public static AnalyticsModule_ProvideFcbGoogleAnalyticsFactory create(AnalyticsModule module,
            Provider<FcbApplication> applicationProvider) {
        return new AnalyticsModule_ProvideFcbGoogleAnalyticsFactory(module, applicationProvider);
    }

    public static GoogleAnalytics proxyProvideFcbGoogleAnalytics(AnalyticsModule instance,
            FcbApplication application) {
        // A null result from the module makes checkNotNull throw a NullPointerException with this
        // message instead of passing null on.
        return Preconditions.checkNotNull(instance.provideFcbGoogleAnalytics(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
