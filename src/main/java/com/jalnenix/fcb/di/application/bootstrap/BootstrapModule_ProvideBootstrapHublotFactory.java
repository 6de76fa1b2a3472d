/*
 * Supplies BootstrapHublot straight from BootstrapModule.provideBootstrapHublot, with no inputs of
 * its own; get() calls provideInstance, which calls the static proxy.
 */
package com.jalnenix.fcb.di.application.bootstrap;

import com.jalnenix.fcb.model.bootstrap.BootstrapHublot;

import javax.inject.Provider;

public final class BootstrapModule_ProvideBootstrapHublotFactory implements Provider<BootstrapHublot> {
    /**
     * The module every call is delegated to.
     */
    private final BootstrapModule module;

    public BootstrapModule_ProvideBootstrapHublotFactory(BootstrapModule module) {
        this.module = module;
    }

    @Override
    public BootstrapHublot get() {
        return provideInstance(module);
    }

    public static BootstrapHublot provideInstance(BootstrapModule module) {
        return proxyProvideBootstrapHublot(module);
    }

    public static BootstrapModule_ProvideBootstrapHublotFactory create(BootstrapModule module) {
        return new BootstrapModule_ProvideBootstrapHublotFactory(module);
    }

    public static BootstrapHublot proxyProvideBootstrapHublot(BootstrapModule instance) {
        // No null check: if the module returns null, get() returns null to the caller.
        return instance.provideBootstrapHublot();
    }
}
