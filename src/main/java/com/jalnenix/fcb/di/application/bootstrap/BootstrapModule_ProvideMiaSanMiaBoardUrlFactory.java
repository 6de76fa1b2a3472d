/*
 * Supplies the MiaSanMia board URL string by resolving the current Locale, the app's own bootstrap
 * Locale type rather than java.util.Locale, and passing it to
 * BootstrapModule.provideMiaSanMiaBoardUrl. get() goes through provideInstance and the static
 * proxy, and the locale provider is consulted anew on every get().
 */
package com.jalnenix.fcb.di.application.bootstrap;

import com.jalnenix.fcb.model.bootstrap.Locale;

import javax.inject.Provider;

public final class BootstrapModule_ProvideMiaSanMiaBoardUrlFactory implements Provider<String> {
    private final BootstrapModule module;

    private final Provider<Locale> currentLocaleProvider;

    public BootstrapModule_ProvideMiaSanMiaBoardUrlFactory(BootstrapModule module,
            Provider<Locale> currentLocaleProvider) {
        this.module = module;
        this.currentLocaleProvider = currentLocaleProvider;
    }

    @Override
    public String get() {
        return provideInstance(module, currentLocaleProvider);
    }

    public static String provideInstance(BootstrapModule module,
            Provider<Locale> currentLocaleProvider) {
        return proxyProvideMiaSanMiaBoardUrl(module, currentLocaleProvider.get());
    }

    public static BootstrapModule_ProvideMiaSanMiaBoardUrlFactory create(BootstrapModule module,
            Provider<Locale> currentLocaleProvider) {
        return new BootstrapModule_ProvideMiaSanMiaBoardUrlFactory(module, currentLocaleProvider);
    }

    public static String proxyProvideMiaSanMiaBoardUrl(BootstrapModule instance,
            Locale currentLocale) {
        // The URL is returned without a null check.
        return instance.provideMiaSanMiaBoardUrl(currentLocale);
    }
}
