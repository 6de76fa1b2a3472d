/*
 * Supplies FcbAudioServiceManager by taking the application from its provider and calling
 * AudioServiceModule.provideDefaultAudioServiceManager. get() delegates to provideInstance, then
 * the static proxy; since the module constructs a new manager on each call and this class caches
 * nothing, every get() yields a separate manager.
 */
package com.jalnenix.fcb.di.application.bootstrap;

import com.jalnenix.fcb.FcbApplication;
import com.jalnenix.fcb.services.FcbAudioServiceManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioServiceModule_ProvideDefaultAudioServiceManagerFactory
        implements Provider<FcbAudioServiceManager> {
    private final AudioServiceModule module;

    private final Provider<FcbApplication> applicationProvider;

    public AudioServiceModule_ProvideDefaultAudioServiceManagerFactory(AudioServiceModule module,
            Provider<FcbApplication> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public FcbAudioServiceManager get() {
        return provideInstance(module, applicationProvider);
    }

    public static FcbAudioServiceManager provideInstance(AudioServiceModule module,
            Provider<FcbApplication> applicationProvider) {
        return proxyProvideDefaultAudioServiceManager(module, applicationProvider.get());
    }

    public static AudioServiceModule_ProvideDefaultAudioServiceManagerFactory create(
            AudioServiceModule module, Provider<FcbApplication> applicationProvider) {
        return new AudioServiceModule_ProvideDefaultAudioServiceManagerFactory(module, applicationProvider);
    }

    public static FcbAudioServiceManager proxyProvideDefaultAudioServiceManager(
            AudioServiceModule instance, FcbApplication application) {
        // The result is null-checked although the module's method returns a freshly constructed
        // object; a null would throw a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideDefaultAudioServiceManager(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
