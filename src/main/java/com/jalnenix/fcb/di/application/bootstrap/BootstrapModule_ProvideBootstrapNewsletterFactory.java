/*
 * Supplies BootstrapNewsletter by calling BootstrapModule.provideBootstrapNewsletter through
 * provideInstance and the static proxy on each get(), with no other inputs and no caching.
 */
package com.jalnenix.fcb.di.application.bootstrap;

import com.jalnenix.fcb.model.bootstrap.BootstrapNewsletter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BootstrapModule_ProvideBootstrapNewsletterFactory
        implements Provider<BootstrapNewsletter> {
    private final BootstrapModule module;

    public BootstrapModule_ProvideBootstrapNewsletterFactory(BootstrapModule module) {
        this.module = module;
    }

    @Override
    public BootstrapNewsletter get() {
        return provideInstance(module);
    }

    public static BootstrapNewsletter provideInstance(BootstrapModule module) {
        return proxyProvideBootstrapNewsletter(module);
    }

    public static BootstrapModule_ProvideBootstrapNewsletterFactory create(BootstrapModule module) {
        return new BootstrapModule_ProvideBootstrapNewsletterFactory(module);
    }

    public static BootstrapNewsletter proxyProvideBootstrapNewsletter(BootstrapModule instance) {
        // Unlike the Hublot and Tagboard factories, this result is null-checked, so a null from
        // the module surfaces as a NullPointerException at injection time.
        return Preconditions.checkNotNull(instance.provideBootstrapNewsletter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
