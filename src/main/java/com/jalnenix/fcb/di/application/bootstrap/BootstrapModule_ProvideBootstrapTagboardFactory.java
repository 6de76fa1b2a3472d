/*
 * Supplies BootstrapTagboard from BootstrapModule.provideBootstrapTagboard, with get() passing
 * through provideInstance and the static proxy on every call.
 */
package com.jalnenix.fcb.di.application.bootstrap;

import com.jalnenix.fcb.model.bootstrap.BootstrapTagboard;

import javax.inject.Provider;

public final class BootstrapModule_ProvideBootstrapTagboardFactory
        implements Provider<BootstrapTagboard> {
    private final BootstrapModule module;

    public BootstrapModule_ProvideBootstrapTagboardFactory(BootstrapModule module) {
        this.module = module;
    }

    @Override
    public BootstrapTagboard get() {
        return provideInstance(module);
    }

    public static BootstrapTagboard provideInstance(BootstrapModule module) {
        return proxyProvideBootstrapTagboard(module);
    }

    public static BootstrapModule_ProvideBootstrapTagboardFactory create(BootstrapModule module) {
        return new BootstrapModule_ProvideBootstrapTagboardFactory(module);
    }

    public static BootstrapTagboard proxyProvideBootstrapTagboard(BootstrapModule instance) {
        // The result is not null-checked, so a null config reaches consumers such as the tagboard
        // OkHttpClient factory as is.
        return instance.provideBootstrapTagboard();
    }
}
