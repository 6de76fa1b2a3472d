/*
 * Supplies BootstrapSso from BootstrapModule.provideBootstrapSso; get() passes through
 * provideInstance to the static proxy each time, taking no other inputs.
 */
package com.jalnenix.fcb.di.application.bootstrap;

import com.jalnenix.fcb.model.bootstrap.BootstrapSso;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BootstrapModule_ProvideBootstrapSsoFactory implements Provider<BootstrapSso> {
    /**
     * Holds the module that every get() delegates to; being final, it is never replaced after
     * construction.
     */
    private final BootstrapModule module;

    public BootstrapModule_ProvideBootstrapSsoFactory(BootstrapModule module) {
        this.module = module;
    }

    @Override
    public BootstrapSso get() {
        return provideInstance(module);
    }

    public static BootstrapSso provideInstance(BootstrapModule module) {
        return proxyProvideBootstrapSso(module);
    }

    public static BootstrapModule_ProvideBootstrapSsoFactory create(BootstrapModule module) {
        return new BootstrapModule_ProvideBootstrapSsoFactory(module);
    }

    public static BootstrapSso proxyProvideBootstrapSso(BootstrapModule instance) {
        // A null from the module throws a NullPointerException carrying this message instead of
        // reaching code that injects BootstrapSso.
        return Preconditions.checkNotNull(instance.provideBootstrapSso(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
